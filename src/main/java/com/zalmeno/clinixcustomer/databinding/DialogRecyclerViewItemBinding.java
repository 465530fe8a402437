/*
 * Holds the two views of dialog_recycler_view_item, a divider and a text view, and offers static
 * ways to inflate that layout or attach to a view already inflated from it. Calls without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms. Only the deprecated forms pass R.layout.dialog_recycler_view_item to ViewDataBinding.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogRecyclerViewItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as a plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView tvText;
    /**
     * Both views come from the subclass that mapped the inflated tree; localFieldCount sets how
     * many observable slots the library tracks.
     */
    protected DialogRecyclerViewItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , View divider
        , android.widget.TextView tvText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.tvText = tvText;
    }

    @NonNull
    public static DialogRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return androidx.databinding.ViewDataBinding.<DialogRecyclerViewItemBinding>inflateInternal(inflater, com.zalmeno.clinixcustomer.R.layout.dialog_recycler_view_item, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so parent layout parameters are not applied.
        return androidx.databinding.ViewDataBinding.<DialogRecyclerViewItemBinding>inflateInternal(inflater, com.zalmeno.clinixcustomer.R.layout.dialog_recycler_view_item, null, false, component);
    }
    @NonNull
    public static DialogRecyclerViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_recycler_view_item layout for this cast to hold.
        return (DialogRecyclerViewItemBinding)bind(component, view, com.zalmeno.clinixcustomer.R.layout.dialog_recycler_view_item);
    }
}
