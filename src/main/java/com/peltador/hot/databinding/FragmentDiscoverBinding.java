/*
 * Base type for the discover fragment layout that exposes its anchor frame and tab list as final
 * fields and offers static factories. The overloads without a component look up the default
 * DataBindingComponent and delegate to the component-taking overloads. Those inflate
 * R.layout.fragment_discover through ViewDataBinding, or wrap a view of that layout that already
 * exists. The concrete subclass resolves the views and supplies them to the constructor.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.peltador.hot.R;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAnchor;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * The local field count goes to the superclass, which sizes its observer slots from it; the
   * concrete subclass passes 0 because the layout observes nothing.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAnchor, RecyclerView rvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnchor = flAnchor;
    this.rvTab = rvTab;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; attachToRoot decides whether the new view is
    // added to root or only takes root's layout params.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view is inflated without parent layout params and left
    // detached for the caller to place.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id and casts it to this type.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
