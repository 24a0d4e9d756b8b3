/*
 * Typed access to fragment_home: an AdView, four TextViews for the city and the CNG, diesel and
 * petrol prices, and six child bindings, one per included card layout. The child bindings are
 * typed as their own binding classes, so callers reach into a card through them, as with
 * cvEntertainmentCardLayout.llGames. The inflate overloads reach inflateInternal with
 * R.layout.fragment_home and bind wraps an inflated view; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.gms.ads.AdView;

import com.tw.R;

/**
 * Typed access to fragment_home: adView, cvAccessoriesCardLayout, cvCalculateCardLayout, cvCarBikeCardLayout, cvEntertainmentCardLayout, cvNearByServiceCard, cvRtoServiceCard, ddCity, tvCngPrice, tvDieselPrice, tvPetrolPrice.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * AdView from the Google Mobile Ads library; this binding only holds it and loads nothing.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AccessoriesServicesBinding cvAccessoriesCardLayout;

  @NonNull
  public final CalculateServicesBinding cvCalculateCardLayout;

  @NonNull
  public final CarBikeServicesBinding cvCarBikeCardLayout;

  @NonNull
  public final EntertainmentServiceBinding cvEntertainmentCardLayout;

  @NonNull
  public final NearbyPlaceServiceBinding cvNearByServiceCard;

  @NonNull
  public final RtoServicesBinding cvRtoServiceCard;

  @NonNull
  public final TextView ddCity;

  @NonNull
  public final TextView tvCngPrice;

  @NonNull
  public final TextView tvDieselPrice;

  @NonNull
  public final TextView tvPetrolPrice;

  /**
   * Takes eleven views and bindings in alphabetical order; FragmentHomeBindingImpl passes 6 as
   * _localFieldCount, one per included binding it observes.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, AccessoriesServicesBinding cvAccessoriesCardLayout, CalculateServicesBinding cvCalculateCardLayout, CarBikeServicesBinding cvCarBikeCardLayout, EntertainmentServiceBinding cvEntertainmentCardLayout, NearbyPlaceServiceBinding cvNearByServiceCard, RtoServicesBinding cvRtoServiceCard, TextView ddCity, TextView tvCngPrice, TextView tvDieselPrice, TextView tvPetrolPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.cvAccessoriesCardLayout = cvAccessoriesCardLayout;
    this.cvCalculateCardLayout = cvCalculateCardLayout;
    this.cvCarBikeCardLayout = cvCarBikeCardLayout;
    this.cvEntertainmentCardLayout = cvEntertainmentCardLayout;
    this.cvNearByServiceCard = cvNearByServiceCard;
    this.cvRtoServiceCard = cvRtoServiceCard;
    this.ddCity = ddCity;
    this.tvCngPrice = tvCngPrice;
    this.tvDieselPrice = tvDieselPrice;
    this.tvPetrolPrice = tvPetrolPrice;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component; the included card layouts get their child bindings along with
    // the root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_home layout for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
