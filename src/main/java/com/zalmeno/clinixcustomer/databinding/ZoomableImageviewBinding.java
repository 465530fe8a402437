/*
 * Wraps the zoomable_imageview layout, whose single bound view is a ZoomageView exposed as
 * zvImage. The inflate overloads create the hierarchy and bind wraps an existing one. Each
 * overload lacking a component fetches DataBindingUtil's default and forwards to the one that
 * takes it.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;
import com.jsibbold.zoomage.ZoomageView;

public abstract class ZoomableImageviewBinding extends ViewDataBinding {
  @NonNull
  public final ZoomageView zvImage;

  /**
   * Keeps the image view that the subclass found in the inflated layout.
   */
  protected ZoomableImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomageView zvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zvImage = zvImage;
  }

  @NonNull
  public static ZoomableImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomableImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new hierarchy to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ZoomableImageviewBinding>inflateInternal(inflater, R.layout.zoomable_imageview, root, attachToRoot, component);
  }

  @NonNull
  public static ZoomableImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomableImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZoomableImageviewBinding>inflateInternal(inflater, R.layout.zoomable_imageview, null, false, component);
  }

  @NonNull
  public static ZoomableImageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomableImageviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a zoomable_imageview hierarchy for DataBindingUtil to build the
    // matching binding.
    return (ZoomableImageviewBinding)bind(component, view, R.layout.zoomable_imageview);
  }
}
