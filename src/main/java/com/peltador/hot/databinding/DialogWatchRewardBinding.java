/*
 * Typed handles to the seven views of the dialog_watch_reward layout: a light image, two spacers
 * and four text views. The layout binds no variables, so callers set text and listeners on these
 * fields directly. They do so after getting an instance from an inflate or bind overload. Every
 * overload ends in the data binding library with this layout's resource id, and those without a
 * component use the library's default.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class DialogWatchRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final Space spaceFooter;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvEarnedCoin;

  @NonNull
  public final TextView tvRewardChance;

  @NonNull
  public final TextView tvRewardCoinCount;

  /**
   * Stores the views that the subclass located. The parameters come in alphabetical order of the
   * field names, which differs from the slot order the subclass reads them in.
   */
  protected DialogWatchRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLight, Space spaceFooter, Space spaceHeader, TextView tvContinue, TextView tvEarnedCoin, TextView tvRewardChance, TextView tvRewardCoinCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.spaceFooter = spaceFooter;
    this.spaceHeader = spaceHeader;
    this.tvContinue = tvContinue;
    this.tvEarnedCoin = tvEarnedCoin;
    this.tvRewardChance = tvRewardChance;
    this.tvRewardCoinCount = tvRewardCoinCount;
  }

  @NonNull
  public static DialogWatchRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWatchRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the top view its layout parameters and, when attachToRoot is true, also becomes
    // its parent.
    return ViewDataBinding.<DialogWatchRewardBinding>inflateInternal(inflater, R.layout.dialog_watch_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWatchRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWatchRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is returned unattached and its top view has no container layout
    // parameters.
    return ViewDataBinding.<DialogWatchRewardBinding>inflateInternal(inflater, R.layout.dialog_watch_reward, null, false, component);
  }

  public static DialogWatchRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWatchRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from dialog_watch_reward, or the library finds
    // no binding for it.
    return (DialogWatchRewardBinding)bind(component, view, R.layout.dialog_watch_reward);
  }
}
