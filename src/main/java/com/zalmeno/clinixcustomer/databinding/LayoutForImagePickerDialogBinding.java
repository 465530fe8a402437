/*
 * Holds typed references to a dialog layout with camera and gallery buttons and a status label.
 * The static inflate overloads build the views from R.layout.layout_for_image_picker_dialog
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated
 * from that layout. The short forms pass DataBindingUtil.getDefaultComponent() to the longer ones.
 * A subclass hands the views to the protected constructor, which keeps them in final fields.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public abstract class LayoutForImagePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final TextView tvStatus;

  /**
   * btnCamera and btnGallery share a type, so swapping them at the call compiles but wires each
   * field to the other button.
   */
  protected LayoutForImagePickerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCamera, Button btnGallery, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static LayoutForImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutForImagePickerDialogBinding>inflateInternal(inflater, R.layout.layout_for_image_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForImagePickerDialogBinding>inflateInternal(inflater, R.layout.layout_for_image_picker_dialog, null, false, component);
  }

  @NonNull
  public static LayoutForImagePickerDialogBinding bind(@NonNull View view) {
    // The view must be the root of layout_for_image_picker_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForImagePickerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutForImagePickerDialogBinding)ViewDataBinding.bind(component, view, R.layout.layout_for_image_picker_dialog);
  }
}
