/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and keeps that root for callers.
 * Both inflate overloads end in bind, which checks for null and casts. The view is always inflated
 * detached and added to the parent only afterwards, when asked.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tw.R;

public final class ActivityNotificationResopnseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNotificationResopnseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationResopnseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationResopnseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_resopnse, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent throws NullPointerException here, so callers
      // must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationResopnseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new ActivityNotificationResopnseBinding((ConstraintLayout) rootView);
  }
}
