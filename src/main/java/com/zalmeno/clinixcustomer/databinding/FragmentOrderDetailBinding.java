/*
 * Binding for the fragment_order_detail layout, holding final references to a header
 * ConstraintLayout, a ProgressBar, a RecyclerView named rvPurchaseHistory, fourteen TextViews and
 * two plain Views. FragmentOrderDetailBindingImpl maps the layout's tree and passes these views to
 * the protected constructor in its declared order, which follows field names rather than the order
 * of ids in its slot table. Static inflate and bind methods create or find a binding for
 * R.layout.fragment_order_detail, the short forms supplying DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.clinixcustomer.R;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  /**
   * Typed as View, so any widget class at id bottomView satisfies the subclass's cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPurchaseHistory;

  @NonNull
  public final TextView tvDelCharge;

  @NonNull
  public final TextView tvDelChargeTag;

  @NonNull
  public final TextView tvDisTotal;

  @NonNull
  public final TextView tvDisTotalTag;

  @NonNull
  public final TextView tvDisountTag;

  @NonNull
  public final TextView tvGrossTotal;

  @NonNull
  public final TextView tvGrossTotalTag;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvNetTotal;

  @NonNull
  public final TextView tvNetTotalTag;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPriceTotalTag;

  @NonNull
  public final TextView tvQtyTag;

  @NonNull
  public final TextView tvTotalItemsCount;

  @NonNull
  public final View view4;

  /**
   * Fourteen parameters are TextViews and two are plain Views, so swapping two of the same type
   * still compiles; correctness rests on the caller's indices, e.g. tvDelCharge receives slot 16
   * and tvDelChargeTag slot 15.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ConstraintLayout clHeader, ProgressBar progressBar,
      RecyclerView rvPurchaseHistory, TextView tvDelCharge, TextView tvDelChargeTag,
      TextView tvDisTotal, TextView tvDisTotalTag, TextView tvDisountTag, TextView tvGrossTotal,
      TextView tvGrossTotalTag, TextView tvNameTag, TextView tvNetTotal, TextView tvNetTotalTag,
      TextView tvPriceTag, TextView tvPriceTotalTag, TextView tvQtyTag, TextView tvTotalItemsCount,
      View view4) {
    // _localFieldCount is the number of observed fields. FragmentOrderDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clHeader = clHeader;
    this.progressBar = progressBar;
    this.rvPurchaseHistory = rvPurchaseHistory;
    this.tvDelCharge = tvDelCharge;
    this.tvDelChargeTag = tvDelChargeTag;
    this.tvDisTotal = tvDisTotal;
    this.tvDisTotalTag = tvDisTotalTag;
    this.tvDisountTag = tvDisountTag;
    this.tvGrossTotal = tvGrossTotal;
    this.tvGrossTotalTag = tvGrossTotalTag;
    this.tvNameTag = tvNameTag;
    this.tvNetTotal = tvNetTotal;
    this.tvNetTotalTag = tvNetTotalTag;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceTotalTag = tvPriceTotalTag;
    this.tvQtyTag = tvQtyTag;
    this.tvTotalItemsCount = tvTotalItemsCount;
    this.view4 = view4;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this type is only ever inflated from fragment_order_detail.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout's root attributes are not applied until the caller places the
    // view in a container.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_order_detail, because the library's result is cast to this
    // type.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
