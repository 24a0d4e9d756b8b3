/*
 * Exposes the button and text view of the layout_tsnackbar layout as typed fields on a
 * data-binding object, and offers static factories to create it. Each inflate or bind overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, which inflates a new tree or
 * binds an existing view. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

public abstract class LayoutTsnackbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSnackbar;

  @NonNull
  public final AppCompatTextView tvSnackbar;

  /**
   * Subclasses pass the views in already looked up, so both final fields are set once here and
   * cannot be reassigned.
   */
  protected LayoutTsnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSnackbar, AppCompatTextView tvSnackbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSnackbar = btnSnackbar;
    this.tvSnackbar = tvSnackbar;
  }

  @NonNull
  public static LayoutTsnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTsnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_tsnackbar and lets ViewDataBinding build the binding for that
    // layout id; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<LayoutTsnackbarBinding>inflateInternal(inflater, R.layout.layout_tsnackbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTsnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTsnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<LayoutTsnackbarBinding>inflateInternal(inflater, R.layout.layout_tsnackbar, null, false, component);
  }

  @NonNull
  public static LayoutTsnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTsnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to layout_tsnackbar; the layout id is passed so the
    // library can build the matching binding.
    return (LayoutTsnackbarBinding)bind(component, view, R.layout.layout_tsnackbar);
  }
}
