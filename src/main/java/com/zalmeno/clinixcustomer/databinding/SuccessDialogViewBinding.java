/*
 * Gives typed access to the two views of the success_dialog_view layout: a Lottie animation view
 * and a text view. The inflate overloads create a new hierarchy, while bind wraps an existing one.
 * Overloads without a component use DataBindingUtil's default component and forward to the ones
 * that accept it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalmeno.clinixcustomer.R;

public abstract class SuccessDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView tvContShopping;

  /**
   * Only stores the two views; the subclass locates them and passes in how many observable fields
   * it tracks.
   */
  protected SuccessDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, TextView tvContShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.tvContShopping = tvContShopping;
  }

  @NonNull
  public static SuccessDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for R.layout.success_dialog_view; attachToRoot decides whether the new
    // views are added to root or only take its layout parameters.
    return ViewDataBinding.<SuccessDialogViewBinding>inflateInternal(inflater, R.layout.success_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the dialog content is returned detached, ready to be placed by
    // the caller.
    return ViewDataBinding.<SuccessDialogViewBinding>inflateInternal(inflater, R.layout.success_dialog_view, null, false, component);
  }

  @NonNull
  public static SuccessDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that DataBindingUtil creates for the success_dialog_view layout; the view
    // must be that layout's root.
    return (SuccessDialogViewBinding)bind(component, view, R.layout.success_dialog_view);
  }
}
