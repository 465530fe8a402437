package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

/**
 * Typed holder for the activity_o_t_p_verification_forget_pass views. Each public field is set
 * once in the constructor.
 */
public abstract class ActivityOTPVerificationForgetPassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final LinearLayout codeResendGroup;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobileNo;

  protected ActivityOTPVerificationForgetPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVerify, LinearLayout codeResendGroup, EditText etCode,
      TextView tvEmail, TextView tvMobileNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.codeResendGroup = codeResendGroup;
    this.etCode = etCode;
    this.tvEmail = tvEmail;
    this.tvMobileNo = tvMobileNo;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static ActivityOTPVerificationForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOTPVerificationForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOTPVerificationForgetPassBinding>inflateInternal(inflater, R.layout.activity_o_t_p_verification_forget_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOTPVerificationForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOTPVerificationForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityOTPVerificationForgetPassBinding>inflateInternal(inflater, R.layout.activity_o_t_p_verification_forget_pass, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_o_t_p_verification_forget_pass. The result is cast to this type.
   */
  public static ActivityOTPVerificationForgetPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityOTPVerificationForgetPassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOTPVerificationForgetPassBinding)bind(component, view, R.layout.activity_o_t_p_verification_forget_pass);
  }
}
