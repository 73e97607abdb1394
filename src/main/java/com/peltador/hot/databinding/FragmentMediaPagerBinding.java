/*
 * Declares the typed binding for a pager screen: two image views and a ViewPager2 held as final
 * fields, plus one bindable click listener. Callers get an instance from the static inflate or
 * bind factories, which go through ViewDataBinding with a fixed constant and fall back to the
 * default component when none is given. The concrete subclass implements setListener and decides
 * how the listener reaches the views.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentMediaPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ViewPager2 vp2Container;

  /**
   * Read by getListener; the subclass's setListener writes it and schedules the views to be
   * updated.
   */
  @Bindable
  public View.OnClickListener mListener;

  public FragmentMediaPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivReport, ViewPager2 vp2Container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivReport = ivReport;
    this.vp2Container = vp2Container;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMediaPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one, then defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMediaPagerBinding>inflateInternal(inflater, 2131558627, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMediaPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Honours root and attachToRoot; when attachToRoot is false the root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMediaPagerBinding>inflateInternal(inflater, 2131558627, root, attachToRoot, bindingComponent);
  }

  public static FragmentMediaPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses an existing view tree instead of inflating; the cast throws ClassCastException if the
    // binding found for that view is of another type.
    return (FragmentMediaPagerBinding)bind(bindingComponent, view, 2131558627);
  }
}
