/*
 * Gives typed access to the two views of fragment_products, a progress bar and a recycler view,
 * and creates the binding either by inflating that layout or by binding to an existing view. Every
 * factory ends in inflateInternal or the protected bind with R.layout.fragment_products. Overloads
 * that take no component use DataBindingUtil's default one.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.clinixcustomer.R;

/**
 * Typed holder for the fragment_products views.
 */
public abstract class FragmentProductsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * The progress bar comes first in the parameter list, even though the subclass maps rv_products
   * to the lower slot. Callers must pass the views in this order.
   */
  protected FragmentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvProducts = rvProducts;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, and the binding, not root, is still
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned view is detached and its root layout_ attributes stay
    // unresolved until the caller places it.
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, null, false, component);
  }

  public static FragmentProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so view must come from
    // fragment_products for the cast to hold.
    return (FragmentProductsBinding)bind(component, view, R.layout.fragment_products);
  }
}
