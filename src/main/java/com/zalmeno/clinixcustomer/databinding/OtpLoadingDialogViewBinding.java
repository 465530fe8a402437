/*
 * Holds the views of the OTP loading dialog: an OK button, a status icon, a loading ProgressBar
 * and a status text. All of its static inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.otp_loading_dialog_view, and the shorter ones add DataBindingUtil's default
 * component. bind wraps an existing view from that layout. Callers then toggle and fill these
 * views through the final fields.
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

public abstract class OtpLoadingDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvStatus;

  /**
   * Assigns the views received from a concrete subclass; nothing here reads or changes their
   * state.
   */
  protected OtpLoadingDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView ivIcon, ProgressBar pbLoading, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.pbLoading = pbLoading;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static OtpLoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout, optionally into root; the generic type of inflateInternal is inferred
   * from the return type.
   */
  @NonNull
  @Deprecated
  public static OtpLoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.otp_loading_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtpLoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so attachToRoot is always false here.
   */
  @NonNull
  @Deprecated
  public static OtpLoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtpLoadingDialogViewBinding>inflateInternal(inflater, R.layout.otp_loading_dialog_view, null, false, component);
  }

  public static OtpLoadingDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from otp_loading_dialog_view.
   */
  @Deprecated
  public static OtpLoadingDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtpLoadingDialogViewBinding)bind(component, view, R.layout.otp_loading_dialog_view);
  }
}
