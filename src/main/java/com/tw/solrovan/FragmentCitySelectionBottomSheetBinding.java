/*
 * Typed access to fragment_city_selection_bottom_sheet: a search EditText and a RecyclerView of
 * cities, assigned once by a subclass constructor. The inflate overloads reach inflateInternal
 * with R.layout.fragment_city_selection_bottom_sheet, and bind wraps an already inflated view;
 * overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.R;

/**
 * Typed access to fragment_city_selection_bottom_sheet: edtSearch, rvCities.
 */
public abstract class FragmentCitySelectionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rvCities;

  /**
   * _localFieldCount counts observed fields in the subclass;
   * FragmentCitySelectionBottomSheetBindingImpl passes 0, so nothing is observed.
   */
  protected FragmentCitySelectionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtSearch, RecyclerView rvCities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.rvCities = rvCities;
  }

  @NonNull
  public static FragmentCitySelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitySelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view layout params and becomes its parent only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentCitySelectionBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_city_selection_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCitySelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitySelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the view is returned detached and has no parent layout params until
    // it is added somewhere.
    return ViewDataBinding.<FragmentCitySelectionBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_city_selection_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentCitySelectionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitySelectionBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_city_selection_bottom_sheet layout, or the cast fails.
    return (FragmentCitySelectionBottomSheetBinding)bind(component, view, R.layout.fragment_city_selection_bottom_sheet);
  }
}
