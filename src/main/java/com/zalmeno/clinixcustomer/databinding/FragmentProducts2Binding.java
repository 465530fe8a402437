/*
 * Exposes the eight views of the fragment_products_2 layout as typed final fields and provides
 * static factories that build the binding in one of two ways: inflating the layout, or attaching
 * to a view already inflated from it. Every overload ends in one of two library calls,
 * inflateInternal or the protected bind, with R.layout.fragment_products_2 fixed. Overloads
 * without a component argument fill in DataBindingUtil's default component. The abstract class
 * fixes the field set, and a concrete subclass supplies the views through the constructor in
 * parameter order.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.clinixcustomer.R;

/**
 * Typed holder for the fragment_products_2 views.
 */
public abstract class FragmentProducts2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvCallClinix;

  @NonNull
  public final CardView cvCategories;

  @NonNull
  public final CardView cvProducts;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvProducts;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of slots in the
   * layout, so a subclass must match each view by type and name. For example, cvCallClinix is the
   * first view argument, yet the subclass takes it from slot 8. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentProducts2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCallClinix, CardView cvCategories, CardView cvProducts, ProgressBar progressBar,
      RecyclerView rvCategories, RecyclerView rvProducts, TextView tvCategory,
      TextView tvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCallClinix = cvCallClinix;
    this.cvCategories = cvCategories;
    this.cvProducts = cvProducts;
    this.progressBar = progressBar;
    this.rvCategories = rvCategories;
    this.rvProducts = rvProducts;
    this.tvCategory = tvCategory;
    this.tvProducts = tvProducts;
  }

  @NonNull
  public static FragmentProducts2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root and the binding, not root, is
    // returned. With false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProducts2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding to create. The
    // explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentProducts2Binding>inflateInternal(inflater, R.layout.fragment_products_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProducts2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProducts2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back detached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentProducts2Binding>inflateInternal(inflater, R.layout.fragment_products_2, null, false, component);
  }

  public static FragmentProducts2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentProducts2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built, so view must be the root of a tree
    // inflated from fragment_products_2. The result is cast down from ViewDataBinding.
    return (FragmentProducts2Binding)bind(component, view, R.layout.fragment_products_2);
  }
}
