/*
 * Declares the binding for the fragment_official layout: it holds the NavTitleBar and RecyclerView
 * found in that layout and offers static factories that inflate the layout or bind an existing
 * view. The overloads without a component fill in DataBindingUtil's default component and forward
 * to the overloads that take one, which do the work.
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

import com.peltador.hot.R;
import com.peltador.hot.ui.widget.NavTitleBar;

public abstract class FragmentOfficialBinding extends ViewDataBinding {
  @NonNull
  public final NavTitleBar navTitleBar;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Only stores the views the implementing subclass collected; the local field count goes straight
   * to ViewDataBinding.
   */
  public FragmentOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavTitleBar navTitleBar, RecyclerView rvMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitleBar = navTitleBar;
    this.rvMessages = rvMessages;
  }

  @NonNull
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficialBinding>inflateInternal(inflater, R.layout.fragment_official, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentOfficialBinding>inflateInternal(inflater, R.layout.fragment_official, null, false, component);
  }

  @Deprecated
  public static FragmentOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentOfficialBinding)bind(component, view, R.layout.fragment_official);
  }
}
