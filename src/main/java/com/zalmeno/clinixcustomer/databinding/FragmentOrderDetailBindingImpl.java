/*
 * Concrete binding for fragment_order_detail: the static table gives each id a slot, mapBindings
 * fills a 20-slot array from the view tree, and the private constructor casts those slots into the
 * superclass fields. The layout has no variables or observed fields, so setVariable ignores its
 * input, onFieldChange reports nothing and executeBindings only clears mDirtyFlags.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 19 in the order the ids are listed; slot 0 is the root ConstraintLayout,
        // which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.view4, 2);
        sViewsWithIds.put(R.id.tvNameTag, 3);
        sViewsWithIds.put(R.id.tvQtyTag, 4);
        sViewsWithIds.put(R.id.tvPriceTag, 5);
        sViewsWithIds.put(R.id.tvDisountTag, 6);
        sViewsWithIds.put(R.id.tvPriceTotalTag, 7);
        sViewsWithIds.put(R.id.rv_purchase_history, 8);
        sViewsWithIds.put(R.id.bottomView, 9);
        sViewsWithIds.put(R.id.tvTotalItemsCount, 10);
        sViewsWithIds.put(R.id.tvGrossTotalTag, 11);
        sViewsWithIds.put(R.id.tvGrossTotal, 12);
        sViewsWithIds.put(R.id.tvDisTotalTag, 13);
        sViewsWithIds.put(R.id.tvDisTotal, 14);
        sViewsWithIds.put(R.id.tvDelChargeTag, 15);
        sViewsWithIds.put(R.id.tvDelCharge, 16);
        sViewsWithIds.put(R.id.tvNetTotalTag, 17);
        sViewsWithIds.put(R.id.tvNetTotal, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so each index is looked up from the
        // table rather than counted: bottomView comes first with slot 9, then cl_header with 1 and
        // progress_bar with 19.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            );
        // The superclass takes no parameter for the root layout, so slot 0 is kept in this private
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag so the root can later be mapped back to it.
        setRootTag(root);
        // Marks the binding dirty at the end of construction so a first rebind pass is scheduled.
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
        // No variables exist in this layout, so the value is ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so no change can make this report a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; any nonzero value makes hasPendingBindings return true until
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
