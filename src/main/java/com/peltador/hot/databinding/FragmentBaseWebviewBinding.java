/*
 * Gives typed access to the four views with ids in fragment_base_webview: a project NavTitleBar, a
 * web view, a progress bar and a footer spacer. An instance comes from inflating that layout or
 * from binding a view that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that name
 * R.layout.fragment_base_webview. The concrete subclass sets the final fields once through the
 * constructor.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;
import com.peltador.hot.ui.widget.NavTitleBar;

public abstract class FragmentBaseWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Space footerSpace;

  /**
   * Typed as the project's NavTitleBar, so the view at nav_title_bar in the layout must be that
   * class or the subclass cast fails.
   */
  @NonNull
  public final NavTitleBar navTitleBar;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final WebView wvContent;

  /**
   * Parameters follow alphabetical field order: footerSpace, navTitleBar, pbProgress, wvContent.
   * The subclass must pass its array slots in this order, not in layout order.
   */
  public FragmentBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space footerSpace, NavTitleBar navTitleBar, ProgressBar pbProgress, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerSpace = footerSpace;
    this.navTitleBar = navTitleBar;
    this.pbProgress = pbProgress;
    this.wvContent = wvContent;
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument overload, which inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_base_webview. attachToRoot only has an effect when root is
    // non-null.
    return ViewDataBinding.<FragmentBaseWebviewBinding>inflateInternal(inflater, R.layout.fragment_base_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is not attached; the caller adds it where it belongs.
    return ViewDataBinding.<FragmentBaseWebviewBinding>inflateInternal(inflater, R.layout.fragment_base_webview, null, false, component);
  }

  public static FragmentBaseWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_base_webview, cast to this type.
    return (FragmentBaseWebviewBinding)bind(component, view, R.layout.fragment_base_webview);
  }
}
