/*
 * Exposes the views of a history screen: a SwipeRefreshLayout, a RecyclerView and a TextView field
 * named ivEmpty, with no bindable variables. Inflate overloads without a component forward with
 * the default one to the overloads that pass the fragment_coinout_history layout to the data
 * binding library, and bind wraps an existing view.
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

public abstract class FragmentCoinoutHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivEmpty;

  @NonNull
  public final RecyclerView rvPayHistory;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Stores the three references, which the subclass takes from the slots mapBindings filled, so
   * this parameter order has to match its casts.
   */
  public FragmentCoinoutHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivEmpty, RecyclerView rvPayHistory, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rvPayHistory = rvPayHistory;
    this.swipeLayout = swipeLayout;
  }

  /**
   * No parent is given, so the caller attaches the returned root and supplies its layout params.
   */
  @NonNull
  public static FragmentCoinoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the view is added to it at once.
   */
  @NonNull
  public static FragmentCoinoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinoutHistoryBinding>inflateInternal(inflater, com.peltador.hot.R.layout.fragment_coinout_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCoinoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinoutHistoryBinding>inflateInternal(inflater, com.peltador.hot.R.layout.fragment_coinout_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_coinout_history, using the default component.
   */
  public static FragmentCoinoutHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinoutHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoinoutHistoryBinding)bind(component, view, com.peltador.hot.R.layout.fragment_coinout_history);
  }
}
