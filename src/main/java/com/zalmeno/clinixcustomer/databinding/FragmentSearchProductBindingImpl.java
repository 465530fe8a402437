/*
 * Concrete binding for fragment_search_product, whose parent constructor takes five views: a
 * progress bar, a recycler view, an AppCompat SearchView and two text views. mapBindings fills a
 * six-slot array from the ids below, and the private constructor casts each slot into the parent's
 * parameters. A single dirty flag, guarded by the binding's own monitor, marks whether a rebind is
 * pending. executeBindings only clears the flag, because the layout has no expressions.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

/**
 * Binds fragment_search_product: the search box, the category filter, the results and their
 * states.
 */
public class FragmentSearchProductBindingImpl extends FragmentSearchProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout. The ids take slots 1 to 5, and each slot is matched by
        // a cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_search_product, 1);
        sViewsWithIds.put(R.id.tv_category_name, 2);
        sViewsWithIds.put(R.id.rv_products, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus five ids, one above the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter types: slot 4 for the progress bar, 3 for the
        // list, 1 for the search view, then the text views in slots 2 and 5.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag so that setRootTag can attach this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 and schedules a rebind. executeBindings later zeroes the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor lowers the value to 0x1. Any nonzero value means a
     * rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
