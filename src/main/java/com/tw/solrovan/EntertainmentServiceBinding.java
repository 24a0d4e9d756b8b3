/*
 * Gives typed access to the four LinearLayout sections of entertainment_service: cricket, games,
 * news and quiz. A subclass constructor sets these final fields once; the static inflate overloads
 * all reach inflateInternal with R.layout.entertainment_service, and bind attaches to a view
 * already inflated from that layout. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

/**
 * Typed access to entertainment_service: llCricket, llGames, llNews, llQuiz.
 */
public abstract class EntertainmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCricket;

  @NonNull
  public final LinearLayout llGames;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llQuiz;

  protected EntertainmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCricket, LinearLayout llGames, LinearLayout llNews, LinearLayout llQuiz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCricket = llCricket;
    this.llGames = llGames;
    this.llNews = llNews;
    this.llQuiz = llQuiz;
  }

  @NonNull
  public static EntertainmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntertainmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<EntertainmentServiceBinding>inflateInternal(inflater, R.layout.entertainment_service, root, attachToRoot, component);
  }

  @NonNull
  public static EntertainmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntertainmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<EntertainmentServiceBinding>inflateInternal(inflater, R.layout.entertainment_service, null, false, component);
  }

  @NonNull
  public static EntertainmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntertainmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an entertainment_service layout for this cast to succeed.
    return (EntertainmentServiceBinding)bind(component, view, R.layout.entertainment_service);
  }
}
