/*
 * Binds a dialog layout made of a title TextView and a RecyclerView of items. The inflate
 * overloads hand R.layout.recycler_view_dialog to ViewDataBinding.inflateInternal, supplying
 * DataBindingUtil's default component when it is missing. bind wraps an existing view instead.
 * rvDialogItems shows nothing until the caller gives it an adapter and a layout manager.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.clinixcustomer.R;

public abstract class RecyclerViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDialogItems;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Only stores the two views; the list's adapter is not set here.
   */
  protected RecyclerViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDialogItems, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDialogItems = rvDialogItems;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static RecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_view_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives the same result as inflate(inflater, null, false, component).
   */
  @NonNull
  @Deprecated
  public static RecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewDialogBinding>inflateInternal(inflater, R.layout.recycler_view_dialog, null, false, component);
  }

  public static RecyclerViewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the bound result, so a view from another layout cannot become this type.
   */
  @Deprecated
  public static RecyclerViewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewDialogBinding)bind(component, view, R.layout.recycler_view_dialog);
  }
}
