/*
 * Gives typed access to the two text views of gov_details_layout and the usual ways to create that
 * access. The public inflate and bind methods add DataBindingUtil.getDefaultComponent() and call
 * the deprecated overloads. Those overloads pass R.layout.gov_details_layout to the
 * ViewDataBinding base, which produces the subclass instance that fills the constructor.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

/**
 * Typed access to gov_details_layout: tvFees, tvPurpose.
 */
public abstract class GovDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFees;

  @NonNull
  public final AppCompatTextView tvPurpose;

  /**
   * tvFees comes before tvPurpose because the parameters are in name order; the subclass takes
   * them from slots 2 and 1.
   */
  protected GovDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvFees, AppCompatTextView tvPurpose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFees = tvFees;
    this.tvPurpose = tvPurpose;
  }

  @NonNull
  public static GovDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GovDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view stays detached.
    return ViewDataBinding.<GovDetailsLayoutBinding>inflateInternal(inflater, R.layout.gov_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GovDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GovDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned tree is not attached and has no parent layout parameters.
    return ViewDataBinding.<GovDetailsLayoutBinding>inflateInternal(inflater, R.layout.gov_details_layout, null, false, component);
  }

  @NonNull
  public static GovDetailsLayoutBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GovDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a gov_details_layout tree.
    return (GovDetailsLayoutBinding)bind(component, view, R.layout.gov_details_layout);
  }
}
