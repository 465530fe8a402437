/*
 * Exposes typed references to the product-details views and one bindable value, a
 * ProductsApiModel.ProductModel held in mProductDetail. The subclass implements setProductDetail
 * to store the product and schedule a rebind. That rebind fills the company-name, product-name and
 * description text views from it. getProductDetail returns whatever was last stored, and the
 * static factories resolve the concrete class through R.layout.fragment_product_details, using the
 * default component when none is given.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.clinixcustomer.R;
import com.zalmeno.clinixcustomer.models.itemsModels.ProductsApiModel;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.jsibbold.zoomage.ZoomageView;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddToCart;

  @NonNull
  public final CardView cvAddToCart;

  @NonNull
  public final CardView cvItemDetail;

  @NonNull
  public final ElegantNumberButton elegantNumberButton;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivNextImage;

  @NonNull
  public final ImageView ivPreviousImage;

  @NonNull
  public final ZoomageView ivProductImage;

  @NonNull
  public final LinearLayout llProductImages;

  @NonNull
  public final RatingBar rbProductRating;

  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDivider2;

  @NonNull
  public final TextView tvPacking;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductDescriptionTag;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTag;

  @Bindable
  protected ProductsApiModel.ProductModel mProductDetail;

  /**
   * The Impl fills tvCompanyName, tvProductName and tvProductDescription from slots 1 to 3. Those
   * slots are missing from its id table because these are the views it writes product text into.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddToCart, CardView cvAddToCart, CardView cvItemDetail,
      ElegantNumberButton elegantNumberButton, ImageView ivFav, ImageView ivNextImage,
      ImageView ivPreviousImage, ZoomageView ivProductImage, LinearLayout llProductImages,
      RatingBar rbProductRating, RecyclerView rvProductImages, TextView tvCompanyName,
      TextView tvDiscount, TextView tvDiscountPrice, TextView tvDivider2, TextView tvPacking,
      TextView tvProductDescription, TextView tvProductDescriptionTag, TextView tvProductName,
      TextView tvRating, TextView tvTotalPrice, TextView tvTotalPriceTag) {
    // The Impl passes 0 local fields, so changes inside a ProductModel are not observed; only
    // replacing it through setProductDetail refreshes the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddToCart = clAddToCart;
    this.cvAddToCart = cvAddToCart;
    this.cvItemDetail = cvItemDetail;
    this.elegantNumberButton = elegantNumberButton;
    this.ivFav = ivFav;
    this.ivNextImage = ivNextImage;
    this.ivPreviousImage = ivPreviousImage;
    this.ivProductImage = ivProductImage;
    this.llProductImages = llProductImages;
    this.rbProductRating = rbProductRating;
    this.rvProductImages = rvProductImages;
    this.tvCompanyName = tvCompanyName;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDivider2 = tvDivider2;
    this.tvPacking = tvPacking;
    this.tvProductDescription = tvProductDescription;
    this.tvProductDescriptionTag = tvProductDescriptionTag;
    this.tvProductName = tvProductName;
    this.tvRating = tvRating;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTag = tvTotalPriceTag;
  }

  /**
   * Implementations store the value, mark it dirty, notify observers and request a rebind. Passing
   * null makes the three bound text views show null text on the next pass.
   */
  public abstract void setProductDetail(@Nullable ProductsApiModel.ProductModel productDetail);

  @Nullable
  public ProductsApiModel.ProductModel getProductDetail() {
    // Returns the field as stored: null before any setProductDetail call or after one with null.
    return mProductDetail;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the product text is still empty
    // until a product is set and a rebind runs.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the root view without parent layout params.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_product_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's mapping from R.layout.fragment_product_details to its
    // binding class.
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
