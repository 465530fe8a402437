/*
 * Wraps the navigation drawer header layout and exposes its logo image and header LinearLayout as
 * final fields. Callers can inflate R.layout.nav_drawer_header through the static overloads, which
 * pass DataBindingUtil's default component when none is given. They can also bind a header view
 * that already exists.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public abstract class NavDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Only stores references; no values are bound to the header views here.
   */
  protected NavDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutHeader = layoutHeader;
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_header, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root's parent-dependent
   * layout params are dropped until it is attached elsewhere.
   */
  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavDrawerHeaderBinding>inflateInternal(inflater, R.layout.nav_drawer_header, null, false, component);
  }

  /**
   * Creates a binding over an existing view that was inflated from nav_drawer_header, without
   * inflating anything new.
   */
  public static NavDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavDrawerHeaderBinding)bind(component, view, R.layout.nav_drawer_header);
  }
}
