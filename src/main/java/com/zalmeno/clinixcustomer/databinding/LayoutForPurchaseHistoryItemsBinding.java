/*
 * Holds typed references to five labels in the purchase history items layout. The static inflate
 * overloads create the views from R.layout.layout_for_purchase_history_items through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Each short overload forwards DataBindingUtil.getDefaultComponent() to its longer form. A
 * subclass finds the five TextViews and passes them to the protected constructor, which stores
 * them in final fields.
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

public abstract class LayoutForPurchaseHistoryItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDisountTag;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPriceTotalTag;

  @NonNull
  public final TextView tvQtyTag;

  /**
   * All five view parameters are TextViews, so any misordering compiles but puts text into the
   * wrong label. The order here is tvDisountTag, tvNameTag, tvPriceTag, tvPriceTotalTag, tvQtyTag.
   */
  protected LayoutForPurchaseHistoryItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDisountTag, TextView tvNameTag, TextView tvPriceTag,
      TextView tvPriceTotalTag, TextView tvQtyTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDisountTag = tvDisountTag;
    this.tvNameTag = tvNameTag;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceTotalTag = tvPriceTotalTag;
    this.tvQtyTag = tvQtyTag;
  }

  @NonNull
  public static LayoutForPurchaseHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForPurchaseHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutForPurchaseHistoryItemsBinding>inflateInternal(inflater, R.layout.layout_for_purchase_history_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForPurchaseHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForPurchaseHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForPurchaseHistoryItemsBinding>inflateInternal(inflater, R.layout.layout_for_purchase_history_items, null, false, component);
  }

  @NonNull
  public static LayoutForPurchaseHistoryItemsBinding bind(@NonNull View view) {
    // The view must be the root of a layout_for_purchase_history_items layout, because lookup uses
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForPurchaseHistoryItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutForPurchaseHistoryItemsBinding)ViewDataBinding.bind(component, view, R.layout.layout_for_purchase_history_items);
  }
}
