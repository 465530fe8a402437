/*
 * Gives typed access to the cancel and OK buttons, the icon and the status text of the warning
 * dialog layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_for_warning_dialog, and the shorter overloads fill in DataBindingUtil's default
 * component. bind instead wraps a view that was already inflated from that layout.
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

public abstract class LayoutForWarningDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvStatus;

  /**
   * The four views arrive already found by a concrete subclass. The base constructor keeps the
   * component and root, and _localFieldCount sizes its table of observed fields.
   */
  protected LayoutForWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, ImageView ivIcon, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot true, the layout is added to root. With false, root only supplies layout
   * params and the caller adds getRoot() itself.
   */
  @NonNull
  public static LayoutForWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_for_warning_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForWarningDialogBinding>inflateInternal(inflater, R.layout.layout_for_warning_dialog, null, false, component);
  }

  /**
   * The view must come from this layout, because the result is cast to this type.
   */
  public static LayoutForWarningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForWarningDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutForWarningDialogBinding)bind(component, view, R.layout.layout_for_warning_dialog);
  }
}
