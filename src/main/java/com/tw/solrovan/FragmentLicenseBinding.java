/*
 * Exposes the nine views of the fragment_license layout as final public fields and provides static
 * factories to build them. Callers either inflate the layout, with or without a parent, or bind a
 * view that already exists. The three public factories fill in the default binding component and
 * delegate to the deprecated overloads that take one. Those overloads pass
 * R.layout.fragment_license to the ViewDataBinding base, and the concrete subclass decides which
 * inflated view goes to which parameter.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import com.tw.R;

/**
 * Typed access to fragment_license: adView, btnCalculate, edtCaptcha, edtLicenseNumber, imvCaptchaRefresh, imvCaptchaView, llCaptcha, loadingOverlay, tvDob.
 */
public abstract class FragmentLicenseBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final EditText edtCaptcha;

  /**
   * Holds the EditText view itself, not its text, so input has to be read from the view each time
   * it is needed.
   */
  @NonNull
  public final EditText edtLicenseNumber;

  @NonNull
  public final ImageView imvCaptchaRefresh;

  @NonNull
  public final ImageView imvCaptchaView;

  @NonNull
  public final LinearLayout llCaptcha;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final TextView tvDob;

  /**
   * Views arrive in alphabetical name order rather than in layout order; the subclass does the
   * reordering before calling here.
   */
  protected FragmentLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, Button btnCalculate, EditText edtCaptcha, EditText edtLicenseNumber, ImageView imvCaptchaRefresh, ImageView imvCaptchaView, LinearLayout llCaptcha, FrameLayout loadingOverlay, TextView tvDob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCalculate = btnCalculate;
    this.edtCaptcha = edtCaptcha;
    this.edtLicenseNumber = edtLicenseNumber;
    this.imvCaptchaRefresh = imvCaptchaRefresh;
    this.imvCaptchaView = imvCaptchaView;
    this.llCaptcha = llCaptcha;
    this.loadingOverlay = loadingOverlay;
    this.tvDob = tvDob;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), the same fallback the other two public
    // factories use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller receives a view tree that is not
    // attached to any parent.
    return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, null, false, component);
  }

  @NonNull
  public static FragmentLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the fragment_license layout id and narrows it to this type;
    // the cast holds only for views from that layout.
    return (FragmentLicenseBinding)bind(component, view, R.layout.fragment_license);
  }
}
