/*
 * Exposes the nine views of discounted_items_view as public final fields and provides static entry
 * points that inflate that layout or bind an existing view. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Only the
 * twins pass R.layout.discounted_items_view to ViewDataBinding. A concrete subclass locates the
 * views and hands them to the constructor in field order.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DiscountedItemsViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Two CardView fields are present, cvDiscountPrice and cvProductView; in
     * DiscountedItemsViewBindingImpl they come from slots 7 and 1.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvDiscountPrice;
    @NonNull
    public final androidx.cardview.widget.CardView cvProductView;
    /**
     * Typed as a plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.ImageView ivProductImage;
    @NonNull
    public final android.widget.TextView tvDiscount;
    @NonNull
    public final android.widget.TextView tvDiscountPrice;
    @NonNull
    public final android.widget.TextView tvPacking;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvRealPrice;
    /**
     * The nine views arrive in alphabetical field order, while DiscountedItemsViewBindingImpl
     * reads them from slots in a different order; cvDiscountPrice comes first here but is taken
     * from slot 7. Adding a view means updating this list and the subclass together.
     */
    protected DiscountedItemsViewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.cardview.widget.CardView cvDiscountPrice
        , androidx.cardview.widget.CardView cvProductView
        , View divider
        , android.widget.ImageView ivProductImage
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvDiscountPrice
        , android.widget.TextView tvPacking
        , android.widget.TextView tvProductName
        , android.widget.TextView tvRealPrice
        ) {
        // localFieldCount sets how many observable slots the library tracks;
        // DiscountedItemsViewBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.cvDiscountPrice = cvDiscountPrice;
        this.cvProductView = cvProductView;
        this.divider = divider;
        this.ivProductImage = ivProductImage;
        this.tvDiscount = tvDiscount;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvPacking = tvPacking;
        this.tvProductName = tvProductName;
        this.tvRealPrice = tvRealPrice;
    }

    @NonNull
    public static DiscountedItemsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DiscountedItemsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.discounted_items_view and returns the binding created
        // for it, typed as this class.
        return androidx.databinding.ViewDataBinding.<DiscountedItemsViewBinding>inflateInternal(inflater, com.zalmeno.clinixcustomer.R.layout.discounted_items_view, root, attachToRoot, component);
    }

    @NonNull
    public static DiscountedItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DiscountedItemsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root gets no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<DiscountedItemsViewBinding>inflateInternal(inflater, com.zalmeno.clinixcustomer.R.layout.discounted_items_view, null, false, component);
    }
    @NonNull
    public static DiscountedItemsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DiscountedItemsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a discounted_items_view layout.
        return (DiscountedItemsViewBinding)bind(component, view, com.zalmeno.clinixcustomer.R.layout.discounted_items_view);
    }
}
