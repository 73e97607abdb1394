/*
 * Gives typed access to the four views with ids in the fragment_blacklist layout: a project
 * NavTitleBar, a RecyclerView for the list, a SwipeRefreshLayout around it, and a view for the
 * empty state. An instance is built by inflating that layout or by binding an already inflated
 * view. Each convenience overload supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload that names R.layout.fragment_blacklist. The fields are final and set once by
 * the concrete subclass.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltador.hot.R;
import com.peltador.hot.ui.widget.NavTitleBar;

public abstract class FragmentBlacklistBinding extends ViewDataBinding {
  /**
   * Must be the project's NavTitleBar class in the layout, or the cast in the subclass fails.
   */
  @NonNull
  public final NavTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvBlacklist;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Declared as plain View, so whatever view type the layout uses at view_empty fits here; callers
   * get only the View API.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Parameters are in alphabetical field order, which differs from the order of ids in the layout,
   * so the subclass maps its slots explicitly.
   */
  public FragmentBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavTitleBar navTitleBar, RecyclerView rvBlacklist, SwipeRefreshLayout swipeLayout,
      View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitleBar = navTitleBar;
    this.rvBlacklist = rvBlacklist;
    this.swipeLayout = swipeLayout;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument overload, which inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_blacklist. When root is null, attachToRoot is ignored and
    // the result stays detached.
    return ViewDataBinding.<FragmentBlacklistBinding>inflateInternal(inflater, R.layout.fragment_blacklist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentBlacklistBinding>inflateInternal(inflater, R.layout.fragment_blacklist, null, false, component);
  }

  public static FragmentBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for a fragment_blacklist view and casts it to this type.
    return (FragmentBlacklistBinding)bind(component, view, R.layout.fragment_blacklist);
  }
}
