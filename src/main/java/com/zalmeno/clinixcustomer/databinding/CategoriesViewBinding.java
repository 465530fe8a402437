/*
 * Holds the three views of the categories_view layout as public final fields and offers static
 * ways to inflate that layout or attach to a view already inflated from it. Each overload without
 * a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. Only the deprecated twins call into ViewDataBinding with
 * R.layout.categories_view. A concrete subclass finds the views and passes them to the
 * constructor.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class CategoriesViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvCategory;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView sipCategoryImage;
    @NonNull
    public final android.widget.TextView tvCategoryName;
    /**
     * The subclass passes the views it found in the inflated tree; localFieldCount tells the
     * library how many observable slots to track, and CategoriesViewBindingImpl passes 0.
     */
    protected CategoriesViewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.cardview.widget.CardView cvCategory
        , com.google.android.material.imageview.ShapeableImageView sipCategoryImage
        , android.widget.TextView tvCategoryName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cvCategory = cvCategory;
        this.sipCategoryImage = sipCategoryImage;
        this.tvCategoryName = tvCategoryName;
    }

    @NonNull
    public static CategoriesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoriesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.categories_view and returns the binding created for
        // it, typed here as CategoriesViewBinding.
        return androidx.databinding.ViewDataBinding.<CategoriesViewBinding>inflateInternal(inflater, com.zalmeno.clinixcustomer.R.layout.categories_view, root, attachToRoot, component);
    }

    @NonNull
    public static CategoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoriesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no parent layout parameters are applied to the inflated
        // root.
        return androidx.databinding.ViewDataBinding.<CategoriesViewBinding>inflateInternal(inflater, com.zalmeno.clinixcustomer.R.layout.categories_view, null, false, component);
    }
    @NonNull
    public static CategoriesViewBinding bind(@NonNull View view) {
        // Use this when the layout was inflated without data binding, as with a view handed over
        // by an adapter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoriesViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a categories_view layout, since the layout
        // id passed here selects the binding class.
        return (CategoriesViewBinding)bind(component, view, com.zalmeno.clinixcustomer.R.layout.categories_view);
    }
}
