/*
 * Holds a typed reference to each view with an id in the payment-method layout, so callers reach
 * those views without findViewById. Each static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_payment_method. The data binding library maps that layout id to the
 * concrete subclass and builds it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so the binding only
 * exposes views, and its final fields are set once in the constructor.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCashOnDelivery;

  @NonNull
  public final ConstraintLayout clCreditCard;

  @NonNull
  public final ConstraintLayout clDeliveryDetails;

  @NonNull
  public final ConstraintLayout clMasterVisa;

  @NonNull
  public final CardView cvCartDetails;

  @NonNull
  public final CardView cvCheckout;

  @NonNull
  public final ImageView ivCashOnDelivery;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final ImageView ivMasterVisa;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as a LinearLayout, so this field offers no RadioGroup methods such as
   * getCheckedRadioButtonId; code that needs them must track the three RadioButtons itself.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final RadioButton rbCashOnDelivery;

  @NonNull
  public final RadioButton rbCreditCard;

  @NonNull
  public final RadioButton rbMasterVisa;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDivider1;

  @NonNull
  public final TextView tvDivider2;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final TextView tvTotalItemsTag;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTag;

  @NonNull
  public final TextView tvTotalSaved;

  /**
   * Views arrive already looked up by the subclass. Many parameters share a type, such as fourteen
   * TextViews in a row, so a reordered argument would still compile and silently swap views.
   */
  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCashOnDelivery, ConstraintLayout clCreditCard,
      ConstraintLayout clDeliveryDetails, ConstraintLayout clMasterVisa, CardView cvCartDetails,
      CardView cvCheckout, ImageView ivCashOnDelivery, ImageView ivCreditCard,
      ImageView ivMasterVisa, ProgressBar progressBar, LinearLayout radioGroup,
      RadioButton rbCashOnDelivery, RadioButton rbCreditCard, RadioButton rbMasterVisa,
      TextView tvAddress, TextView tvCheckout, TextView tvDetails, TextView tvDivider1,
      TextView tvDivider2, TextView tvEmail, TextView tvMobileNo, TextView tvName,
      TextView tvPaymentMethod, TextView tvTotalItems, TextView tvTotalItemsTag,
      TextView tvTotalPrice, TextView tvTotalPriceTag, TextView tvTotalSaved) {
    // The Impl passes 0 as the local field count because it registers no observable fields for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter of the same name. The Impl supplies them by slot index from
    // the array that mapBindings fills, so the names here stay tied to the layout ids only through
    // that index table.
    this.clCashOnDelivery = clCashOnDelivery;
    this.clCreditCard = clCreditCard;
    this.clDeliveryDetails = clDeliveryDetails;
    this.clMasterVisa = clMasterVisa;
    this.cvCartDetails = cvCartDetails;
    this.cvCheckout = cvCheckout;
    this.ivCashOnDelivery = ivCashOnDelivery;
    this.ivCreditCard = ivCreditCard;
    this.ivMasterVisa = ivMasterVisa;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.rbCashOnDelivery = rbCashOnDelivery;
    this.rbCreditCard = rbCreditCard;
    this.rbMasterVisa = rbMasterVisa;
    this.tvAddress = tvAddress;
    this.tvCheckout = tvCheckout;
    this.tvDetails = tvDetails;
    this.tvDivider1 = tvDivider1;
    this.tvDivider2 = tvDivider2;
    this.tvEmail = tvEmail;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTotalItems = tvTotalItems;
    this.tvTotalItemsTag = tvTotalItemsTag;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTag = tvTotalPriceTag;
    this.tvTotalSaved = tvTotalSaved;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps the three-argument form equal to the deprecated
    // four-argument one, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params. The returned type depends on the library's mapping from this layout id to its
    // binding class.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree with no parent container, so the caller must add binding.getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the root view gets no layout params from a parent
    // until it is added somewhere.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, null, false, component);
  }

  public static FragmentPaymentMethodBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_payment_method instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class it maps to
    // R.layout.fragment_payment_method for this view.
    return (FragmentPaymentMethodBinding)bind(component, view, R.layout.fragment_payment_method);
  }
}
