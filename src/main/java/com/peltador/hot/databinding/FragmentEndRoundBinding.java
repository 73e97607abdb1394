/*
 * Declares the binding for the end-of-round screen layout. It gives typed access to the two
 * buttons, the container sections, the count and label text views, the title bar and the avatar
 * list, plus one bindable click listener. Static factories inflate fragment_end_round or wrap an
 * existing view. The concrete subclass implements setListener, and that listener is the only value
 * the binding pushes into the views; all other content is reached through these fields.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.hot.R;
import com.peltador.hot.ui.widget.NavTitleBar;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEndRoundBinding extends ViewDataBinding {
  /**
   * Together with btnToHomepage, receives the bound listener when bindings run.
   */
  @NonNull
  public final MaterialButton btnThrownAgain;

  @NonNull
  public final MaterialButton btnToHomepage;

  @NonNull
  public final ConstraintLayout clContainerBottleResult;

  @NonNull
  public final ConstraintLayout clDiscovered;

  @NonNull
  public final ConstraintLayout clLikeReceive;

  @NonNull
  public final ConstraintLayout clLikes;

  @NonNull
  public final ConstraintLayout clMutualLiked;

  @NonNull
  public final ImageView ivHeartBreak;

  @NonNull
  public final NavTitleBar navTitleBar;

  /**
   * The binding sets no adapter or layout manager on this list; whatever fills it works through
   * this field.
   */
  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvDiscovered;

  @NonNull
  public final TextView tvDiscoveredCount;

  @NonNull
  public final AppCompatTextView tvLikeReceive;

  @NonNull
  public final TextView tvLikeReceiveCount;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvMutualLikes;

  @NonNull
  public final TextView tvMutualLikesCount;

  @NonNull
  public final TextView tvNoRightTips;

  /**
   * The one bindable variable. getListener reads it, and the subclass applies it to both buttons.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Stores views the subclass found in the inflated hierarchy. Most of them, such as the
   * ConstraintLayout sections and count text views, carry no expression and are found only by id.
   */
  public FragmentEndRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnThrownAgain, MaterialButton btnToHomepage,
      ConstraintLayout clContainerBottleResult, ConstraintLayout clDiscovered,
      ConstraintLayout clLikeReceive, ConstraintLayout clLikes, ConstraintLayout clMutualLiked,
      ImageView ivHeartBreak, NavTitleBar navTitleBar, RecyclerView rvAvatar,
      AppCompatTextView tvContent, TextView tvDiscovered, TextView tvDiscoveredCount,
      AppCompatTextView tvLikeReceive, TextView tvLikeReceiveCount, TextView tvLikes,
      TextView tvMutualLikes, TextView tvMutualLikesCount, TextView tvNoRightTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnThrownAgain = btnThrownAgain;
    this.btnToHomepage = btnToHomepage;
    this.clContainerBottleResult = clContainerBottleResult;
    this.clDiscovered = clDiscovered;
    this.clLikeReceive = clLikeReceive;
    this.clLikes = clLikes;
    this.clMutualLiked = clMutualLiked;
    this.ivHeartBreak = ivHeartBreak;
    this.navTitleBar = navTitleBar;
    this.rvAvatar = rvAvatar;
    this.tvContent = tvContent;
    this.tvDiscovered = tvDiscovered;
    this.tvDiscoveredCount = tvDiscoveredCount;
    this.tvLikeReceive = tvLikeReceive;
    this.tvLikeReceiveCount = tvLikeReceiveCount;
    this.tvLikes = tvLikes;
    this.tvMutualLikes = tvMutualLikes;
    this.tvMutualLikesCount = tvMutualLikesCount;
    this.tvNoRightTips = tvNoRightTips;
  }

  /**
   * The subclass setter stores the value, flags it dirty and requests a rebind, while getListener
   * only reads the field.
   */
  public abstract void setListener( @Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. root only supplies layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentEndRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentEndRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with fragment_end_round as the layout id.
    return ViewDataBinding.<FragmentEndRoundBinding>inflateInternal(inflater, R.layout.fragment_end_round, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEndRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEndRoundBinding>inflateInternal(inflater, R.layout.fragment_end_round, null, false, component);
  }

  /**
   * Wraps an existing view from this layout with the default component.
   */
  public static FragmentEndRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndRoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_end_round.
    return (FragmentEndRoundBinding)bind(component, view, R.layout.fragment_end_round);
  }
}
