/*
 * Exposes three ImageViews and two TextViews of one layout, plus static factories that inflate
 * that layout or bind to views already inflated from it. The four inflate overloads and two bind
 * overloads all pass the same numeric layout id into ViewDataBinding. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). Subclasses find the views and pass them
 * to the constructor, which only assigns them.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleUiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTyping;

  /**
   * No checks are made here; the ImageView and TextView arguments are each assigned in the order
   * given, so their order in a subclass call decides which view each field holds.
   */
  public LayoutTitleUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView ivBack, ImageView ivCall, ImageView ivMore,
                              TextView tvNickName, TextView tvTyping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivMore = ivMore;
    this.tvNickName = tvNickName;
    this.tvTyping = tvTyping;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleUiBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
    // This layout id is shared with the other inflate and with bind, so all three must change
    // together; with attachToRoot true, the root view is added to root.
    return ViewDataBinding.<LayoutTitleUiBinding>inflateInternal(inflater, 2131558728, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleUiBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
    // Detached inflation: null parent, attachToRoot false.
    return ViewDataBinding.<LayoutTitleUiBinding>inflateInternal(inflater, 2131558728, null, false, component);
  }

  @NonNull
  public static LayoutTitleUiBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTitleUiBinding bind(@NonNull View view) {
    // Wraps existing views; the view must have been inflated from this class's layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutTitleUiBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException results if the library returns a binding of another type for this layout
    // id.
    return (LayoutTitleUiBinding)bind(component, view, 2131558728);
  }
}
