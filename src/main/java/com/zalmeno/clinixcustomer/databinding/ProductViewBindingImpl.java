/*
 * Implements the product card binding for a layout that has no variables to store. The constructor
 * maps the layout's views into a 14-slot array and casts each slot into the parent's fields. It
 * then tags the root with this binding and schedules a first pass. mDirtyFlags, guarded by
 * synchronized(this), records whether a rebind is pending: invalidateAll sets it and
 * executeBindings only clears it.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public class ProductViewBindingImpl extends ProductViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // maps each view id to its slot in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, tv_price goes to slot 13, which the private constructor casts to TextView
        // for tvPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_product_view, 1);
        sViewsWithIds.put(R.id.iv_fav, 2);
        sViewsWithIds.put(R.id.tv_discount, 3);
        sViewsWithIds.put(R.id.iv_product_image, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tv_product_name, 6);
        sViewsWithIds.put(R.id.tv_packing, 7);
        sViewsWithIds.put(R.id.cv_discount_price, 8);
        sViewsWithIds.put(R.id.tv_discount_price, 9);
        sViewsWithIds.put(R.id.tv_real_price, 10);
        sViewsWithIds.put(R.id.gl, 11);
        sViewsWithIds.put(R.id.cv_price, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
    }

    public ProductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: slot 0 holds the root, which has no entry in sViewsWithIds, and
        // slots 1 to 13 hold the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already read the root's tag, so it is cleared here; setRootTag then
        // records this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings does no per-field work.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1L before the
     * binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
