/*
 * Holds typed references to the eleven views of fragment_cart that have ids, plus static factories
 * that produce such a holder. The inflate overloads hand R.layout.fragment_cart to
 * ViewDataBinding.inflateInternal, and the bind overloads pass a view that is already inflated to
 * the library's bind with the same layout id. In both cases the library picks the concrete
 * subclass by layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which do the
 * actual call. The fields are final and are set once, by the constructor, in parameter order.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Views of fragment_cart: the select-all box, the cart or discounted items list, the empty
 * message, the call card, the totals card and the checkout card.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CardView cvCallClinix;

  @NonNull
  public final CardView cvCartDetails;

  @NonNull
  public final CardView cvCheckout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalSaved;

  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, CardView cvCallClinix, CardView cvCartDetails, CardView cvCheckout,
      ProgressBar progressBar, RecyclerView rvCartItems, TextView tvDiscountTitle, TextView tvMsg,
      TextView tvTotalItems, TextView tvTotalPrice, TextView tvTotalSaved) {
    // _localFieldCount sizes the base class's table of observed fields. FragmentCartBindingImpl
    // passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.cvCallClinix = cvCallClinix;
    this.cvCartDetails = cvCartDetails;
    this.cvCheckout = cvCheckout;
    this.progressBar = progressBar;
    this.rvCartItems = rvCartItems;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvMsg = tvMsg;
    this.tvTotalItems = tvTotalItems;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalSaved = tvTotalSaved;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which DataBindingUtil returns as null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params, and the caller must add the view itself.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this path ends in inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no parent layout params and
    // is not attached anywhere.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload that does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_cart, because the library
    // chooses the binding class from that layout id.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
