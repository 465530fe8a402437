/*
 * Concrete binding for the product-details layout. It keeps the current product and writes its
 * company name, details and name into three text views. The constructor has mapBindings fill a
 * 23-slot array and hands the slots to the superclass. mDirtyFlags, guarded by synchronized(this),
 * has two bits: 0x1 set by setProductDetail and 0x2 set by invalidateAll. executeBindings
 * snapshots and clears the flags, then rewrites the three texts when either bit was set.
 * setVariable routes only BR.ProductDetail to the setter and returns false for any other id.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.BR;
import com.zalmeno.clinixcustomer.R;
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel;

public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes. Slots 1 to 3 are absent: those views carry binding
     * expressions, and mapBindings locates them by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, iv_fav goes to bindings[4], which the constructor passes as ivFav.
        sViewsWithIds.put(R.id.iv_fav, 4);
        sViewsWithIds.put(R.id.tv_discount, 5);
        sViewsWithIds.put(R.id.iv_previous_image, 6);
        sViewsWithIds.put(R.id.iv_next_image, 7);
        sViewsWithIds.put(R.id.iv_product_image, 8);
        sViewsWithIds.put(R.id.ll_product_images, 9);
        sViewsWithIds.put(R.id.rv_product_images, 10);
        sViewsWithIds.put(R.id.tv_packing, 11);
        sViewsWithIds.put(R.id.tv_rating, 12);
        sViewsWithIds.put(R.id.rb_product_rating, 13);
        sViewsWithIds.put(R.id.tv_product_description_tag, 14);
        sViewsWithIds.put(R.id.cl_add_to_cart, 15);
        sViewsWithIds.put(R.id.cv_item_detail, 16);
        sViewsWithIds.put(R.id.tv_total_price_tag, 17);
        sViewsWithIds.put(R.id.tv_divider_2, 18);
        sViewsWithIds.put(R.id.tv_total_price, 19);
        sViewsWithIds.put(R.id.tv_discount_price, 20);
        sViewsWithIds.put(R.id.cv_add_to_cart, 21);
        sViewsWithIds.put(R.id.elegantNumberButton, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slots 0 through 22, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters. For example, bindings[15] comes first
        // as clAddToCart, and bindings[1] is passed as tvCompanyName.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.cepheuen.elegantnumberbutton.view.ElegantNumberButton) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.jsibbold.zoomage.ZoomageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RatingBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings read on the three expression views, leaving their
        // tags free once their slots are filled.
        this.tvCompanyName.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductName.setTag(null);
        // Stores this binding on the root, so bind or getBinding on that view returns this
        // instance.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass. That pass writes null text to
        // the three views if no product has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-invalidate bit. It falls inside the 0x3L mask in
                // executeBindings, so all three texts get rewritten.
                mDirtyFlags = 0x2L;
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
        // Casts without a type check, so a value that is not a ProductModel throws
        // ClassCastException here.
        if (BR.ProductDetail == variableId) {
            setProductDetail((ProductsApiModel.ProductModel) variable);
        }
        else {
            // false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetail(@Nullable ProductsApiModel.ProductModel ProductDetail) {
        // The field is written before the lock is taken. The flag below is what makes the next
        // executeBindings pick the new value up.
        this.mProductDetail = ProductDetail;
        synchronized(this) {
            // 0x1L is flag 0, productDetail; it is ORed in so a pending 0x2L invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is observable, so listeners on this binding hear that ProductDetail
        // changed.
        notifyPropertyChanged(BR.ProductDetail);
        // Schedules executeBindings instead of updating the text views now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setter call during the pass then sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductsApiModel.ProductModel productDetail = mProductDetail;
        java.lang.String productDetailCompanyName = null;
        java.lang.String productDetailDetails = null;
        java.lang.String productDetailName = null;

        // Mask 0x3L covers both bits. For example, after only invalidateAll dirtyFlags is 0x2L,
        // and 0x2L & 0x3L is nonzero, so the product is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product the three strings stay null, which clears the three text
                // views.
                if (productDetail != null) {
                    // read productDetail.companyName
                    productDetailCompanyName = productDetail.getCompanyName();
                    // read productDetail.details
                    productDetailDetails = productDetail.getDetails();
                    // read productDetail.name
                    productDetailName = productDetail.getName();
                }
        }
        // Same mask as above, so the views are written exactly when the strings were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter compares with the current text first and skips the write when
            // nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, productDetailCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDescription, productDetailDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productDetail
        flag 1 (0x2L): null
        flag mapping end*/
}
