/*
 * Concrete binding for the payment-method layout. A static table maps each view id to a slot in a
 * 29-entry array. The constructor has mapBindings walk the root view and fill that array, then
 * passes the slots to the superclass in its parameter order, keeping slot 0 as the root
 * ConstraintLayout. No variables or observable fields exist, so the only state is mDirtyFlags,
 * guarded by synchronized(this). invalidateAll sets it and schedules a rebind; executeBindings
 * clears it without touching any view.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public class FragmentPaymentMethodBindingImpl extends FragmentPaymentMethodBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id to its slot index in the bindings array. Slot 0 is not listed; the
     * constructor reads the root ConstraintLayout from slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id cl_delivery_details lands in bindings[1], which the
        // constructor passes on as clDeliveryDetails.
        sViewsWithIds.put(R.id.cl_delivery_details, 1);
        sViewsWithIds.put(R.id.tv_details, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.tv_mobile_no, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_payment_method, 7);
        sViewsWithIds.put(R.id.radio_group, 8);
        sViewsWithIds.put(R.id.cl_cash_on_delivery, 9);
        sViewsWithIds.put(R.id.iv_cash_on_delivery, 10);
        sViewsWithIds.put(R.id.rb_cash_on_delivery, 11);
        sViewsWithIds.put(R.id.cl_master_visa, 12);
        sViewsWithIds.put(R.id.iv_master_visa, 13);
        sViewsWithIds.put(R.id.rb_master_visa, 14);
        sViewsWithIds.put(R.id.cl_credit_card, 15);
        sViewsWithIds.put(R.id.iv_credit_card, 16);
        sViewsWithIds.put(R.id.rb_credit_card, 17);
        sViewsWithIds.put(R.id.cv_cart_details, 18);
        sViewsWithIds.put(R.id.tv_total_items_tag, 19);
        sViewsWithIds.put(R.id.tv_divider_1, 20);
        sViewsWithIds.put(R.id.tv_total_items, 21);
        sViewsWithIds.put(R.id.tv_total_price_tag, 22);
        sViewsWithIds.put(R.id.tv_divider_2, 23);
        sViewsWithIds.put(R.id.tv_total_price, 24);
        sViewsWithIds.put(R.id.tv_total_saved, 25);
        sViewsWithIds.put(R.id.cv_checkout, 26);
        sViewsWithIds.put(R.id.tv_checkout, 27);
        sViewsWithIds.put(R.id.progress_bar, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 covers slots 0 through 28, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is
        // bindings[9], the cash-on-delivery layout, and the last is bindings[25], tvTotalSaved.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the tag is free for other uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag this binding defines; it means a full invalidate.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Because the field starts at all ones, this
            // returns true until the first executeBindings clears it.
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
            // Resetting to zero is the whole pass, since no view has a binding expression;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
