/*
 * Gives typed access to the fragment_video_detail layout, which holds a recharge button, an unlock
 * container, back and background images and a player view. It also carries one bindable variable,
 * a click listener. setListener is abstract so that the subclass can record the change and
 * schedule a pass that applies the listener. getListener reads back the protected field the
 * subclass writes. The static factories route the layout id to ViewDataBinding, and those without
 * a component argument supply DataBindingUtil's default.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.peltador.hot.R;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
  /**
   * These five view fields are final and filled only by the constructor from views the subclass
   * locates.
   */
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ConstraintLayout clUnlockContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final PlayerView playerView;

  /**
   * Written by the subclass's setListener and read in its executeBindings, so changing it directly
   * would skip the dirty flag and no pass would apply it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views are passed by position, and two ImageViews appear in a row; swapping ivBack and ivBg
   * would still compile but wire the wrong view to each field.
   */
  protected FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRecharge, ConstraintLayout clUnlockContainer, ImageView ivBack, ImageView ivBg, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.clUnlockContainer = clUnlockContainer;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.playerView = playerView;
  }

  /**
   * A concrete binding must store the listener, mark it dirty and request a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value stored in mListener, which is null until a listener is set.
    return mListener;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate calls that take a parent funnel here with fragment_video_detail.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
  }

  public static FragmentVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for view belongs to fragment_video_detail.
    return (FragmentVideoDetailBinding)bind(component, view, R.layout.fragment_video_detail);
  }
}
