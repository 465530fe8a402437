/*
 * Connects the edit profile dialog layout to its fields. Twenty-one view ids map to slots 1 to 21,
 * and the root ConstraintLayout sits in slot 0. mapBindings fills a twenty-two-slot array, and the
 * private constructor casts every slot into the parent's fields in their alphabetical order. Slot
 * 0 becomes the layoutEditInfo field. No variables are bound, so a rebind only clears the dirty
 * flag.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public class EditProfileDialogBindingImpl extends EditProfileDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the table, from the profile photo at 1 to the progress bar at
        // 21, and slot 0 stays free for the root.
        sViewsWithIds.put(R.id.iv_add_profile_photo, 1);
        sViewsWithIds.put(R.id.til_full_name, 2);
        sViewsWithIds.put(R.id.et_full_name, 3);
        sViewsWithIds.put(R.id.til_email, 4);
        sViewsWithIds.put(R.id.et_email, 5);
        sViewsWithIds.put(R.id.cl_update_mobile_no, 6);
        sViewsWithIds.put(R.id.til_mobile, 7);
        sViewsWithIds.put(R.id.et_mobile, 8);
        sViewsWithIds.put(R.id.tv_get_otp, 9);
        sViewsWithIds.put(R.id.til_verify_otp, 10);
        sViewsWithIds.put(R.id.et_otp, 11);
        sViewsWithIds.put(R.id.btn_verify_otp, 12);
        sViewsWithIds.put(R.id.cl_change_password, 13);
        sViewsWithIds.put(R.id.til_old_pass, 14);
        sViewsWithIds.put(R.id.et_old_pass, 15);
        sViewsWithIds.put(R.id.til_new_pass, 16);
        sViewsWithIds.put(R.id.et_new_pass, 17);
        sViewsWithIds.put(R.id.til_confirm_password, 18);
        sViewsWithIds.put(R.id.et_confirm_password, 19);
        sViewsWithIds.put(R.id.btn_update_info, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
    }

    public EditProfileDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus twenty-one ids; any new id needs a slot below this count, and
        // the count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private EditProfileDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's field order; for example etConfirmPassword reads
        // bindings[19] because R.id.et_confirm_password maps to 19, and layoutEditInfo reads
        // bindings[0], the root.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The root is the layoutEditInfo field, so its plain tag is cleared through that field
        // before setRootTag stores this binding on the root.
        this.layoutEditInfo.setTag(null);
        setRootTag(root);
        // Called after all twenty-two fields are set, so the first scheduled rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, marking that a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also reads as pending until the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; resetting the flags makes hasPendingBindings
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
