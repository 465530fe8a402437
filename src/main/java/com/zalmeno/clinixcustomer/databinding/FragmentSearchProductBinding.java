/*
 * Holds typed references to the product search layout: a progress bar, a product list, a search
 * view, a category name label and a message label. The static inflate overloads create the views
 * from R.layout.fragment_search_product through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from that layout. Each short overload forwards
 * DataBindingUtil.getDefaultComponent() to its longer form. A subclass finds the views and passes
 * them to the protected constructor, which stores them in final fields.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.clinixcustomer.R;

public abstract class FragmentSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SearchView svSearchProduct;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvMsg;

  /**
   * The two TextViews share a type, so passing tvCategoryName and tvMsg in the wrong order
   * compiles but swaps the fields.
   */
  protected FragmentSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvProducts, SearchView svSearchProduct,
      TextView tvCategoryName, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvProducts = rvProducts;
    this.svSearchProduct = svSearchProduct;
    this.tvCategoryName = tvCategoryName;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchProductBinding>inflateInternal(inflater, R.layout.fragment_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchProductBinding>inflateInternal(inflater, R.layout.fragment_search_product, null, false, component);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_search_product layout, because lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchProductBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_product);
  }
}
