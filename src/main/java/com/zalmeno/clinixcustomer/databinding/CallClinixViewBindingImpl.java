/*
 * Binds the call_clinix_view views to the fields of its parent class. An id-to-slot table lets
 * mapBindings fill a 14-slot array from the hierarchy, with slot 0 holding the root
 * ConstraintLayout. The constructor casts each slot into the parent's alphabetical parameter
 * order. One dirty-flag word, guarded by this object's lock, is set by invalidateAll and cleared
 * by executeBindings. No variables exist, so a pass changes no view.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public class CallClinixViewBindingImpl extends CallClinixViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 13 in layout order; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_add_prescription, 1);
        sViewsWithIds.put(R.id.tv_add_prescription, 2);
        sViewsWithIds.put(R.id.ll_prescription_from, 3);
        sViewsWithIds.put(R.id.cv_choose_existing, 4);
        sViewsWithIds.put(R.id.cv_add_new, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv_discount_title, 7);
        sViewsWithIds.put(R.id.tv_select_title, 8);
        sViewsWithIds.put(R.id.rv_prescription, 9);
        sViewsWithIds.put(R.id.rv_featured_items, 10);
        sViewsWithIds.put(R.id.ll_selected_reports, 11);
        sViewsWithIds.put(R.id.cg_selected_reports, 12);
        sViewsWithIds.put(R.id.cv_call_clinix, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CallClinixViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is 13 id slots plus the root slot, so adding an id to the table also needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CallClinixViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. The ChipGroup from slot 12 comes first, the
        // add-new card from slot 5 second, and the TextView from slot 8 last.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is needed, as there is nothing else to track.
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
        // No variables exist, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, leaving hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with every bit set, so the binding reports pending work until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
