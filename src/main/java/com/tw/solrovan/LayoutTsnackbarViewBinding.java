/*
 * Wraps the root SnackbarLayout of layout_tsnackbar_view as a view binding; inflate creates the
 * view and then ends in bind, which wraps an existing view.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tw.R;
import com.tw.widget.snakbar.TSnackbar.SnackbarLayout;

public final class LayoutTsnackbarViewBinding implements ViewBinding {
  @NonNull
  private final SnackbarLayout rootView;

  private LayoutTsnackbarViewBinding(@NonNull SnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTsnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTsnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters and attaching is done below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_tsnackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTsnackbarViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a SnackbarLayout.
    return new LayoutTsnackbarViewBinding((SnackbarLayout) rootView);
  }
}
