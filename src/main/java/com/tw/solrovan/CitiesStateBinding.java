/*
 * Gives typed, non-null handles to the city and state TextViews of cities_state, set once by the
 * protected constructor. inflate builds the view from R.layout.cities_state through
 * ViewDataBinding.inflateInternal, and bind wraps one already inflated. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

/**
 * Typed access to cities_state: tvCity, tvState.
 */
public abstract class CitiesStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvState;

  /**
   * Both arguments are TextViews, so passing them as state then city would compile and silently
   * swap the two fields.
   */
  protected CitiesStateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCity, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
    this.tvState = tvState;
  }

  @NonNull
  public static CitiesStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CitiesStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CitiesStateBinding>inflateInternal(inflater, R.layout.cities_state, root, attachToRoot, component);
  }

  @NonNull
  public static CitiesStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CitiesStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the view is returned unattached.
    return ViewDataBinding.<CitiesStateBinding>inflateInternal(inflater, R.layout.cities_state, null, false, component);
  }

  @NonNull
  public static CitiesStateBinding bind(@NonNull View view) {
    // For a view already inflated from cities_state, such as a list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CitiesStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from cities_state.
    return (CitiesStateBinding)bind(component, view, R.layout.cities_state);
  }
}
