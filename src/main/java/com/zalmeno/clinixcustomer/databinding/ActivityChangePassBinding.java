package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed holder for the activity_change_pass views. Each public field is set once in the
 * constructor.
 */
public abstract class ActivityChangePassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextInputEditText etNewPass;

  @NonNull
  public final TextInputEditText etNewPassConfirm;

  protected ActivityChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, TextInputEditText etNewPass, TextInputEditText etNewPassConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.etNewPass = etNewPass;
    this.etNewPassConfirm = etNewPassConfirm;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_change_pass. The result is cast to this type.
   */
  public static ActivityChangePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePassBinding)bind(component, view, R.layout.activity_change_pass);
  }
}
