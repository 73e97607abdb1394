/*
 * Gives typed access to the fragment_video_history layout: a RecyclerView for the list, the
 * SwipeRefreshLayout around it and a TextView for the empty state. A subclass finds these views in
 * the inflated tree and passes them to the constructor, which keeps them in public final fields.
 * The static inflate and bind factories send R.layout.fragment_video_history to ViewDataBinding
 * and cast what it returns. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.peltador.hot.R;

public abstract class FragmentVideoHistoryBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned only in the constructor, so a binding keeps
   * referring to the same views.
   */
  @NonNull
  public final RecyclerView rvVideoHistory;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView viewVideoEmpty;

  /**
   * The views arrive by position: list, then refresh layout, then empty-state text. Their types
   * all differ, so a wrong order in a subclass fails to compile.
   */
  protected FragmentVideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvVideoHistory, SwipeRefreshLayout swipeLayout, TextView viewVideoEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideoHistory = rvVideoHistory;
    this.swipeLayout = swipeLayout;
    this.viewVideoEmpty = viewVideoEmpty;
  }

  @NonNull
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_video_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<FragmentVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_video_history, null, false, component);
  }

  public static FragmentVideoHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for view was built for fragment_video_history.
    return (FragmentVideoHistoryBinding)bind(component, view, R.layout.fragment_video_history);
  }
}
