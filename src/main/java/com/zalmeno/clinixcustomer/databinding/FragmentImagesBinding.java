/*
 * Binding for the fragment_images layout, holding final references to a MyViewPager and a TextView
 * named tvImageNum, with static methods that inflate that layout or attach to a view already
 * inflated from it. The short inflate and bind forms pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_images.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;
import com.zalmeno.clinixcustomer.views.MyViewPager;

public abstract class FragmentImagesBinding extends ViewDataBinding {
  @NonNull
  public final MyViewPager imagesViewpager;

  @NonNull
  public final TextView tvImageNum;

  protected FragmentImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyViewPager imagesViewpager, TextView tvImageNum) {
    // The base constructor runs before either view field is assigned, so both fields are still
    // null while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesViewpager = imagesViewpager;
    this.tvImageNum = tvImageNum;
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagesBinding>inflateInternal(inflater, R.layout.fragment_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no container until
    // the caller adds it.
    return ViewDataBinding.<FragmentImagesBinding>inflateInternal(inflater, R.layout.fragment_images, null, false, component);
  }

  public static FragmentImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImagesBinding)bind(component, view, R.layout.fragment_images);
  }
}
