/*
 * Exposes the views of the call_clinix_view layout as typed public fields: cards, lists, a chip
 * group, text views and a plain divider View. Static factories either inflate that layout or
 * attach to a view already built from it. Those without a component obtain DataBindingUtil's
 * default one and delegate to the Object-taking overloads. Those overloads pass this layout id to
 * the library's inflateInternal or bind. The protected constructor is the only place the fields
 * are set, so a concrete subclass must supply every view when it is built.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.clinixcustomer.R;
import com.google.android.material.chip.ChipGroup;

public abstract class CallClinixViewBinding extends ViewDataBinding {
  /**
   * A Material ChipGroup, so children added at runtime are laid out as chips in a group.
   */
  @NonNull
  public final ChipGroup cgSelectedReports;

  @NonNull
  public final CardView cvAddNew;

  @NonNull
  public final CardView cvAddPrescription;

  @NonNull
  public final CardView cvCallClinix;

  @NonNull
  public final CardView cvChooseExisting;

  /**
   * Typed as a plain View, so only generic View members are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llPrescriptionFrom;

  @NonNull
  public final LinearLayout llSelectedReports;

  /**
   * Two separate RecyclerViews are held, and each needs its own adapter and layout manager set by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvFeaturedItems;

  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final TextView tvAddPrescription;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Parameters are ordered by field name, not by position in the layout, so the subclass must
   * match this order when casting its slots.
   */
  protected CallClinixViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgSelectedReports, CardView cvAddNew, CardView cvAddPrescription,
      CardView cvCallClinix, CardView cvChooseExisting, View divider,
      LinearLayout llPrescriptionFrom, LinearLayout llSelectedReports,
      RecyclerView rvFeaturedItems, RecyclerView rvPrescription, TextView tvAddPrescription,
      TextView tvDiscountTitle, TextView tvSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgSelectedReports = cgSelectedReports;
    this.cvAddNew = cvAddNew;
    this.cvAddPrescription = cvAddPrescription;
    this.cvCallClinix = cvCallClinix;
    this.cvChooseExisting = cvChooseExisting;
    this.divider = divider;
    this.llPrescriptionFrom = llPrescriptionFrom;
    this.llSelectedReports = llSelectedReports;
    this.rvFeaturedItems = rvFeaturedItems;
    this.rvPrescription = rvPrescription;
    this.tvAddPrescription = tvAddPrescription;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvSelectTitle = tvSelectTitle;
  }

  @NonNull
  public static CallClinixViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root; false leaves root to supply layout
    // parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CallClinixViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallClinixViewBinding>inflateInternal(inflater, R.layout.call_clinix_view, root, attachToRoot, component);
  }

  @NonNull
  public static CallClinixViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component, then inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CallClinixViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because nothing is attached, the caller must add the returned binding's root view to a
    // parent itself.
    return ViewDataBinding.<CallClinixViewBinding>inflateInternal(inflater, R.layout.call_clinix_view, null, false, component);
  }

  public static CallClinixViewBinding bind(@NonNull View view) {
    // Binds an already inflated call_clinix_view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CallClinixViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding, which is cast here so the thirteen view fields can be
    // used directly.
    return (CallClinixViewBinding)bind(component, view, R.layout.call_clinix_view);
  }
}
