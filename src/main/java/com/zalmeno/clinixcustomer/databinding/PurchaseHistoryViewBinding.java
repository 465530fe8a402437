/*
 * Exposes the views of a purchase history entry: order and cancel-order cards, logo and product
 * images, and text for order number, orderer, order and delivery times, status and total price.
 * The static inflate overloads pass R.layout.purchase_history_view to
 * ViewDataBinding.inflateInternal, adding DataBindingUtil's default component when the caller
 * gives none. bind wraps an existing view of that layout, and callers set the content through the
 * final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public abstract class PurchaseHistoryViewBinding extends ViewDataBinding {
  /**
   * cvCancelOrder is a separate card from cvOrder, so each can be shown, hidden or clicked on its
   * own.
   */
  @NonNull
  public final CardView cvCancelOrder;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvDeliveredTime;

  @NonNull
  public final TextView tvOrderBy;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPlaceTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Ten views are assigned in the declared order, so a subclass must pass them in exactly this
   * parameter sequence.
   */
  protected PurchaseHistoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCancelOrder, CardView cvOrder, ImageView ivLogo, ImageView ivProductImage,
      TextView tvDeliveredTime, TextView tvOrderBy, TextView tvOrderNo, TextView tvOrderPlaceTime,
      TextView tvStatus, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCancelOrder = cvCancelOrder;
    this.cvOrder = cvOrder;
    this.ivLogo = ivLogo;
    this.ivProductImage = ivProductImage;
    this.tvDeliveredTime = tvDeliveredTime;
    this.tvOrderBy = tvOrderBy;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPlaceTime = tvOrderPlaceTime;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * For a list row, pass the parent and false. The row then gets its layout params, and adding it
   * is left to the list.
   */
  @NonNull
  public static PurchaseHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.purchase_history_view, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseHistoryViewBinding>inflateInternal(inflater, R.layout.purchase_history_view, null, false, component);
  }

  public static PurchaseHistoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes the component explicitly; the one-argument bind supplies the default
   * component.
   */
  @Deprecated
  public static PurchaseHistoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PurchaseHistoryViewBinding)bind(component, view, R.layout.purchase_history_view);
  }
}
