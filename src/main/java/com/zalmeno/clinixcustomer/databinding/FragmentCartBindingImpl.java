/*
 * Builds the fragment_cart binding from an inflated view tree and keeps a one-bit dirty state for
 * it. The public constructor calls mapBindings, which walks the tree and fills a 12-slot array:
 * slot 0 holds the root ConstraintLayout and slots 1 to 11 hold the views keyed in sViewsWithIds.
 * The private constructor casts those slots into the parent's fields. invalidateAll sets the flag
 * and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it, each under
 * the instance lock. No view is ever written, since the layout has no variables.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

/**
 * Binds fragment_cart. It has no variables or expressions, so only the dirty flag changes.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot. Every slot number here must match a cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_select_all, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.cv_call_clinix, 3);
        sViewsWithIds.put(R.id.tv_discount_title, 4);
        sViewsWithIds.put(R.id.rv_cart_items, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.cv_cart_details, 7);
        sViewsWithIds.put(R.id.tv_total_items, 8);
        sViewsWithIds.put(R.id.tv_total_price, 9);
        sViewsWithIds.put(R.id.tv_total_saved, 10);
        sViewsWithIds.put(R.id.cv_checkout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11. Adding an id to sViewsWithIds means raising
        // this count, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. A slot paired
        // with the wrong type throws ClassCastException here, when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first rebind is scheduled before any caller
        // asks.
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
        // Returns true for every variableId, while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 makes hasPendingBindings false until invalidateAll sets bit 0
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
