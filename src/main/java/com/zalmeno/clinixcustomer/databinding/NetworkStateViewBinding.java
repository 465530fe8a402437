/*
 * Binds the network state layout, whose single exposed view is a ProgressBar. Its static inflate
 * and bind methods resolve R.layout.network_state_view through ViewDataBinding. They default the
 * binding component to DataBindingUtil.getDefaultComponent() when callers omit it. The returned
 * typed binding lets callers show or hide the progress bar directly.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public abstract class NetworkStateViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar is the only view handed over from the subclass.
   */
  protected NetworkStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static NetworkStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.network_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static NetworkStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NetworkStateViewBinding>inflateInternal(inflater, R.layout.network_state_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from network_state_view rather than inflating a new one.
   */
  public static NetworkStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NetworkStateViewBinding)bind(component, view, R.layout.network_state_view);
  }
}
