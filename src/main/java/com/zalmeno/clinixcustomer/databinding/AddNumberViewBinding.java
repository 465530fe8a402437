/*
 * Exposes the views of the add_number_view layout as public final fields. Static factories either
 * inflate that layout or attach to a hierarchy that was already inflated. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes an Object. That overload calls the library's inflateInternal or bind with this layout's
 * id. A concrete subclass fills the fields through the protected constructor after the library has
 * located each view.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.clinixcustomer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddNumberViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCallClinix;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final AppCompatSpinner spnrAddress;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps each view exactly as passed in; the base constructor gets the component, the root view
   * and the count of observed local fields.
   */
  protected AddNumberViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCallClinix, TextInputEditText etMobile, ProgressBar progressBar,
      RecyclerView rvAddress, AppCompatSpinner spnrAddress, TextInputLayout tilMobile,
      TextView tvSelectAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCallClinix = cvCallClinix;
    this.etMobile = etMobile;
    this.progressBar = progressBar;
    this.rvAddress = rvAddress;
    this.spnrAddress = spnrAddress;
    this.tilMobile = tilMobile;
    this.tvSelectAddress = tvSelectAddress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AddNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AddNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddNumberViewBinding>inflateInternal(inflater, R.layout.add_number_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to a null parent and false below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AddNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the hierarchy is attached to nothing, so the caller must add
    // the binding's root view somewhere itself.
    return ViewDataBinding.<AddNumberViewBinding>inflateInternal(inflater, R.layout.add_number_view, null, false, component);
  }

  public static AddNumberViewBinding bind(@NonNull View view) {
    // Use this for a view already inflated from add_number_view; the default component is looked
    // up, as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AddNumberViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so callers get the named view fields directly.
    return (AddNumberViewBinding)bind(component, view, R.layout.add_number_view);
  }
}
