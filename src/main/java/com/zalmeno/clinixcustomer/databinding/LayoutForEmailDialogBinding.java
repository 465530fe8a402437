/*
 * Holds typed references to a dialog layout with a verify button, a text input field inside a
 * TextInputLayout, a close icon and a label. The static inflate overloads create the views from
 * R.layout.layout_for_email_dialog through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from that layout. Each short overload hands
 * DataBindingUtil.getDefaultComponent() to its longer form. A subclass passes the located views to
 * the protected constructor, which stores them in final fields.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutForEmailDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout tilOtpNum;

  @NonNull
  public final TextView tvNumTag;

  /**
   * Each parameter has a different type, so a misordered call fails to compile rather than
   * silently swapping fields; _localFieldCount goes straight to the base class.
   */
  protected LayoutForEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, TextInputEditText etEmail, ImageView ivClose, TextInputLayout tilOtpNum,
      TextView tvNumTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.tilOtpNum = tilOtpNum;
    this.tvNumTag = tvNumTag;
  }

  @NonNull
  public static LayoutForEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutForEmailDialogBinding>inflateInternal(inflater, R.layout.layout_for_email_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, matching root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForEmailDialogBinding>inflateInternal(inflater, R.layout.layout_for_email_dialog, null, false, component);
  }

  @NonNull
  public static LayoutForEmailDialogBinding bind(@NonNull View view) {
    // The view must be the root of a layout_for_email_dialog layout, since lookup is keyed by that
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForEmailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutForEmailDialogBinding)ViewDataBinding.bind(component, view, R.layout.layout_for_email_dialog);
  }
}
