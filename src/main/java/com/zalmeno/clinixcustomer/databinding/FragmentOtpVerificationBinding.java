/*
 * Binding for the fragment_otp_verification layout, holding final references to thirteen of its
 * views: a Button named btnVerify, an EditText named etCode, two LinearLayouts, a
 * ConstraintLayout, an ImageView and seven TextViews. A concrete subclass supplies those views
 * through the protected constructor, while callers obtain instances through the static inflate and
 * bind methods, each tied to R.layout.fragment_otp_verification. The short forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that accept an explicit component.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public abstract class FragmentOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final LinearLayout changeNumLayout;

  @NonNull
  public final LinearLayout codeResendGroup;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvChangeNumTitle;

  @NonNull
  public final TextView tvCodeResendTitle;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered by field name. The seven TextView parameters after imageView3 share a
   * type, so a subclass passing them out of order would still compile.
   */
  protected FragmentOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVerify, LinearLayout changeNumLayout,
      LinearLayout codeResendGroup, ConstraintLayout constraintLayout4, EditText etCode,
      ImageView imageView3, TextView tvChangeNum, TextView tvChangeNumTitle,
      TextView tvCodeResendTitle, TextView tvMobileNo, TextView tvResendCode, TextView tvSubTitle,
      TextView tvTitle) {
    // _localFieldCount passes unchanged to the base class, and this class declares no observed
    // fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.changeNumLayout = changeNumLayout;
    this.codeResendGroup = codeResendGroup;
    this.constraintLayout4 = constraintLayout4;
    this.etCode = etCode;
    this.imageView3 = imageView3;
    this.tvChangeNum = tvChangeNum;
    this.tvChangeNumTitle = tvChangeNumTitle;
    this.tvCodeResendTitle = tvCodeResendTitle;
    this.tvMobileNo = tvMobileNo;
    this.tvResendCode = tvResendCode;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new view; attachToRoot true also adds it to root,
    // while false leaves that to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding inflated as this type comes from
    // fragment_otp_verification.
    return ViewDataBinding.<FragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached view whose root layout attributes are not
    // yet applied.
    return ViewDataBinding.<FragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, null, false, component);
  }

  public static FragmentOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view must have been inflated from
    // fragment_otp_verification.
    return (FragmentOtpVerificationBinding)bind(component, view, R.layout.fragment_otp_verification);
  }
}
