/*
 * Holds typed references to the five views of the navigation title bar layout and offers static
 * ways to get them, either by inflating view_nav_title_bar or by binding a root that is already
 * inflated. Each inflate or bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload hands the layout
 * resource to ViewDataBinding. The concrete subclass fills the final fields once through the
 * constructor, and they are never reassigned afterwards.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.peltador.hot.R;

public abstract class ViewNavTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views it has already found in the inflated tree, in this parameter order.
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  public ViewNavTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, Space headSpace, ImageView ivBack, ImageView ivMenu,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.headSpace = headSpace;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewNavTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNavTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNavTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ViewNavTitleBarBinding>inflateInternal(inflater, R.layout.view_nav_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNavTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<ViewNavTitleBarBinding>inflateInternal(inflater, R.layout.view_nav_title_bar, null, false, component);
  }

  public static ViewNavTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding it created for view_nav_title_bar, so
    // view should be the root of that layout.
    return (ViewNavTitleBarBinding)bind(component, view, R.layout.view_nav_title_bar);
  }
}
