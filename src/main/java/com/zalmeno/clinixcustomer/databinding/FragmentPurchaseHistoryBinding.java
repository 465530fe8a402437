/*
 * Holds the three views of fragment_purchase_history in public final fields: a progress bar, a
 * recycler view and a message text view. It builds the binding either by inflating the layout or
 * by attaching to a view already inflated from it. All six factory overloads reach inflateInternal
 * or the protected bind with R.layout.fragment_purchase_history. Those without a component
 * argument pass DataBindingUtil's default component, and the others hand theirs through as given.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.clinixcustomer.R;

/**
 * Views of fragment_purchase_history: the orders list, the empty message and the spinner.
 */
public abstract class FragmentPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPurchaseHistory;

  @NonNull
  public final TextView tvMsg;

  /**
   * Parameters follow the order of the field names: progressBar, rvPurchaseHistory, tvMsg. The
   * subclass fills them from slots 3, 1 and 2.
   */
  protected FragmentPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView rvPurchaseHistory,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvPurchaseHistory = rvPurchaseHistory;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root's layout params size the view, but the
    // view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the component is passed through as given, even
    // when it is null.
    return ViewDataBinding.<FragmentPurchaseHistoryBinding>inflateInternal(inflater, R.layout.fragment_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned view has no container until
    // the caller adds it.
    return ViewDataBinding.<FragmentPurchaseHistoryBinding>inflateInternal(inflater, R.layout.fragment_purchase_history, null, false, component);
  }

  public static FragmentPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is downcast from ViewDataBinding, so view must be the root of a tree inflated
    // from fragment_purchase_history.
    return (FragmentPurchaseHistoryBinding)bind(component, view, R.layout.fragment_purchase_history);
  }
}
