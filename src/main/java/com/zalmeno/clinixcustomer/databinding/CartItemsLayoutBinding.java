/*
 * Exposes the views of one cart row from the cart_items_layout layout as typed fields. These
 * include a checkbox, two images, three text views, a plain decorator View and an
 * ElegantNumberButton counter. Static factories inflate the layout or bind a view already built
 * from it. Those without a component use DataBindingUtil's default one and delegate to the
 * Object-taking overloads. Those overloads pass this layout id to the library's inflateInternal or
 * bind.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;

public abstract class CartItemsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Held as a plain View, so only generic View members apply.
   */
  @NonNull
  public final View decorator;

  /**
   * The counter view from the com.cepheuen.elegantnumberbutton library, typed so its own methods
   * can be called without a cast.
   */
  @NonNull
  public final ElegantNumberButton elegantNumberButton;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivRemoveItem;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  /**
   * Parameters follow field-name order; the subclass must cast its slots to match each position.
   */
  protected CartItemsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View decorator, ElegantNumberButton elegantNumberButton,
      ImageView ivItemImage, ImageView ivRemoveItem, TextView tvDiscountPrice, TextView tvItemName,
      TextView tvItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.decorator = decorator;
    this.elegantNumberButton = elegantNumberButton;
    this.ivItemImage = ivItemImage;
    this.ivRemoveItem = ivRemoveItem;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @NonNull
  public static CartItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CartItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartItemsLayoutBinding>inflateInternal(inflater, R.layout.cart_items_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CartItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent gives the inflated root default layout parameters.
    return ViewDataBinding.<CartItemsLayoutBinding>inflateInternal(inflater, R.layout.cart_items_layout, null, false, component);
  }

  public static CartItemsLayoutBinding bind(@NonNull View view) {
    // Binds a row view that already came from cart_items_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CartItemsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding so the row's eight view fields are reachable directly.
    return (CartItemsLayoutBinding)bind(component, view, R.layout.cart_items_layout);
  }
}
