/*
 * Holds typed references to the six views of fragment_check_out that have ids, plus static
 * factories that return a holder for that layout. The inflate overloads defer to
 * ViewDataBinding.inflateInternal with R.layout.fragment_check_out, and the bind overloads defer
 * to the library's bind with the same id. The concrete subclass is therefore chosen by layout, not
 * by this class. Overloads that take no component supply DataBindingUtil.getDefaultComponent().
 * The final fields are assigned once, in the constructor.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

/**
 * Views of fragment_check_out: name, email, number and address fields, the change-address
 * link and the payment card.
 */
public abstract class FragmentCheckOutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPayment;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView tvChangeAddress;

  protected FragmentCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPayment, EditText etAddress, EditText etEmail, EditText etFname, EditText etNumber,
      TextView tvChangeAddress) {
    // The count passed up sizes the base class's observed-field table. FragmentCheckOutBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPayment = cvPayment;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etNumber = etNumber;
    this.tvChangeAddress = tvChangeAddress;
  }

  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentCheckOutBinding>inflateInternal(inflater, R.layout.fragment_check_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that calls inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false leaves the inflated root without parent layout
    // params and unattached.
    return ViewDataBinding.<FragmentCheckOutBinding>inflateInternal(inflater, R.layout.fragment_check_out, null, false, component);
  }

  public static FragmentCheckOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCheckOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated fragment_check_out.
    return (FragmentCheckOutBinding)bind(component, view, R.layout.fragment_check_out);
  }
}
