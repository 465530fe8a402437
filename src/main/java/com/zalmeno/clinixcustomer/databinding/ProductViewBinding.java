/*
 * Describes the product card layout, which shows the product image, name, packing, prices and
 * discount plus the ivFav icon, through fourteen final view fields. ProductViewBindingImpl
 * supplies these views from its bindings array. The static inflate and bind methods return the
 * binding for R.layout.product_view, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public abstract class ProductViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDiscountPrice;

  @NonNull
  public final CardView cvPrice;

  @NonNull
  public final CardView cvProductView;

  /**
   * divider is typed as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * rootView is the layout's root ConstraintLayout, the same view getRoot() returns.
   * ProductViewBindingImpl fills it from bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPacking;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRealPrice;

  /**
   * Field order here differs from the slot order of the bindings array, so the subclass's casts
   * must line up with these parameter positions. For example, cvDiscountPrice is the first
   * parameter but comes from slot 8.
   */
  protected ProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDiscountPrice, CardView cvPrice, CardView cvProductView, View divider, Guideline gl,
      ImageView ivFav, ImageView ivProductImage, ConstraintLayout rootView, TextView tvDiscount,
      TextView tvDiscountPrice, TextView tvPacking, TextView tvPrice, TextView tvProductName,
      TextView tvRealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDiscountPrice = cvDiscountPrice;
    this.cvPrice = cvPrice;
    this.cvProductView = cvProductView;
    this.divider = divider;
    this.gl = gl;
    this.ivFav = ivFav;
    this.ivProductImage = ivProductImage;
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPacking = tvPacking;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRealPrice = tvRealPrice;
  }

  @NonNull
  public static ProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_view, root, attachToRoot, component);
  }

  /**
   * Passing no parent means the card gets no parent layout params. For a list item, the
   * three-argument form with the parent and false keeps them.
   */
  @NonNull
  public static ProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductViewBinding>inflateInternal(inflater, R.layout.product_view, null, false, component);
  }

  public static ProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductViewBinding)bind(component, view, R.layout.product_view);
  }
}
