/*
 * Wraps the list_item_favourite layout, a ConstraintLayout root with eight named child views, in a
 * view binding that has no data-binding support. inflate always creates the tree detached, adds it
 * to the parent itself when asked, and then calls bind. bind looks up each child by id and builds
 * the binding only when all eight views are found. A missing view stops the lookup and raises
 * NullPointerException naming its resource id.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.R;

public final class ListItemFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView FAVusername;

  @NonNull
  public final TextView FavregNO;

  @NonNull
  public final CardView favouritCardView;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final RelativeLayout rcvDelete;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final LinearLayout rowFG;

  @NonNull
  public final TextView tvDelete;

  private ListItemFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView FAVusername, @NonNull TextView FavregNO,
      @NonNull CardView favouritCardView, @NonNull ImageView imvLogo,
      @NonNull RelativeLayout rcvDelete, @NonNull LinearLayout rowBG, @NonNull LinearLayout rowFG,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.FAVusername = FAVusername;
    this.FavregNO = FavregNO;
    this.favouritCardView = favouritCardView;
    this.imvLogo = imvLogo;
    this.rcvDelete = rcvDelete;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavouriteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id at the first missing
    // view. For example, if rowBG is absent, the lookups of rowFG and tvDelete never run and the
    // message names rowBG.
    missingId: {
      id = R.id.FAVusername;
      TextView FAVusername = ViewBindings.findChildViewById(rootView, id);
      if (FAVusername == null) {
        break missingId;
      }

      id = R.id.FavregNO;
      TextView FavregNO = ViewBindings.findChildViewById(rootView, id);
      if (FavregNO == null) {
        break missingId;
      }

      id = R.id.favouritCardView;
      CardView favouritCardView = ViewBindings.findChildViewById(rootView, id);
      if (favouritCardView == null) {
        break missingId;
      }

      id = R.id.imvLogo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.rcv_delete;
      RelativeLayout rcvDelete = ViewBindings.findChildViewById(rootView, id);
      if (rcvDelete == null) {
        break missingId;
      }

      id = R.id.rowBG;
      LinearLayout rowBG = ViewBindings.findChildViewById(rootView, id);
      if (rowBG == null) {
        break missingId;
      }

      id = R.id.rowFG;
      LinearLayout rowFG = ViewBindings.findChildViewById(rootView, id);
      if (rowFG == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new ListItemFavouriteBinding((ConstraintLayout) rootView, FAVusername, FavregNO,
          favouritCardView, imvLogo, rcvDelete, rowBG, rowFG, tvDelete);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
