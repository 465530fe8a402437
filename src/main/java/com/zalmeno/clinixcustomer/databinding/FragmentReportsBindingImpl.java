/*
 * Binds the reports layout, whose root is a ConstraintLayout, to the typed view fields of its
 * parent class. A static id-to-slot table drives the library's view lookup, and the constructor
 * passes the resulting slots to the parent in its parameter order. No variables or expressions are
 * bound, so the only state is a dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmeno.clinixcustomer.R;

public class FragmentReportsBindingImpl extends FragmentReportsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so these 15 ids fill slots 1 through 15.
        sViewsWithIds.put(R.id.sv_reports, 1);
        sViewsWithIds.put(R.id.ll_report_type, 2);
        sViewsWithIds.put(R.id.cv_presc, 3);
        sViewsWithIds.put(R.id.tv_presc, 4);
        sViewsWithIds.put(R.id.cv_report, 5);
        sViewsWithIds.put(R.id.tv_report, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.srl_reports, 8);
        sViewsWithIds.put(R.id.rv_reports, 9);
        sViewsWithIds.put(R.id.tv_msg, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.fam, 12);
        sViewsWithIds.put(R.id.fab_add_report, 13);
        sViewsWithIds.put(R.id.fab_add_prescription, 14);
        sViewsWithIds.put(R.id.ll_add_report, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 is the root slot plus the 15 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent's parameters, not the table. For example,
        // fab_add_prescription (slot 14) is passed before fab_add_report (slot 13), and the search
        // view in slot 1 is passed twelfth. The zero means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[7]
            , (com.github.clans.fab.FloatingActionButton) bindings[14]
            , (com.github.clans.fab.FloatingActionButton) bindings[13]
            , (com.github.clans.fab.FloatingActionMenu) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found from the view afterwards.
        setRootTag(root);
        // Leaves a pass pending until executeBindings runs.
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
        // No variables exist in this layout, so nothing is kept and true is returned for any id.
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
            // With nothing to bind, a pass just clears the flag, and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
