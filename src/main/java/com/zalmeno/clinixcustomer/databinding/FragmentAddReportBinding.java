/*
 * Holds typed references to the fragment_add_report views and gives the static ways to create that
 * binding. Each inflate overload that lacks a component fills in the default one and ends in
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The library then builds the generated subclass, whose
 * constructor casts each mapped view and passes it to the protected constructor here.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.clinixcustomer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed holder for the fragment_add_report views: the report fields, the date picker, the image
 * list and the save button. Each public field is set once in the constructor.
 */
public abstract class FragmentAddReportBinding extends ViewDataBinding {
  /**
   * Set from id btn_save_report, which the subclass maps to slot 10.
   */
  @NonNull
  public final Button btnSaveReport;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextInputEditText etLabName;

  @NonNull
  public final TextInputEditText etRecommendedBy;

  @NonNull
  public final TextInputEditText etReportName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextInputLayout tilLabName;

  @NonNull
  public final TextInputLayout tilReportName;

  @NonNull
  public final TextView tvDatePickerTitle;

  @NonNull
  public final TextView tvImageTitle;

  /**
   * Parameters come in the alphabetical order of the field names, and the subclass passes its
   * casts in that order; swapping two arguments of one type, such as two of the three
   * TextInputEditTexts, would still compile but bind the wrong view.
   */
  protected FragmentAddReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveReport, DatePicker datePicker, TextInputEditText etLabName,
      TextInputEditText etRecommendedBy, TextInputEditText etReportName, ProgressBar progressBar,
      RecyclerView rvImages, TextInputLayout tilLabName, TextInputLayout tilReportName,
      TextView tvDatePickerTitle, TextView tvImageTitle) {
    // The subclass passes 0, so the library watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveReport = btnSaveReport;
    this.datePicker = datePicker;
    this.etLabName = etLabName;
    this.etRecommendedBy = etRecommendedBy;
    this.etReportName = etReportName;
    this.progressBar = progressBar;
    this.rvImages = rvImages;
    this.tilLabName = tilLabName;
    this.tilReportName = tilReportName;
    this.tvDatePickerTitle = tvDatePickerTitle;
    this.tvImageTitle = tvImageTitle;
  }

  @NonNull
  public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAddReportBinding>inflateInternal(inflater, R.layout.fragment_add_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentAddReportBinding>inflateInternal(inflater, R.layout.fragment_add_report, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_add_report. The result is cast to this type.
   */
  public static FragmentAddReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAddReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library makes for this layout id is a subclass of this
    // type, as FragmentAddReportBindingImpl is.
    return (FragmentAddReportBinding)bind(component, view, R.layout.fragment_add_report);
  }
}
