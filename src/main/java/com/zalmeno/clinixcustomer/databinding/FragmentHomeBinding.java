/*
 * Holds typed references to the ten views of fragment_home that have ids, plus static inflate and
 * bind factories. Every factory ends in one of two library calls keyed by R.layout.fragment_home:
 * ViewDataBinding.inflateInternal for a new view tree, or bind for an existing root. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() along. Callers get this abstract
 * type, and the library supplies the concrete subclass that fills the fields. The fields are final
 * and are assigned once, in the constructor, in parameter order.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.clinixcustomer.R;

/**
 * Typed holder for the fragment_home views: the banner slider and the two order cards.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBannerSlider;

  @NonNull
  public final CardView cvCallClinix;

  @NonNull
  public final CardView cvProducts;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final LinearLayout llReportImages;

  @NonNull
  public final RecyclerView rvReportImages;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvOrderMed;

  @NonNull
  public final TextView tvOrderProducts;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBannerSlider, CardView cvCallClinix, CardView cvProducts,
      ImageView ivBannerImage, LinearLayout llReportImages, RecyclerView rvReportImages,
      TextView textView, TextView textView4, TextView tvOrderMed, TextView tvOrderProducts) {
    // The subclass decides _localFieldCount, which sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerSlider = clBannerSlider;
    this.cvCallClinix = cvCallClinix;
    this.cvProducts = cvProducts;
    this.ivBannerImage = ivBannerImage;
    this.llReportImages = llReportImages;
    this.rvReportImages = rvReportImages;
    this.textView = textView;
    this.textView4 = textView4;
    this.tvOrderMed = tvOrderMed;
    this.tvOrderProducts = tvOrderProducts;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root supplies
    // only layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false leaves the returned root without parent layout
    // params and not attached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload that casts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_home. Any other layout
    // makes the library pick a different binding class, or none.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
