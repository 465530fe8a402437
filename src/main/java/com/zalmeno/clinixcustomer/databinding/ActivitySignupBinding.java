/*
 * Holds typed, final references to seventeen views of activity_signup, plus static factories that
 * inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind, each given R.layout.activity_signup. A
 * concrete subclass finds the views, passes them to the protected constructor, and the constructor
 * stores each one once. The overloads without a component fill in DataBindingUtil's default
 * component before delegating.
 */
package com.zalmeno.clinixcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.clinixcustomer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed holder for the activity_signup views. Each public field is set once in the constructor
 * to the view with the matching id.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers read the views directly, and each is assigned only
   * in the constructor.
   */
  @NonNull
  public final Button btnSignup;

  @NonNull
  public final CheckBox cbAcceptTerms;

  @NonNull
  public final CardView cvLoginPanel;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFname;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Unlike the home binding's FrameLayout field of the same name, this fragmentContainer is typed
   * as a ConstraintLayout, so code shared between the two bindings cannot assume one container
   * type.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The four tlp fields are TextInputLayout views. They are separate objects from the four et
   * fields, which are TextInputEditText.
   */
  @NonNull
  public final TextInputLayout tlpConfirmPassword;

  @NonNull
  public final TextInputLayout tlpEmail;

  @NonNull
  public final TextInputLayout tlpFname;

  @NonNull
  public final TextInputLayout tlpPassword;

  @NonNull
  public final TextView tvTerms;

  /**
   * Subclasses must pass the views in this exact parameter order.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignup, CheckBox cbAcceptTerms, CardView cvLoginPanel,
      TextInputEditText etConfirmPassword, TextInputEditText etEmail, TextInputEditText etFname,
      TextInputEditText etPassword, ConstraintLayout fragmentContainer, ImageView ivBack,
      ImageView ivLogo, ConstraintLayout layoutHeader, ProgressBar progressBar,
      TextInputLayout tlpConfirmPassword, TextInputLayout tlpEmail, TextInputLayout tlpFname,
      TextInputLayout tlpPassword, TextView tvTerms) {
    // Java requires the superclass call first, so the view fields are still unset while the super
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.cbAcceptTerms = cbAcceptTerms;
    this.cvLoginPanel = cvLoginPanel;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etPassword = etPassword;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.layoutHeader = layoutHeader;
    this.progressBar = progressBar;
    this.tlpConfirmPassword = tlpConfirmPassword;
    this.tlpEmail = tlpEmail;
    this.tlpFname = tlpFname;
    this.tlpPassword = tlpPassword;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach flag and adds the default component. With attachToRoot true, the
    // inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout parameters apply to the inflated root even if attachToRoot
    // is false.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_signup. The result is cast to this type.
   */
  public static ActivitySignupBinding bind(@NonNull View view) {
    // Does not inflate; it builds a binding over a view tree that is already inflated, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout's binding to create for view, and the cast
    // assumes the result is an ActivitySignupBinding.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
