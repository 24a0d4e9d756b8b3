/*
 * Exposes typed references to the views of the activity_challan_result_ui layout, all inside a
 * scroll view. They are a header row with a back control and title, a divider, an ad view, two
 * cards, a list and their labels. Unlike the detail and legal screens, no field here is a nested
 * binding, so every field is a plain view. Instances come only from the static factories, which
 * inflate the layout or attach to an existing root, using DataBindingUtil's default component when
 * none is given.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.tw.R;

@SuppressWarnings("unchecked")
public abstract class ActivityChallanResultUiBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * Typed as a LinearLayout rather than a Button, so only View and LinearLayout methods are
   * reachable through this field.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnViewRC;

  @NonNull
  public final CardView cardAdditionalInfo;

  @NonNull
  public final CardView cardCheckVehicle;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final View dividerToolbar;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * main is the root view of the layout, a ScrollView; the subclass fills it from slot 0 and
   * clears its tag.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final RecyclerView rvChallan;

  @NonNull
  public final TextView tvChallansHeader;

  @NonNull
  public final TextView tvCheckVehicle;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments are matched by position; the subclass passes 0 as _localFieldCount because it
   * observes no sub-objects.
   */
  protected ActivityChallanResultUiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, LinearLayout btnBack, TextView btnViewRC,
      CardView cardAdditionalInfo, CardView cardCheckVehicle, LinearLayout containerMain,
      View dividerToolbar, ImageView imgBackArrow, LinearLayout layoutHeader, ScrollView main,
      RecyclerView rvChallan, TextView tvChallansHeader, TextView tvCheckVehicle, TextView txtBack,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnViewRC = btnViewRC;
    this.cardAdditionalInfo = cardAdditionalInfo;
    this.cardCheckVehicle = cardCheckVehicle;
    this.containerMain = containerMain;
    this.dividerToolbar = dividerToolbar;
    this.imgBackArrow = imgBackArrow;
    this.layoutHeader = layoutHeader;
    this.main = main;
    this.rvChallan = rvChallan;
    this.tvChallansHeader = tvChallansHeader;
    this.tvCheckVehicle = tvCheckVehicle;
    this.txtBack = txtBack;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityChallanResultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallanResultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_challan_result_ui under root, attaching it only when attachToRoot
    // is true; the type argument sets the return type.
    return ViewDataBinding.<ActivityChallanResultUiBinding>inflateInternal(inflater, R.layout.activity_challan_result_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallanResultUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallanResultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChallanResultUiBinding>inflateInternal(inflater, R.layout.activity_challan_result_ui, null, false, component);
  }

  public static ActivityChallanResultUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallanResultUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_challan_result_ui layout, as the lookup is
    // keyed on that layout id.
    return (ActivityChallanResultUiBinding)bind(component, view, R.layout.activity_challan_result_ui);
  }
}
