/*
 * Exposes the twenty-two views of edit_profile_dialog as public final fields and offers static
 * ways to inflate that layout or bind a view already inflated from it. The fields fall into
 * buttons, three ConstraintLayout groups, text input layouts with their edit texts, an image view,
 * a progress bar and a text view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Only the deprecated
 * forms pass R.layout.edit_profile_dialog to ViewDataBinding. EditProfileDialogBindingImpl finds
 * the views and passes them to the constructor.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class EditProfileDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A MaterialButton, unlike btnVerifyOtp below, which is typed as a plain
     * android.widget.Button.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnUpdateInfo;
    @NonNull
    public final android.widget.Button btnVerifyOtp;
    /**
     * clChangePassword and clUpdateMobileNo are container groups; in the subclass they read slots
     * 13 and 6, and each group's mapped ids follow its own slot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChangePassword;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUpdateMobileNo;
    /**
     * Each edit text pairs with a TextInputLayout field: etEmail with tilEmail, etFullName with
     * tilFullName, and so on. etOtp pairs with tilVerifyOtp rather than a field of the same
     * suffix. In the subclass, each layout's slot sits one below its edit text's slot, as with
     * til_email at 4 and et_email at 5.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etConfirmPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etFullName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etMobile;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etNewPass;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etOldPass;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etOtp;
    @NonNull
    public final android.widget.ImageView ivAddProfilePhoto;
    /**
     * EditProfileDialogBindingImpl fills this field from slot 0, so it is the layout's root view,
     * not a nested group.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEditInfo;
    /**
     * Comes from slot 21, the last mapped id.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * These seven TextInputLayout fields wrap the edit texts declared above; code that reads input
     * goes through the et fields, not these.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilConfirmPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilFullName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilMobile;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilNewPass;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilOldPass;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilVerifyOtp;
    /**
     * A TextView, not a button; in the subclass it sits at slot 9, between the mobile field at 8
     * and the OTP layout at 10.
     */
    @NonNull
    public final android.widget.TextView tvGetOtp;
    /**
     * The twenty-two views arrive in alphabetical field order, not slot order; btnUpdateInfo is
     * first but EditProfileDialogBindingImpl takes it from slot 20. Adding or renaming a field
     * means updating this list and the subclass casts together.
     */
    protected EditProfileDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.button.MaterialButton btnUpdateInfo
        , android.widget.Button btnVerifyOtp
        , androidx.constraintlayout.widget.ConstraintLayout clChangePassword
        , androidx.constraintlayout.widget.ConstraintLayout clUpdateMobileNo
        , com.google.android.material.textfield.TextInputEditText etConfirmPassword
        , com.google.android.material.textfield.TextInputEditText etEmail
        , com.google.android.material.textfield.TextInputEditText etFullName
        , com.google.android.material.textfield.TextInputEditText etMobile
        , com.google.android.material.textfield.TextInputEditText etNewPass
        , com.google.android.material.textfield.TextInputEditText etOldPass
        , com.google.android.material.textfield.TextInputEditText etOtp
        , android.widget.ImageView ivAddProfilePhoto
        , androidx.constraintlayout.widget.ConstraintLayout layoutEditInfo
        , android.widget.ProgressBar progressBar
        , com.google.android.material.textfield.TextInputLayout tilConfirmPassword
        , com.google.android.material.textfield.TextInputLayout tilEmail
        , com.google.android.material.textfield.TextInputLayout tilFullName
        , com.google.android.material.textfield.TextInputLayout tilMobile
        , com.google.android.material.textfield.TextInputLayout tilNewPass
        , com.google.android.material.textfield.TextInputLayout tilOldPass
        , com.google.android.material.textfield.TextInputLayout tilVerifyOtp
        , android.widget.TextView tvGetOtp
        ) {
        // localFieldCount sets how many observable slots the library tracks;
        // EditProfileDialogBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnUpdateInfo = btnUpdateInfo;
        this.btnVerifyOtp = btnVerifyOtp;
        this.clChangePassword = clChangePassword;
        this.clUpdateMobileNo = clUpdateMobileNo;
        this.etConfirmPassword = etConfirmPassword;
        this.etEmail = etEmail;
        this.etFullName = etFullName;
        this.etMobile = etMobile;
        this.etNewPass = etNewPass;
        this.etOldPass = etOldPass;
        this.etOtp = etOtp;
        this.ivAddProfilePhoto = ivAddProfilePhoto;
        this.layoutEditInfo = layoutEditInfo;
        this.progressBar = progressBar;
        this.tilConfirmPassword = tilConfirmPassword;
        this.tilEmail = tilEmail;
        this.tilFullName = tilFullName;
        this.tilMobile = tilMobile;
        this.tilNewPass = tilNewPass;
        this.tilOldPass = tilOldPass;
        this.tilVerifyOtp = tilVerifyOtp;
        this.tvGetOtp = tvGetOtp;
    }

    @NonNull
    public static EditProfileDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditProfileDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.edit_profile_dialog and returns the binding created
        // for it, typed as this class.
        return androidx.databinding.ViewDataBinding.<EditProfileDialogBinding>inflateInternal(inflater, com.zalmeno.clinixcustomer.R.layout.edit_profile_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static EditProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditProfileDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean no parent layout parameters reach the inflated root.
        return androidx.databinding.ViewDataBinding.<EditProfileDialogBinding>inflateInternal(inflater, com.zalmeno.clinixcustomer.R.layout.edit_profile_dialog, null, false, component);
    }
    @NonNull
    public static EditProfileDialogBinding bind(@NonNull View view) {
        // Use this when the dialog view was already inflated without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditProfileDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an edit_profile_dialog layout.
        return (EditProfileDialogBinding)bind(component, view, com.zalmeno.clinixcustomer.R.layout.edit_profile_dialog);
    }
}
