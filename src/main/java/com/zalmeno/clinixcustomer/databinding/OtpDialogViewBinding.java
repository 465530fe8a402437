/*
 * Exposes the views of the OTP dialog: the get-OTP button, the OTP text field with its
 * TextInputLayout wrapper, a close icon, a progress bar and a tag label. The inflate overloads
 * feed R.layout.otp_dialog_view to ViewDataBinding.inflateInternal, supplying DataBindingUtil's
 * default component when none is passed. bind attaches to a view already inflated from that
 * layout.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OtpDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetOtp;

  /**
   * etOtpNum holds the entered text, while tilOtpNum is the Material TextInputLayout wrapper that
   * carries its hint and error display.
   */
  @NonNull
  public final TextInputEditText etOtpNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilOtpNum;

  @NonNull
  public final TextView tvNumTag;

  /**
   * Stores the six views in the order the subclass passes them, so that subclass call must match
   * this parameter order exactly.
   */
  protected OtpDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetOtp, TextInputEditText etOtpNum, ImageView ivClose, ProgressBar progressBar,
      TextInputLayout tilOtpNum, TextView tvNumTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetOtp = btnGetOtp;
    this.etOtpNum = etOtpNum;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tilOtpNum = tilOtpNum;
    this.tvNumTag = tvNumTag;
  }

  /**
   * root, when given, resolves the layout params, and attachToRoot decides whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static OtpDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.otp_dialog_view, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false.
   */
  @NonNull
  public static OtpDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtpDialogViewBinding>inflateInternal(inflater, R.layout.otp_dialog_view, null, false, component);
  }

  public static OtpDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtpDialogViewBinding)bind(component, view, R.layout.otp_dialog_view);
  }
}
