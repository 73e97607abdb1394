/*
 * Gives typed access to the views of the view_live_unlock layout: an unlock text, its container,
 * an icon, title and tips texts, and a plain view named viewProgress. There are no binding
 * variables, so any text or state on these views must be set through the fields. The static
 * inflate and bind methods create or attach a binding, and the concrete subclass supplies the
 * views to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class ViewLiveUnlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivUnlockIcon;

  @NonNull
  public final TextView tvUnlockTips;

  @NonNull
  public final TextView tvUnlockTitle;

  /**
   * Typed as View, so only the methods of View are available without a cast.
   */
  @NonNull
  public final View viewProgress;

  /**
   * The subclass passes the six views in this order, and each view is stored in the field with the
   * matching name.
   */
  protected ViewLiveUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUnlock, ConstraintLayout clContainer, ImageView ivUnlockIcon, TextView tvUnlockTips, TextView tvUnlockTitle, View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    this.clContainer = clContainer;
    this.ivUnlockIcon = ivUnlockIcon;
    this.tvUnlockTips = tvUnlockTips;
    this.tvUnlockTitle = tvUnlockTitle;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static ViewLiveUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewLiveUnlockBinding>inflateInternal(inflater, R.layout.view_live_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ViewLiveUnlockBinding>inflateInternal(inflater, R.layout.view_live_unlock, null, false, component);
  }

  public static ViewLiveUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_live_unlock.
    return (ViewLiveUnlockBinding)bind(component, view, R.layout.view_live_unlock);
  }
}
