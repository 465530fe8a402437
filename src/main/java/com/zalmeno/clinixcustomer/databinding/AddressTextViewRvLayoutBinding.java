/*
 * Exposes the two TextViews of the address_text_view_rv_layout layout as typed fields. Static
 * factories inflate that layout or bind an existing view of it. Calls without a component fetch
 * DataBindingUtil's default one and delegate to the Object-taking overloads. Those overloads hand
 * this layout id to the library's inflateInternal or bind.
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

public abstract class AddressTextViewRvLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTag;

  /**
   * Stores the two views the library found; the base class keeps the component, the root and the
   * count of observed fields.
   */
  protected AddressTextViewRvLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddress, TextView tvAddressTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvAddressTag = tvAddressTag;
  }

  @NonNull
  public static AddressTextViewRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated hierarchy is added to root or only takes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AddressTextViewRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressTextViewRvLayoutBinding>inflateInternal(inflater, R.layout.address_text_view_rv_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddressTextViewRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AddressTextViewRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means default layout parameters apply to the new root view.
    return ViewDataBinding.<AddressTextViewRvLayoutBinding>inflateInternal(inflater, R.layout.address_text_view_rv_layout, null, false, component);
  }

  public static AddressTextViewRvLayoutBinding bind(@NonNull View view) {
    // Binds a view that already came from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AddressTextViewRvLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast exposes tvAddress and tvAddressTag on the result without further lookups.
    return (AddressTextViewRvLayoutBinding)bind(component, view, R.layout.address_text_view_rv_layout);
  }
}
