/*
 * Exposes the three views of the address_rv_layout layout as typed fields, with static factories
 * that inflate that layout or bind an existing view of it. Overloads without a component use
 * DataBindingUtil's default component and forward to the Object-taking variants. Those variants
 * pass this layout id to the library's inflateInternal or bind.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public abstract class AddressRvLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdateAddress;

  /**
   * Typed as an EditText, so callers get an editable text field under this name.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvAddressTag;

  /**
   * The subclass passes the views already located by the library, and they are stored as given.
   */
  protected AddressRvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdateAddress, EditText tvAddress, TextView tvAddressTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateAddress = btnUpdateAddress;
    this.tvAddress = tvAddress;
    this.tvAddressTag = tvAddressTag;
  }

  @NonNull
  public static AddressRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AddressRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressRvLayoutBinding>inflateInternal(inflater, R.layout.address_rv_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddressRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a null parent and false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AddressRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressRvLayoutBinding>inflateInternal(inflater, R.layout.address_rv_layout, null, false, component);
  }

  public static AddressRvLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from address_rv_layout, such as a reused row; it uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AddressRvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic binding to this type so the three fields can be reached
    // directly.
    return (AddressRvLayoutBinding)bind(component, view, R.layout.address_rv_layout);
  }
}
