/*
 * Binds the activity_main layout to typed fields for two constraint layouts, a Lottie animation
 * view and a fragment container. Every static inflate and bind overload either passes on
 * DataBindingUtil's default component or hands the layout id to ViewDataBinding, which builds the
 * concrete binding whose constructor fills the four fields.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoadingContainer;

  @NonNull
  public final ConstraintLayout globalContainer;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final FragmentContainerView navHostFragment;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLoadingContainer, ConstraintLayout globalContainer, LottieAnimationView lottieLoading, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoadingContainer = clLoadingContainer;
    this.globalContainer = globalContainer;
    this.lottieLoading = lottieLoading;
    this.navHostFragment = navHostFragment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot(), for example
   * through setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_main layout, since that layout id selects
   * the binding built for it.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take a caller's own binding component; the overloads above pass the
   * default one.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
