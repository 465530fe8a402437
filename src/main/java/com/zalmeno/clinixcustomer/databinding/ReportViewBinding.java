/*
 * Gives typed access to the views of the report_view layout: each inflate overload or bind call
 * yields an instance whose final fields hold that layout's card, constraint, image and text views.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * variant that takes one. That variant hands the layout id to ViewDataBinding, which builds the
 * concrete binding for it.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;

public abstract class ReportViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final CardView cvDate;

  @NonNull
  public final ImageView ivRemoveReport;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivViewReport;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextView tvLabNameTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvRecommendedTag;

  /**
   * Stores views that the subclass has already found in the inflated hierarchy; _localFieldCount
   * is the number of observable fields that subclass tracks.
   */
  protected ReportViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReport, CardView cvDate, ImageView ivRemoveReport, ImageView ivReport,
      ImageView ivViewReport, TextView tvDate, TextView tvLabName, TextView tvLabNameTag,
      TextView tvName, TextView tvNameTag, TextView tvRecommended, TextView tvRecommendedTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReport = clReport;
    this.cvDate = cvDate;
    this.ivRemoveReport = ivRemoveReport;
    this.ivReport = ivReport;
    this.ivViewReport = ivViewReport;
    this.tvDate = tvDate;
    this.tvLabName = tvLabName;
    this.tvLabNameTag = tvLabNameTag;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvRecommended = tvRecommended;
    this.tvRecommendedTag = tvRecommendedTag;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.report_view and returns the binding created for that
    // layout id.
    return ViewDataBinding.<ReportViewBinding>inflateInternal(inflater, R.layout.report_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the views come back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ReportViewBinding>inflateInternal(inflater, R.layout.report_view, null, false, component);
  }

  /**
   * Wraps a report_view hierarchy that already exists, such as a reused item view, instead of
   * inflating a new one.
   */
  @NonNull
  public static ReportViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to create; the view must be the root
    // of a report_view hierarchy for the cast to hold.
    return (ReportViewBinding)bind(component, view, R.layout.report_view);
  }
}
