/*
 * Gives typed access to the seven views with ids in the fragment_base_web layout. These are a
 * title bar container with a back image and a title, a web view, a progress bar, and two spacers.
 * Instances come from inflating that layout or from wrapping an existing view. Every overload
 * without a component argument adds DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload that calls inflateInternal or the base bind with the layout id. The concrete
 * subclass fills the final fields once through the constructor.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public abstract class FragmentBaseWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleContainer;

  /**
   * footerSpace and headSpace are Space views, which take up room in the layout but draw nothing.
   */
  @NonNull
  public final Space footerSpace;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvContent;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. The subclass must
   * match each slot by type and role, because two parameters are both Space.
   */
  public FragmentBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleContainer, Space footerSpace, Space headSpace, ImageView ivBack,
      ProgressBar pbProgress, TextView tvTitle, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleContainer = clTitleContainer;
    this.footerSpace = footerSpace;
    this.headSpace = headSpace;
    this.ivBack = ivBack;
    this.pbProgress = pbProgress;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @NonNull
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so ordinary callers only supply the inflater, the parent and the
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_base_web. When root is null, the result is not attached to any
    // parent, whatever attachToRoot says.
    return ViewDataBinding.<FragmentBaseWebBinding>inflateInternal(inflater, R.layout.fragment_base_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentBaseWebBinding>inflateInternal(inflater, R.layout.fragment_base_web, null, false, component);
  }

  public static FragmentBaseWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from fragment_base_web and narrows the shared binding to this
    // type.
    return (FragmentBaseWebBinding)bind(component, view, R.layout.fragment_base_web);
  }
}
