/*
 * Gives typed access to the views of the activity_favourit layout. inflate builds the view tree
 * and hands its root to bind. bind looks up the recycler list and the included header by id, wraps
 * the header in its own HeaderLayoutBinding, and keeps all three in final fields. If a child is
 * missing, bind fails with that child's resource name rather than returning a partly filled
 * binding.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.R;

public final class ActivityFavouritBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView favouriteRecyclerView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  private ActivityFavouritBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView favouriteRecyclerView, @NonNull HeaderLayoutBinding headerLayout) {
    this.rootView = rootView;
    this.favouriteRecyclerView = favouriteRecyclerView;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false, so when attachToParent is true the root is added
    // below by hand while the parent still supplies layout params. In that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_favourit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.favouriteRecyclerView;
      RecyclerView favouriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      // This is reached only when both lookups succeed. The cast assumes the layout root is a
      // LinearLayout.
      return new ActivityFavouritBinding((LinearLayout) rootView, favouriteRecyclerView,
          binding_headerLayout);
    }
    // getResourceName turns the int id into its package:type/name text, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
