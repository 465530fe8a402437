/*
 * Concrete binding for fragment_products_2: it maps the views to array slots once, passes them to
 * the parent constructor, and then tracks a single dirty flag. The layout has no variables or
 * binding expressions, so a rebind only clears the flag. invalidateAll sets the flag and schedules
 * a rebind, executeBindings resets it to zero, and hasPendingBindings reports whether it is
 * nonzero. Every access to the flag is synchronized on the binding itself.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

/**
 * Binds fragment_products_2: the products and categories tabs, their lists, the progress bar
 * and the call card.
 */
public class FragmentProducts2BindingImpl extends FragmentProducts2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // LinearLayout, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_products, 1);
        sViewsWithIds.put(R.id.tv_products, 2);
        sViewsWithIds.put(R.id.cv_categories, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.rv_categories, 5);
        sViewsWithIds.put(R.id.rv_products, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.cv_call_clinix, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProducts2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root in slot 0 plus the id slots 1 through 8. It must stay
        // one above the highest slot, or a newly added id would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProducts2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the parent's parameter order, so the slots appear out of
        // sequence: cv_call_clinix is slot 8 but the first view argument, and cv_products, slot 1,
        // is the third. A local field count of 0 means no observable is watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Empties the root's tag so that setRootTag can store this binding there. The binding can
        // then be found again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first rebind, which only zeroes the flag when it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to an observed field never schedules a rebind here, and with zero local fields
        // none is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view property is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until invalidateAll in the constructor lowers the value to 0x1. Both values
     * are nonzero, so hasPendingBindings returns true until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
