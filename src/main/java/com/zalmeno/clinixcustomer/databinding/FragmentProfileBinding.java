package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

/**
 * Typed holder for the fragment_profile views: the photo, name, email and mobile number with
 * their edit icons, the penalty row and the password and logout cards. Each public field is set
 * once in the constructor.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvChangePass;

  @NonNull
  public final CardView cvLogout;

  @NonNull
  public final ImageView ivEditAvatar;

  @NonNull
  public final ImageView ivEditEmail;

  @NonNull
  public final ImageView ivEditMobileNo;

  @NonNull
  public final ImageView ivEditUserName;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llPenaltyDetails;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvPenalty;

  @NonNull
  public final TextView tvUserName;

  /**
   * Subclasses must pass the views in this exact parameter order. The local field count is the
   * number of observable fields the subclass watches.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvChangePass, CardView cvLogout, ImageView ivEditAvatar, ImageView ivEditEmail,
      ImageView ivEditMobileNo, ImageView ivEditUserName, ImageView ivUserImage,
      LinearLayout llPenaltyDetails, TextView tvEmail, TextView tvMobileNo, TextView tvPenalty,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChangePass = cvChangePass;
    this.cvLogout = cvLogout;
    this.ivEditAvatar = ivEditAvatar;
    this.ivEditEmail = ivEditEmail;
    this.ivEditMobileNo = ivEditMobileNo;
    this.ivEditUserName = ivEditUserName;
    this.ivUserImage = ivUserImage;
    this.llPenaltyDetails = llPenaltyDetails;
    this.tvEmail = tvEmail;
    this.tvMobileNo = tvMobileNo;
    this.tvPenalty = tvPenalty;
    this.tvUserName = tvUserName;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is passed through unchanged. Null is accepted.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the layout's root element have no container
    // to resolve against.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_profile. The result is cast to this type.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
