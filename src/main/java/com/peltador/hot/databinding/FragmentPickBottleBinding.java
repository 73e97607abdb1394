/*
 * Exposes the views of the bottle-picking layout as typed, final fields and supplies the static
 * factories that inflate that layout or bind an already inflated view. The non-deprecated
 * overloads fill in the default binding component and delegate to the deprecated overloads. Those
 * pass the layout id to ViewDataBinding so the matching concrete binding is created and cast back
 * to this type.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.R;
import com.peltador.hot.ui.widget.NavTitleBar;
import com.peltador.hot.ui.widget.customviews.BottleGroupView;
import com.peltador.hot.ui.widget.customviews.BottleMatchView;
import com.peltador.hot.ui.widget.customviews.BottleReceiveView;
import com.peltador.hot.ui.widget.customviews.CountDownTextView;

/**
 * @see {@link com.peltador.hot.R.layout#fragment_pick_bottle}
 */
public abstract class FragmentPickBottleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final BottleGroupView bottleGroupView;

  @NonNull
  public final BottleMatchView bottleMatchView;

  @NonNull
  public final BottleReceiveView bottleReceiveView;

  /**
   * Holds the layout's root as a ConstraintLayout; the concrete binding clears its tag during
   * construction.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CountDownTextView countdownView;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final NavTitleBar navTitleBar;

  @NonNull
  public final TextView tvTips;

  /**
   * The eight views come in the same order as the fields and each is assigned once here; the
   * subclass takes them from its bindings array by slot, and that slot order differs from this
   * parameter order.
   */
  public FragmentPickBottleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull BottleGroupView bottleGroupView,
      @NonNull BottleMatchView bottleMatchView, @NonNull BottleReceiveView bottleReceiveView,
      @NonNull ConstraintLayout clRoot, @NonNull CountDownTextView countdownView,
      @NonNull LottieAnimationView lottieWave, @NonNull NavTitleBar navTitleBar,
      @NonNull TextView tvTips) {
    // _localFieldCount is the number of observable local fields the binding tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottleGroupView = bottleGroupView;
    this.bottleMatchView = bottleMatchView;
    this.bottleReceiveView = bottleReceiveView;
    this.clRoot = clRoot;
    this.countdownView = countdownView;
    this.lottieWave = lottieWave;
    this.navTitleBar = navTitleBar;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentPickBottleBinding bind(@NonNull View rootView) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params to the inflated view; when
    // true, the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPickBottleBinding bind(@NonNull View rootView,
      @Nullable Object component) {
    // Binds views already inflated from fragment_pick_bottle; the layout id selects which concrete
    // binding DataBindingUtil constructs.
    return (FragmentPickBottleBinding)bind(component, rootView, R.layout.fragment_pick_bottle);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPickBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPickBottleBinding)inflateInternal(inflater, R.layout.fragment_pick_bottle, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPickBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPickBottleBinding)inflateInternal(inflater, R.layout.fragment_pick_bottle, null, false, component);
  }
}
