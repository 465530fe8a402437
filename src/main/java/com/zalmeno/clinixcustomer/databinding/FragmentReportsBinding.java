/*
 * Holds typed references to the views of the reports layout and offers the static entry points
 * that create them. The layout includes a search box, two cards with labels, a swipe-to-refresh
 * list with message and progress views, and a floating action menu with two buttons. The inflate
 * overloads load R.layout.fragment_reports through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a view already inflated from that layout. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() to its longer form. A concrete subclass locates the views
 * and hands them to the protected constructor, after which the final fields never change.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmeno.clinixcustomer.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class FragmentReportsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPresc;

  @NonNull
  public final CardView cvReport;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fabAddPrescription;

  @NonNull
  public final FloatingActionButton fabAddReport;

  @NonNull
  public final FloatingActionMenu fam;

  @NonNull
  public final LinearLayout llAddReport;

  @NonNull
  public final LinearLayout llReportType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final SwipeRefreshLayout srlReports;

  @NonNull
  public final SearchView svReports;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPresc;

  @NonNull
  public final TextView tvReport;

  /**
   * Several parameters share a type, such as the two CardViews, the two FloatingActionButtons, the
   * two LinearLayouts and the three TextViews. A caller can swap them without a compile error, so
   * the argument order must match this parameter list exactly. _localFieldCount goes to the base
   * class unchanged.
   */
  protected FragmentReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPresc, CardView cvReport, View divider, FloatingActionButton fabAddPrescription,
      FloatingActionButton fabAddReport, FloatingActionMenu fam, LinearLayout llAddReport,
      LinearLayout llReportType, ProgressBar progressBar, RecyclerView rvReports,
      SwipeRefreshLayout srlReports, SearchView svReports, TextView tvMsg, TextView tvPresc,
      TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPresc = cvPresc;
    this.cvReport = cvReport;
    this.divider = divider;
    this.fabAddPrescription = fabAddPrescription;
    this.fabAddReport = fabAddReport;
    this.fam = fam;
    this.llAddReport = llAddReport;
    this.llReportType = llReportType;
    this.progressBar = progressBar;
    this.rvReports = rvReports;
    this.srlReports = srlReports;
    this.svReports = svReports;
    this.tvMsg = tvMsg;
    this.tvPresc = tvPresc;
    this.tvReport = tvReport;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always loads fragment_reports, so the returned object is always a binding for this layout
    // whatever component is passed.
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the two-argument form passes root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, null, false, component);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_reports layout, because the lookup is tied to that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type; the layout id keeps the cast consistent with the views
    // found.
    return (FragmentReportsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_reports);
  }
}
