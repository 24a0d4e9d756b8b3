/*
 * Holds the sixteen views of the list_challan_data layout as public final fields of a data-binding
 * object: a pay button, a card, an image, six row containers and seven text views. The protected
 * constructor receives every view already resolved and stores each one unchanged. The static
 * factories either inflate the layout or bind an existing view, and the overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). A
 * concrete subclass decides which found view fills each parameter.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

public abstract class ListChallanDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  /**
   * In ListChallanDataBindingImpl this field receives slot 0 of the mapped views, which is the
   * layout root.
   */
  @NonNull
  public final CardView cvNearByServiceCard;

  @NonNull
  public final ImageView imvChallanDetails;

  @NonNull
  public final LinearLayoutCompat llChallanId;

  @NonNull
  public final LinearLayoutCompat llChallanName;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llDownload;

  @NonNull
  public final LinearLayoutCompat llOffense;

  @NonNull
  public final LinearLayoutCompat llState;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChallanId;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffense;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvchallanMessage;

  /**
   * The parameter order follows the field list, not the order of views in the layout; callers must
   * keep it exactly, because several parameters share a type and a swap would still compile.
   */
  protected ListChallanDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, CardView cvNearByServiceCard, ImageView imvChallanDetails,
      LinearLayoutCompat llChallanId, LinearLayoutCompat llChallanName, LinearLayoutCompat llDate,
      LinearLayoutCompat llDownload, LinearLayoutCompat llOffense, LinearLayoutCompat llState,
      TextView tvAmount, TextView tvChallanId, TextView tvDate, TextView tvName, TextView tvOffense,
      TextView tvPrint, TextView tvchallanMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cvNearByServiceCard = cvNearByServiceCard;
    this.imvChallanDetails = imvChallanDetails;
    this.llChallanId = llChallanId;
    this.llChallanName = llChallanName;
    this.llDate = llDate;
    this.llDownload = llDownload;
    this.llOffense = llOffense;
    this.llState = llState;
    this.tvAmount = tvAmount;
    this.tvChallanId = tvChallanId;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOffense = tvOffense;
    this.tvPrint = tvPrint;
    this.tvchallanMessage = tvchallanMessage;
  }

  @NonNull
  public static ListChallanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChallanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_challan_data; ViewDataBinding resolves which binding to build for
    // that layout id, and attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ListChallanDataBinding>inflateInternal(inflater, R.layout.list_challan_data, root, attachToRoot, component);
  }

  @NonNull
  public static ListChallanDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChallanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ListChallanDataBinding>inflateInternal(inflater, R.layout.list_challan_data, null, false, component);
  }

  @NonNull
  public static ListChallanDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChallanDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to list_challan_data.
    return (ListChallanDataBinding)bind(component, view, R.layout.list_challan_data);
  }
}
