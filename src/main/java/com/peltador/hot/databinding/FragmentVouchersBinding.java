/*
 * Declares the binding for the fragment_vouchers layout. It holds the swipe refresh container, the
 * tab layout and the view pager as final fields, set once in the constructor. Static inflate and
 * bind factories create instances for that layout, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so callers drive these views
 * directly through the fields.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.angcyo.tablayout.DslTabLayout;
import com.peltador.hot.R;

public abstract class FragmentVouchersBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Subclasses resolve each view from the layout and pass it in here; the fields cannot be
   * reassigned later.
   */
  protected FragmentVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipeLayout, DslTabLayout tabLayout, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentVouchersBinding>inflateInternal(inflater, R.layout.fragment_vouchers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the returned view is left detached for the caller to place.
    return ViewDataBinding.<FragmentVouchersBinding>inflateInternal(inflater, R.layout.fragment_vouchers, null, false, component);
  }

  public static FragmentVouchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout.
    return (FragmentVouchersBinding)bind(component, view, R.layout.fragment_vouchers);
  }
}
