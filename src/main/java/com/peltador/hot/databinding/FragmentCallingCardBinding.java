/*
 * Declares the typed view handles and the one bindable click listener for the calling-card layout,
 * plus static entry points that either inflate that layout or wrap an already inflated view. Each
 * inflate or bind overload without a component argument fills in the default binding component and
 * forwards to the overload that takes one, which passes the fragment_calling_card layout to the
 * data binding library. The object returned is a concrete subclass, such as the Impl in this
 * package, whose constructor passes in every view. Callers read views from the final fields and
 * route clicks through setListener.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.ui.widget.NavTitleBar;

public abstract class FragmentCallingCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGet;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final NavTitleBar navTitleBar;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchAdTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Holds the last listener given to setListener; the subclass reads it when bindings run. Writing
   * the field directly skips the dirty bit and rebind request that setListener adds, so the views
   * would keep the old listener.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Only stores references, and _localFieldCount goes to the superclass; the Impl passes 0 because
   * it tracks no observable fields. The argument order must match the Impl's bindings-array casts,
   * and many parameters share a type, so swapping two of them compiles but assigns the wrong view.
   */
  public FragmentCallingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGet, TextView btnUse, ConstraintLayout clCard, ConstraintLayout clTips,
      NavTitleBar navTitleBar, Guideline startLine, TextView tv1, TextView tv2, TextView tv21,
      TextView tv3, TextView tv31, TextView tv4, TextView tv41, TextView tvCount, TextView tvTips,
      TextView tvTitle, TextView tvWatchAdTitle, View v1, View v2, View v3, View v4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.btnUse = btnUse;
    this.clCard = clCard;
    this.clTips = clTips;
    this.navTitleBar = navTitleBar;
    this.startLine = startLine;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tvCount = tvCount;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWatchAdTitle = tvWatchAdTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Implemented by the subclass, which stores the listener and requests a rebind that attaches it
   * to the clickable views; a null listener clears the card's click handler on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component and no parent, so no container's layout params are applied and the
   * caller must attach the returned root.
   */
  @NonNull
  public static FragmentCallingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is known: root supplies layout params, and attachToRoot decides whether
   * the view is added to it at once, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentCallingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallingCardBinding>inflateInternal(inflater, com.peltador.hot.R.layout.fragment_calling_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCallingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallingCardBinding>inflateInternal(inflater, com.peltador.hot.R.layout.fragment_calling_card, null, false, component);
  }

  /**
   * Expects a view inflated from the fragment_calling_card layout, and binds it with the default
   * component.
   */
  public static FragmentCallingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallingCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallingCardBinding)bind(component, view, com.peltador.hot.R.layout.fragment_calling_card);
  }
}
