/*
 * Maps the fragment_otp_verification view tree into its typed holder and keeps one dirty bit. The
 * public constructor has mapBindings fill 14 slots, and the private constructor casts slots 1 to
 * 13 into the parent's fields and keeps slot 0 as the root. Container views, such as the two
 * LinearLayouts and a ConstraintLayout, get slots as well, so they are reachable from the parent's
 * fields alongside the inputs and texts. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock. No view is written, because the layout declares
 * nothing to bind.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

/**
 * Binds fragment_otp_verification. It has no variables or expressions, so only the dirty flag
 * changes.
 */
public class FragmentOtpVerificationBindingImpl extends FragmentOtpVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout. Ids take slots 1 through 13 in document order.
        sViewsWithIds = new SparseIntArray();
        // Every id registered here becomes a field on the parent. Removing an id without changing
        // the casts shifts nothing, but its slot is then left empty.
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.tv_mobile_no, 4);
        sViewsWithIds.put(R.id.constraintLayout4, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.btn_verify, 7);
        // Per the casts below, slots 8 and 11 are LinearLayouts, and slot 5 is a ConstraintLayout.
        sViewsWithIds.put(R.id.code_resend_group, 8);
        sViewsWithIds.put(R.id.tv_code_resend_title, 9);
        sViewsWithIds.put(R.id.tv_resend_code, 10);
        sViewsWithIds.put(R.id.change_num_layout, 11);
        sViewsWithIds.put(R.id.tv_change_num_title, 12);
        sViewsWithIds.put(R.id.tv_change_num, 13);
    }
    /**
     * The root is also held in slot 0. It is used only to clear its tag during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, which lets DataBindingUtil.getBinding find
        // the binding from that view.
        setRootTag(root);
        // Leaves the binding dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules pending bindings, which end in executeBindings clearing the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes made in invalidateAll and
            // executeBindings.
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
        // There are no observed fields (the count passed up is 0), so no field change can request
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flag is 0, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
