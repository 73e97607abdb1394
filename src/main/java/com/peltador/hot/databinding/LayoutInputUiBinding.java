/*
 * Holds typed references to nine views of one layout and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. All four inflate overloads end
 * in ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, each
 * with the same fixed numeric layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it is given, so a
 * concrete subclass must find the views and pass them in.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInputUiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView ivSend;

  @NonNull
  public final ImageView micView;

  /**
   * Stores each view exactly as passed, with no lookup or null check, so a subclass must supply
   * them in this parameter order; _localFieldCount goes to ViewDataBinding together with the
   * component and root.
   */
  public LayoutInputUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout clInput, ConstraintLayout constraintLayout,
                              EditText etContent, ImageView ivCall, ImageView ivEmoji,
                              ImageView ivGift, ImageView ivPicture, TextView ivSend,
                              ImageView micView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput = clInput;
    this.constraintLayout = constraintLayout;
    this.etContent = etContent;
    this.ivCall = ivCall;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivPicture = ivPicture;
    this.ivSend = ivSend;
    this.micView = micView;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutInputUiBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
    // The same numeric layout id appears in every inflate and bind of this class, so a change to
    // it must reach all six together. With attachToRoot true, the inflated views are added to root
    // as well as returned.
    return ViewDataBinding.<LayoutInputUiBinding>inflateInternal(inflater, 2131558725, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutInputUiBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the new
    // root view.
    return ViewDataBinding.<LayoutInputUiBinding>inflateInternal(inflater, 2131558725, null, false, component);
  }

  @NonNull
  public static LayoutInputUiBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one was
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInputUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as above, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInputUiBinding bind(@NonNull View view) {
    // Binds to views that already exist rather than creating new ones; the view must come from the
    // layout whose id this class uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutInputUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind turning this layout id into a LayoutInputUiBinding;
    // any other binding type would throw ClassCastException here.
    return (LayoutInputUiBinding)bind(component, view, 2131558725);
  }
}
