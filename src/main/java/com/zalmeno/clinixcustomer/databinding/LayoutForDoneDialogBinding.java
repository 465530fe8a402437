/*
 * Holds typed references to a small dialog layout with cancel and OK buttons, an icon and a status
 * label. The static inflate overloads build the views from R.layout.layout_for_done_dialog through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. The short overloads pass DataBindingUtil.getDefaultComponent() to their longer forms. A
 * subclass supplies the views through the protected constructor, which fixes them in final fields.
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

public abstract class LayoutForDoneDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvStatus;

  /**
   * btnCancel and btnOk share a type, so their argument order must match these parameters or the
   * two fields are swapped silently.
   */
  protected LayoutForDoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, ImageView ivIcon, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static LayoutForDoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller attaches the
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForDoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutForDoneDialogBinding>inflateInternal(inflater, R.layout.layout_for_done_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForDoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForDoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForDoneDialogBinding>inflateInternal(inflater, R.layout.layout_for_done_dialog, null, false, component);
  }

  @NonNull
  public static LayoutForDoneDialogBinding bind(@NonNull View view) {
    // The view must be the root of layout_for_done_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForDoneDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutForDoneDialogBinding)ViewDataBinding.bind(component, view, R.layout.layout_for_done_dialog);
  }
}
