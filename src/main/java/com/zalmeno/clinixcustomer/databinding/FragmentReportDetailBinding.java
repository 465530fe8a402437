/*
 * Gives typed access to the views of the fragment_report_detail layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the overload that takes
 * one as an Object. Those overloads pass the layout id to ViewDataBinding and return its result as
 * this type. The protected constructor then stores each view in its final field.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.clinixcustomer.R;

/**
 * Typed holder for the fragment_report_detail views: the date, the image with its previous and
 * next arrows, the image strip and the report's details. Each public field is set once in the
 * constructor.
 */
public abstract class FragmentReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDate;

  @NonNull
  public final ImageView ivNextImage;

  @NonNull
  public final ImageView ivPreviousImage;

  @NonNull
  public final ImageView ivReportImage;

  @NonNull
  public final LinearLayout llReportImages;

  @NonNull
  public final RecyclerView rvReportImages;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextView tvLabNameTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvRecommendedTitle;

  @NonNull
  public final TextView tvReportName;

  protected FragmentReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDate, ImageView ivNextImage, ImageView ivPreviousImage, ImageView ivReportImage,
      LinearLayout llReportImages, RecyclerView rvReportImages, TextView tvDate, TextView tvLabName,
      TextView tvLabNameTitle, TextView tvNameTitle, TextView tvRecommended,
      TextView tvRecommendedTitle, TextView tvReportName) {
    // The base class gets the root and the count of observable local fields before any view field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDate = cvDate;
    this.ivNextImage = ivNextImage;
    this.ivPreviousImage = ivPreviousImage;
    this.ivReportImage = ivReportImage;
    this.llReportImages = llReportImages;
    this.rvReportImages = rvReportImages;
    this.tvDate = tvDate;
    this.tvLabName = tvLabName;
    this.tvLabNameTitle = tvLabNameTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvRecommended = tvRecommended;
    this.tvRecommendedTitle = tvRecommendedTitle;
    this.tvReportName = tvReportName;
  }

  @NonNull
  public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, attachToRoot true adds the inflated layout to root. A non-null
    // root with false only lends its layout parameters, and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which views the result holds. The generic type argument sets
    // the static type of that result.
    return ViewDataBinding.<FragmentReportDetailBinding>inflateInternal(inflater, R.layout.fragment_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the three-argument overload, but without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout
    // parameters. The caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentReportDetailBinding>inflateInternal(inflater, R.layout.fragment_report_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_report_detail. The result is cast to this type.
   */
  public static FragmentReportDetailBinding bind(@NonNull View view) {
    // Fills in the default component, then goes through the same cast as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (FragmentReportDetailBinding)bind(component, view, R.layout.fragment_report_detail);
  }
}
