/*
 * Abstract binding for the accessories_services layout that exposes four LinearLayout views. The
 * inflate overloads fall back to DataBindingUtil's default component and end in inflateInternal
 * with R.layout.accessories_services, and bind casts the base bind result for an existing view. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

public abstract class AccessoriesServicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCarEssential;

  @NonNull
  public final LinearLayout llCarMobileHolder;

  @NonNull
  public final LinearLayout llOtherAccessories;

  @NonNull
  public final LinearLayout llVacuumCleaner;

  /**
   * Views are assigned once here; _localFieldCount tells the base class how many observed fields
   * the subclass tracks.
   */
  protected AccessoriesServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCarEssential, LinearLayout llCarMobileHolder, LinearLayout llOtherAccessories,
      LinearLayout llVacuumCleaner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCarEssential = llCarEssential;
    this.llCarMobileHolder = llCarMobileHolder;
    this.llOtherAccessories = llOtherAccessories;
    this.llVacuumCleaner = llVacuumCleaner;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AccessoriesServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessoriesServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessoriesServicesBinding>inflateInternal(inflater, R.layout.accessories_services, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static AccessoriesServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessoriesServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessoriesServicesBinding>inflateInternal(inflater, R.layout.accessories_services, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component instead of inflating a new tree.
   */
  public static AccessoriesServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessoriesServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccessoriesServicesBinding)bind(component, view, R.layout.accessories_services);
  }
}
