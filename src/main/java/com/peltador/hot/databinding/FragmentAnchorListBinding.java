/*
 * Gives a fragment typed access to six views of the anchor list layout: an AppBarLayout, a Banner,
 * a CollapsingToolbarLayoutEx, a LinearLayout named ivEmpty, a RecyclerView and a
 * SwipeRefreshLayout. It declares no bindable variables, so it acts only as a holder of view
 * references. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads
 * in ViewDataBinding.bind, with one layout id, while FragmentAnchorListBindingImpl supplies the
 * binding-pass methods.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltador.hot.ui.ext.CollapsingToolbarLayoutEx;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public abstract class FragmentAnchorListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayoutEx clHead;

  @NonNull
  public final LinearLayout ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Views are stored in parameter order; the subclass passes array slots 1 to 6 in an order that
   * differs from slot order, so each argument must match its parameter by position.
   */
  public FragmentAnchorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, CollapsingToolbarLayoutEx clHead,
      LinearLayout ivEmpty, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.clHead = clHead;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path reaches this call with the layout id that bind uses as well, so changing
    // the layout means changing the id in all three places.
    return ViewDataBinding.<FragmentAnchorListBinding>inflateInternal(inflater, 2131558598, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAnchorListBinding>inflateInternal(inflater, 2131558598, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentAnchorListBinding bind(@NonNull View view, @Nullable
      Object bindingComponent) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentAnchorListBinding)bind(bindingComponent, view, 2131558598);
  }

  public static FragmentAnchorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
