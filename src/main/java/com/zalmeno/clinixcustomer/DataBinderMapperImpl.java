/*
 * Maps this app's 48 Android layout resource ids and view tags to their data binding classes. A
 * static table turns each R.layout id into a small internal number from 1 to 48. getDataBinder
 * switches on that number, checks the root view's tag against the one string that layout accepts,
 * and builds the matching binding with the given component and view. getLayoutId runs the other
 * way, from a tag string back to the R.layout id, using a second table in a nested class.
 * convertBrIdToString names binding variable ids, and collectDependencies supplies one more mapper
 * from the data binding library's base adapters package.
 */
package com.zalmeno.clinixcustomer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.databinding.ActivityChangePassBindingImpl;
import com.zalmeno.clinixcustomer.databinding.ActivityHomeBindingImpl;
import com.zalmeno.clinixcustomer.databinding.ActivityLoginBindingImpl;
import com.zalmeno.clinixcustomer.databinding.ActivityOTPVerificationForgetPassBindingImpl;
import com.zalmeno.clinixcustomer.databinding.ActivitySignupBindingImpl;
import com.zalmeno.clinixcustomer.databinding.ActivitySplashBindingImpl;
import com.zalmeno.clinixcustomer.databinding.AddNumberViewBindingImpl;
import com.zalmeno.clinixcustomer.databinding.AddressRvLayoutBindingImpl;
import com.zalmeno.clinixcustomer.databinding.AddressTextViewRvLayoutBindingImpl;
import com.zalmeno.clinixcustomer.databinding.CallClinixViewBindingImpl;
import com.zalmeno.clinixcustomer.databinding.CartItemsLayoutBindingImpl;
import com.zalmeno.clinixcustomer.databinding.CategoriesViewBindingImpl;
import com.zalmeno.clinixcustomer.databinding.DialogRecyclerViewItemBindingImpl;
import com.zalmeno.clinixcustomer.databinding.DiscountedItemsViewBindingImpl;
import com.zalmeno.clinixcustomer.databinding.EditProfileDialogBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentAddReportBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentAddressBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentCartBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentCheckOutBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentFavItemsBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentHomeBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentImagesBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentOrderDetailBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentOtpVerificationBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentPaymentMethodBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentProductDetailsBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentProducts2BindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentProductsBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentProfileBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentPurchaseHistoryBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentReportDetailBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentReportsBindingImpl;
import com.zalmeno.clinixcustomer.databinding.FragmentSearchProductBindingImpl;
import com.zalmeno.clinixcustomer.databinding.LayoutForDoneDialogBindingImpl;
import com.zalmeno.clinixcustomer.databinding.LayoutForEmailDialogBindingImpl;
import com.zalmeno.clinixcustomer.databinding.LayoutForImagePickerDialogBindingImpl;
import com.zalmeno.clinixcustomer.databinding.LayoutForPurchaseHistoryItemsBindingImpl;
import com.zalmeno.clinixcustomer.databinding.LayoutForWarningDialogBindingImpl;
import com.zalmeno.clinixcustomer.databinding.NavDrawerHeaderBindingImpl;
import com.zalmeno.clinixcustomer.databinding.NetworkStateViewBindingImpl;
import com.zalmeno.clinixcustomer.databinding.OtpDialogViewBindingImpl;
import com.zalmeno.clinixcustomer.databinding.OtpLoadingDialogViewBindingImpl;
import com.zalmeno.clinixcustomer.databinding.ProductViewBindingImpl;
import com.zalmeno.clinixcustomer.databinding.PurchaseHistoryViewBindingImpl;
import com.zalmeno.clinixcustomer.databinding.RecyclerViewDialogBindingImpl;
import com.zalmeno.clinixcustomer.databinding.ReportViewBindingImpl;
import com.zalmeno.clinixcustomer.databinding.SuccessDialogViewBindingImpl;
import com.zalmeno.clinixcustomer.databinding.ZoomableImageviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. Adding or removing a layout
 * means editing four places in step: a LAYOUT_ constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the single-view getDataBinder, and the tag entry in InnerLayoutIdLookup. If one of these
 * is skipped, the layout either falls through to null or cannot be found by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 on purpose. SparseIntArray.get returns 0 for a missing key, so 0
   * must never be a real layout number, or unknown ids would be mistaken for this layout.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASS = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATIONFORGETPASS = 4;

  private static final int LAYOUT_ACTIVITYSIGNUP = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ADDNUMBERVIEW = 7;

  private static final int LAYOUT_ADDRESSRVLAYOUT = 8;

  private static final int LAYOUT_ADDRESSTEXTVIEWRVLAYOUT = 9;

  private static final int LAYOUT_CALLCLINIXVIEW = 10;

  private static final int LAYOUT_CARTITEMSLAYOUT = 11;

  private static final int LAYOUT_CATEGORIESVIEW = 12;

  private static final int LAYOUT_DIALOGRECYCLERVIEWITEM = 13;

  private static final int LAYOUT_DISCOUNTEDITEMSVIEW = 14;

  private static final int LAYOUT_EDITPROFILEDIALOG = 15;

  private static final int LAYOUT_FRAGMENTADDREPORT = 16;

  private static final int LAYOUT_FRAGMENTADDRESS = 17;

  private static final int LAYOUT_FRAGMENTCART = 18;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 19;

  private static final int LAYOUT_FRAGMENTFAVITEMS = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTIMAGES = 22;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 23;

  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 24;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 25;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 26;

  private static final int LAYOUT_FRAGMENTPRODUCTS = 27;

  /**
   * The names differ only by a trailing 2. This value, 28, is the fragment_products_2 layout, and
   * 27 above is fragment_products. Each constant must stay unique, because a duplicate would make
   * two switch cases share one label and stop the file from compiling.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTS2 = 28;

  private static final int LAYOUT_FRAGMENTPROFILE = 29;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORY = 30;

  private static final int LAYOUT_FRAGMENTREPORTDETAIL = 31;

  private static final int LAYOUT_FRAGMENTREPORTS = 32;

  private static final int LAYOUT_FRAGMENTSEARCHPRODUCT = 33;

  private static final int LAYOUT_LAYOUTFORDONEDIALOG = 34;

  private static final int LAYOUT_LAYOUTFOREMAILDIALOG = 35;

  private static final int LAYOUT_LAYOUTFORIMAGEPICKERDIALOG = 36;

  private static final int LAYOUT_LAYOUTFORPURCHASEHISTORYITEMS = 37;

  private static final int LAYOUT_LAYOUTFORWARNINGDIALOG = 38;

  private static final int LAYOUT_NAVDRAWERHEADER = 39;

  private static final int LAYOUT_NETWORKSTATEVIEW = 40;

  private static final int LAYOUT_OTPDIALOGVIEW = 41;

  private static final int LAYOUT_OTPLOADINGDIALOGVIEW = 42;

  private static final int LAYOUT_PRODUCTVIEW = 43;

  private static final int LAYOUT_PURCHASEHISTORYVIEW = 44;

  private static final int LAYOUT_RECYCLERVIEWDIALOG = 45;

  private static final int LAYOUT_REPORTVIEW = 46;

  private static final int LAYOUT_SUCCESSDIALOGVIEW = 47;

  /**
   * 48 is the highest value and equals the layout count. It matches the initial capacities of both
   * lookup tables, though those capacities are only starting sizes, not limits.
   */
  private static final int LAYOUT_ZOOMABLEIMAGEVIEW = 48;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above. Lookups of an id that
   * was never put here return 0, which getDataBinder treats as not handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // can read it. Every put pairs one resource id with the constant of the same layout, and the
    // switch relies on that pairing being exact.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // The resource name keeps its separated-letter spelling, so the constant, the tag literal and
    // the error message for this layout all use the same spelling. Writing it any other way would
    // leave the tag unmatched.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.activity_o_t_p_verification_forget_pass, LAYOUT_ACTIVITYOTPVERIFICATIONFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.add_number_view, LAYOUT_ADDNUMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.address_rv_layout, LAYOUT_ADDRESSRVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.address_text_view_rv_layout, LAYOUT_ADDRESSTEXTVIEWRVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.call_clinix_view, LAYOUT_CALLCLINIXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.cart_items_layout, LAYOUT_CARTITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.categories_view, LAYOUT_CATEGORIESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.dialog_recycler_view_item, LAYOUT_DIALOGRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.discounted_items_view, LAYOUT_DISCOUNTEDITEMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.edit_profile_dialog, LAYOUT_EDITPROFILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_add_report, LAYOUT_FRAGMENTADDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_check_out, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_fav_items, LAYOUT_FRAGMENTFAVITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_otp_verification, LAYOUT_FRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
    // The resource is fragment_products_2 with an underscore, while the constant drops it. Its tag
    // string is therefore "layout/fragment_products_2_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_products_2, LAYOUT_FRAGMENTPRODUCTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_purchase_history, LAYOUT_FRAGMENTPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_report_detail, LAYOUT_FRAGMENTREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.fragment_search_product, LAYOUT_FRAGMENTSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.layout_for_done_dialog, LAYOUT_LAYOUTFORDONEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.layout_for_email_dialog, LAYOUT_LAYOUTFOREMAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.layout_for_image_picker_dialog, LAYOUT_LAYOUTFORIMAGEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.layout_for_purchase_history_items, LAYOUT_LAYOUTFORPURCHASEHISTORYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.layout_for_warning_dialog, LAYOUT_LAYOUTFORWARNINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.nav_drawer_header, LAYOUT_NAVDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.network_state_view, LAYOUT_NETWORKSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.otp_dialog_view, LAYOUT_OTPDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.otp_loading_dialog_view, LAYOUT_OTPLOADINGDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.product_view, LAYOUT_PRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.purchase_history_view, LAYOUT_PURCHASEHISTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.recycler_view_dialog, LAYOUT_RECYCLERVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.report_view, LAYOUT_REPORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.success_dialog_view, LAYOUT_SUCCESSDIALOGVIEW);
    // This is the last of 48 puts, one for each constant from 1 to 48, with no gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmeno.clinixcustomer.R.layout.zoomable_imageview, LAYOUT_ZOOMABLEIMAGEVIEW);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout is not one of this
   * app's 48. It throws when the layout is known but its root view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.fragment_cart gives 18. A resource id from elsewhere, such as
    // another module's layout, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on, so for an unknown id the tag is never read. An untagged view is
    // then accepted and the method returns null.
    if(localizedLayoutId > 0) {
      // A null view would throw NullPointerException here, but only for a known layout id.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before any per-layout check. This is a
      // different exception type from the wrong-tag failure inside the cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value that can reach this switch is between 1 and 48 and has a case. Each case
      // either returns a new binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        // Each case compares the tag with equals on one exact string. Tags of another type or
        // another spelling fail, as does a string that differs only in its suffix.
        case  LAYOUT_ACTIVITYCHANGEPASS: {
          if ("layout/activity_change_pass_0".equals(tag)) {
            // A new binding object is built on each call. Nothing is cached here, so two calls
            // with the same view give two separate bindings.
            return new ActivityChangePassBindingImpl(component, view);
          }
          // Example: a view inflated from activity_change_pass but tagged "layout/activity_home_0"
          // fails with "The tag for activity_change_pass is invalid. Received:
          // layout/activity_home_0".
          throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFICATIONFORGETPASS: {
          if ("layout/activity_o_t_p_verification_forget_pass_0".equals(tag)) {
            // The class name keeps OTP in capitals, while the tag and resource name use the
            // separated-letter form. Both must stay as written for this case to match.
            return new ActivityOTPVerificationForgetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_o_t_p_verification_forget_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDNUMBERVIEW: {
          if ("layout/add_number_view_0".equals(tag)) {
            return new AddNumberViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_number_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSRVLAYOUT: {
          if ("layout/address_rv_layout_0".equals(tag)) {
            return new AddressRvLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_rv_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSTEXTVIEWRVLAYOUT: {
          if ("layout/address_text_view_rv_layout_0".equals(tag)) {
            return new AddressTextViewRvLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_text_view_rv_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLCLINIXVIEW: {
          if ("layout/call_clinix_view_0".equals(tag)) {
            return new CallClinixViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_clinix_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTITEMSLAYOUT: {
          if ("layout/cart_items_layout_0".equals(tag)) {
            return new CartItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESVIEW: {
          if ("layout/categories_view_0".equals(tag)) {
            return new CategoriesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECYCLERVIEWITEM: {
          if ("layout/dialog_recycler_view_item_0".equals(tag)) {
            return new DialogRecyclerViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recycler_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTEDITEMSVIEW: {
          if ("layout/discounted_items_view_0".equals(tag)) {
            return new DiscountedItemsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discounted_items_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILEDIALOG: {
          if ("layout/edit_profile_dialog_0".equals(tag)) {
            return new EditProfileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREPORT: {
          if ("layout/fragment_add_report_0".equals(tag)) {
            return new FragmentAddReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            // Traced example: layoutId R.layout.fragment_cart looks up 18 and lands here. A tag of
            // "layout/fragment_cart_0" returns a FragmentCartBindingImpl, while a tag of
            // "layout/fragment_cart_1" throws the exception below.
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_check_out_0".equals(tag)) {
            return new FragmentCheckOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVITEMS: {
          if ("layout/fragment_fav_items_0".equals(tag)) {
            return new FragmentFavItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fav_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGES: {
          if ("layout/fragment_images_0".equals(tag)) {
            return new FragmentImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPVERIFICATION: {
          if ("layout/fragment_otp_verification_0".equals(tag)) {
            return new FragmentOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
          if ("layout/fragment_payment_method_0".equals(tag)) {
            return new FragmentPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
          if ("layout/fragment_product_details_0".equals(tag)) {
            return new FragmentProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTS: {
          if ("layout/fragment_products_0".equals(tag)) {
            return new FragmentProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTS2: {
          if ("layout/fragment_products_2_0".equals(tag)) {
            // This tag carries both the _2 of the resource name and the _0 that every tag in this
            // file ends with.
            return new FragmentProducts2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_products_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEHISTORY: {
          if ("layout/fragment_purchase_history_0".equals(tag)) {
            return new FragmentPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTDETAIL: {
          if ("layout/fragment_report_detail_0".equals(tag)) {
            return new FragmentReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTS: {
          if ("layout/fragment_reports_0".equals(tag)) {
            return new FragmentReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPRODUCT: {
          if ("layout/fragment_search_product_0".equals(tag)) {
            return new FragmentSearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORDONEDIALOG: {
          if ("layout/layout_for_done_dialog_0".equals(tag)) {
            return new LayoutForDoneDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_done_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOREMAILDIALOG: {
          if ("layout/layout_for_email_dialog_0".equals(tag)) {
            return new LayoutForEmailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_email_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORIMAGEPICKERDIALOG: {
          if ("layout/layout_for_image_picker_dialog_0".equals(tag)) {
            return new LayoutForImagePickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_image_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORPURCHASEHISTORYITEMS: {
          if ("layout/layout_for_purchase_history_items_0".equals(tag)) {
            return new LayoutForPurchaseHistoryItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_purchase_history_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORWARNINGDIALOG: {
          if ("layout/layout_for_warning_dialog_0".equals(tag)) {
            return new LayoutForWarningDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_warning_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVDRAWERHEADER: {
          if ("layout/nav_drawer_header_0".equals(tag)) {
            return new NavDrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKSTATEVIEW: {
          if ("layout/network_state_view_0".equals(tag)) {
            return new NetworkStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPDIALOGVIEW: {
          if ("layout/otp_dialog_view_0".equals(tag)) {
            return new OtpDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPLOADINGDIALOGVIEW: {
          if ("layout/otp_loading_dialog_view_0".equals(tag)) {
            return new OtpLoadingDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_loading_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTVIEW: {
          if ("layout/product_view_0".equals(tag)) {
            return new ProductViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEHISTORYVIEW: {
          if ("layout/purchase_history_view_0".equals(tag)) {
            return new PurchaseHistoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_history_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWDIALOG: {
          if ("layout/recycler_view_dialog_0".equals(tag)) {
            return new RecyclerViewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTVIEW: {
          if ("layout/report_view_0".equals(tag)) {
            return new ReportViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCCESSDIALOGVIEW: {
          if ("layout/success_dialog_view_0".equals(tag)) {
            return new SuccessDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for success_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ZOOMABLEIMAGEVIEW: {
          if ("layout/zoomable_imageview_0".equals(tag)) {
            // This is the last case, for internal number 48. The switch has no default, since the
            // lookup cannot return a value outside 1 to 48 other than 0, and 0 never enters the
            // switch.
            return new ZoomableImageviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zoomable_imageview is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the lookup gave 0, because every case inside the switch
    // returns or throws.
    return null;
  }

  /**
   * The form that takes several root views. A null or empty array returns null, and a known layout
   * whose first view has no tag throws. Every other path returns null, because no layout has a
   * case in this version of the method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before the lookup so that views[0] below cannot index an empty array or
    // dereference a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view form, so unknown ids give 0 and skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Views after index 0 are not read, and a null
      // element at index 0 would throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts with a tagged first view, so callers
    // of this form always get null when no exception is thrown.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. Example: "layout/fragment_home_0" gives
   * R.layout.fragment_home, while null, "" or "layout/fragment_home_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled here, before InnerLayoutIdLookup is touched. A null tag therefore never
    // triggers that class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // filled on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded by the null test, because a missing key gives a null Integer and
    // unboxing it would throw NullPointerException. 0 is the not-found value, matching the 0 used
    // for unknown ids in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Ids 0 and 1 have names, and any other id returns
   * null, since SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 1 gives "ProductDetail", 0 gives "_all" and 2 gives null. Callers must handle null
    // themselves, because nothing here substitutes a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, so callers may change it without affecting later
   * calls. Its only entry is the base adapters mapper, which the data binding library consults
   * alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is written with its full name because it shares the simple name
    // DataBinderMapperImpl with this class. An import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. Being a nested class, it is filled the
   * first time that method reads it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its two entries. Keys are binding variable ids, and the order of the puts below
     * does not change lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 1 is named "ProductDetail". This is the only named variable in the table besides the
      // "_all" entry at id 0.
      sKeys.put(1, "ProductDetail");
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table used only by getLayoutId. Its keys must be the same strings
   * the switch in getDataBinder compares against, or a tag found here would still be rejected
   * there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 48 is an initial capacity, one for each layout. With the default load factor of 0.75, the
     * map grows once while the 48 entries are added, which does not change any result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is the full tag string, including the "layout/" prefix and "_0" suffix, and each
      // value is the resource id. These are the same pairs as INTERNAL_LAYOUT_ID_LOOKUP, but keyed
      // by tag.
      sKeys.put("layout/activity_change_pass_0", com.zalmeno.clinixcustomer.R.layout.activity_change_pass);
      sKeys.put("layout/activity_home_0", com.zalmeno.clinixcustomer.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.zalmeno.clinixcustomer.R.layout.activity_login);
      sKeys.put("layout/activity_o_t_p_verification_forget_pass_0", com.zalmeno.clinixcustomer.R.layout.activity_o_t_p_verification_forget_pass);
      sKeys.put("layout/activity_signup_0", com.zalmeno.clinixcustomer.R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", com.zalmeno.clinixcustomer.R.layout.activity_splash);
      sKeys.put("layout/add_number_view_0", com.zalmeno.clinixcustomer.R.layout.add_number_view);
      sKeys.put("layout/address_rv_layout_0", com.zalmeno.clinixcustomer.R.layout.address_rv_layout);
      sKeys.put("layout/address_text_view_rv_layout_0", com.zalmeno.clinixcustomer.R.layout.address_text_view_rv_layout);
      sKeys.put("layout/call_clinix_view_0", com.zalmeno.clinixcustomer.R.layout.call_clinix_view);
      sKeys.put("layout/cart_items_layout_0", com.zalmeno.clinixcustomer.R.layout.cart_items_layout);
      sKeys.put("layout/categories_view_0", com.zalmeno.clinixcustomer.R.layout.categories_view);
      sKeys.put("layout/dialog_recycler_view_item_0", com.zalmeno.clinixcustomer.R.layout.dialog_recycler_view_item);
      sKeys.put("layout/discounted_items_view_0", com.zalmeno.clinixcustomer.R.layout.discounted_items_view);
      sKeys.put("layout/edit_profile_dialog_0", com.zalmeno.clinixcustomer.R.layout.edit_profile_dialog);
      sKeys.put("layout/fragment_add_report_0", com.zalmeno.clinixcustomer.R.layout.fragment_add_report);
      sKeys.put("layout/fragment_address_0", com.zalmeno.clinixcustomer.R.layout.fragment_address);
      sKeys.put("layout/fragment_cart_0", com.zalmeno.clinixcustomer.R.layout.fragment_cart);
      sKeys.put("layout/fragment_check_out_0", com.zalmeno.clinixcustomer.R.layout.fragment_check_out);
      sKeys.put("layout/fragment_fav_items_0", com.zalmeno.clinixcustomer.R.layout.fragment_fav_items);
      sKeys.put("layout/fragment_home_0", com.zalmeno.clinixcustomer.R.layout.fragment_home);
      sKeys.put("layout/fragment_images_0", com.zalmeno.clinixcustomer.R.layout.fragment_images);
      sKeys.put("layout/fragment_order_detail_0", com.zalmeno.clinixcustomer.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_otp_verification_0", com.zalmeno.clinixcustomer.R.layout.fragment_otp_verification);
      sKeys.put("layout/fragment_payment_method_0", com.zalmeno.clinixcustomer.R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_product_details_0", com.zalmeno.clinixcustomer.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_products_0", com.zalmeno.clinixcustomer.R.layout.fragment_products);
      // Keys must be unique. Here the tags "layout/fragment_products_0" and
      // "layout/fragment_products_2_0" are distinct, so neither entry overwrites the other.
      sKeys.put("layout/fragment_products_2_0", com.zalmeno.clinixcustomer.R.layout.fragment_products_2);
      sKeys.put("layout/fragment_profile_0", com.zalmeno.clinixcustomer.R.layout.fragment_profile);
      sKeys.put("layout/fragment_purchase_history_0", com.zalmeno.clinixcustomer.R.layout.fragment_purchase_history);
      sKeys.put("layout/fragment_report_detail_0", com.zalmeno.clinixcustomer.R.layout.fragment_report_detail);
      sKeys.put("layout/fragment_reports_0", com.zalmeno.clinixcustomer.R.layout.fragment_reports);
      sKeys.put("layout/fragment_search_product_0", com.zalmeno.clinixcustomer.R.layout.fragment_search_product);
      sKeys.put("layout/layout_for_done_dialog_0", com.zalmeno.clinixcustomer.R.layout.layout_for_done_dialog);
      sKeys.put("layout/layout_for_email_dialog_0", com.zalmeno.clinixcustomer.R.layout.layout_for_email_dialog);
      sKeys.put("layout/layout_for_image_picker_dialog_0", com.zalmeno.clinixcustomer.R.layout.layout_for_image_picker_dialog);
      sKeys.put("layout/layout_for_purchase_history_items_0", com.zalmeno.clinixcustomer.R.layout.layout_for_purchase_history_items);
      sKeys.put("layout/layout_for_warning_dialog_0", com.zalmeno.clinixcustomer.R.layout.layout_for_warning_dialog);
      sKeys.put("layout/nav_drawer_header_0", com.zalmeno.clinixcustomer.R.layout.nav_drawer_header);
      sKeys.put("layout/network_state_view_0", com.zalmeno.clinixcustomer.R.layout.network_state_view);
      sKeys.put("layout/otp_dialog_view_0", com.zalmeno.clinixcustomer.R.layout.otp_dialog_view);
      sKeys.put("layout/otp_loading_dialog_view_0", com.zalmeno.clinixcustomer.R.layout.otp_loading_dialog_view);
      sKeys.put("layout/product_view_0", com.zalmeno.clinixcustomer.R.layout.product_view);
      sKeys.put("layout/purchase_history_view_0", com.zalmeno.clinixcustomer.R.layout.purchase_history_view);
      sKeys.put("layout/recycler_view_dialog_0", com.zalmeno.clinixcustomer.R.layout.recycler_view_dialog);
      sKeys.put("layout/report_view_0", com.zalmeno.clinixcustomer.R.layout.report_view);
      sKeys.put("layout/success_dialog_view_0", com.zalmeno.clinixcustomer.R.layout.success_dialog_view);
      // This is the last of 48 entries, matching the 48 switch cases. A tag missing from this map
      // makes getLayoutId return 0 even though getDataBinder would accept it.
      sKeys.put("layout/zoomable_imageview_0", com.zalmeno.clinixcustomer.R.layout.zoomable_imageview);
    }
  }
}
