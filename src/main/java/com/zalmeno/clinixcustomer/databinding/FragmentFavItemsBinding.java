/*
 * Holds typed references to the four views of the fragment_fav_items layout and offers static
 * methods that build or find a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_fav_items, and both bind overloads end in
 * ViewDataBinding.bind with that id; the short forms only add
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the protected
 * constructor, which a concrete subclass must call because this class is abstract.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmeno.clinixcustomer.R;

public abstract class FragmentFavItemsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFavItems;

  @NonNull
  public final SwipeRefreshLayout srlFavItems;

  @NonNull
  public final TextView tvMsg;

  protected FragmentFavItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvFavItems, SwipeRefreshLayout srlFavItems,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvFavItems = rvFavItems;
    this.srlFavItems = srlFavItems;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static FragmentFavItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot true also adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavItemsBinding>inflateInternal(inflater, R.layout.fragment_fav_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout's root attributes are not applied until the caller adds the
    // returned view to a container.
    return ViewDataBinding.<FragmentFavItemsBinding>inflateInternal(inflater, R.layout.fragment_fav_items, null, false, component);
  }

  public static FragmentFavItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_fav_items layout, because the library's result is cast
    // to this type.
    return (FragmentFavItemsBinding)bind(component, view, R.layout.fragment_fav_items);
  }
}
