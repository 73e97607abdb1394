/*
 * Holds an ExoPlayer AspectRatioFrameLayout and PlayerView plus two ImageViews from one layout,
 * with static factories that inflate it or bind to views already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, all with a single numeric layout id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores the given views and does nothing
 * else, so player setup falls to the caller.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class LayoutVideoPreviewPopupBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioFrameLayout arfl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final PlayerView playerView;

  /**
   * Stores the views as given; a subclass must pass the frame, the two image views and the player
   * view in exactly this order.
   */
  public LayoutVideoPreviewPopupBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, AspectRatioFrameLayout arfl,
                                        ImageView ivClose, ImageView ivReport,
                                        PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arfl = arfl;
    this.ivClose = ivClose;
    this.ivReport = ivReport;
    this.playerView = playerView;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutVideoPreviewPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
    // The layout id must match the one in the other inflate and in bind; attachToRoot true also
    // adds the root under root.
    return ViewDataBinding.<LayoutVideoPreviewPopupBinding>inflateInternal(inflater, 2131558729, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutVideoPreviewPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
    // Inflates with no parent, leaving the root view without parent layout params.
    return ViewDataBinding.<LayoutVideoPreviewPopupBinding>inflateInternal(inflater, 2131558729, null, false, component);
  }

  @NonNull
  public static LayoutVideoPreviewPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
    // Passes the default component, which can be null, on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoPreviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument form with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVideoPreviewPopupBinding bind(@NonNull View view) {
    // Attaches to existing views only; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutVideoPreviewPopupBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast throws ClassCastException if this layout id maps to a different binding type.
    return (LayoutVideoPreviewPopupBinding)bind(component, view, 2131558729);
  }
}
