/*
 * Binds the report detail layout, whose root is a ScrollView, to the typed view fields of its
 * parent class. A static table maps each view id to a slot index. The public constructor has the
 * data binding library fill an array of views using that table, then passes the slots to the
 * parent constructor in the order it expects. The layout has no variables or expressions, so the
 * only state is a dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmeno.clinixcustomer.R;

public class FragmentReportDetailBindingImpl extends FragmentReportDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the 13 ids take slots 1 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_date, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.iv_previous_image, 3);
        sViewsWithIds.put(R.id.iv_next_image, 4);
        sViewsWithIds.put(R.id.iv_report_image, 5);
        sViewsWithIds.put(R.id.ll_report_images, 6);
        sViewsWithIds.put(R.id.rv_report_images, 7);
        sViewsWithIds.put(R.id.tv_lab_name_title, 8);
        sViewsWithIds.put(R.id.tv_lab_name, 9);
        sViewsWithIds.put(R.id.tv_name_title, 10);
        sViewsWithIds.put(R.id.tv_report_name, 11);
        sViewsWithIds.put(R.id.tv_recommended_title, 12);
        sViewsWithIds.put(R.id.tv_recommended, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the root slot plus the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class there are no observed fields. Each cast picks a slot by
        // the table: for example, bindings[4] is the view with id iv_next_image, passed second
        // because that is where the parent constructor takes it.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules a first binding pass, so hasPendingBindings reports true until executeBindings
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
        // This layout declares no variables, so nothing is stored and every id is reported as set.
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
            // There are no expressions to evaluate, so a pass only clears the flag and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
