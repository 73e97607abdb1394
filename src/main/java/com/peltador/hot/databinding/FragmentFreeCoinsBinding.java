/*
 * Base type for the free coins fragment layout with view fields for the back icon, the watch-ad
 * tips panel and the rules text. It holds one bindable click listener. Subclasses implement
 * setListener to store the listener and schedule a rebind, while getListener reads the stored
 * value back. The static factories inflate R.layout.fragment_free_coins or bind to an existing
 * view. The forms without a component use the default DataBindingComponent.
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
import com.peltador.hot.R;

public abstract class FragmentFreeCoinsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutWatchAdTips;

  @NonNull
  public final TextView tvWatchAdRulesContent;

  /**
   * The single bindable value; it starts null, and the subclass applies it to both the back icon
   * and the tips panel on its next binding pass.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * View references come in fixed order: back icon, tips panel, rules text; the subclass pulls
   * them from its bindings array in that order.
   */
  protected FragmentFreeCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ConstraintLayout layoutWatchAdTips, TextView tvWatchAdRulesContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutWatchAdTips = layoutWatchAdTips;
    this.tvWatchAdRulesContent = tvWatchAdRulesContent;
  }

  /**
   * Implementations must store the listener in mListener and mark it dirty so the next pass pushes
   * it onto the clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value given to setListener, which may not yet be attached to the views if a
    // rebind is still pending.
    return mListener;
  }

  @NonNull
  public static FragmentFreeCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the free coins layout; with attachToRoot false, root only provides layout params.
    return ViewDataBinding.<FragmentFreeCoinsBinding>inflateInternal(inflater, R.layout.fragment_free_coins, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentFreeCoinsBinding>inflateInternal(inflater, R.layout.fragment_free_coins, null, false, component);
  }

  public static FragmentFreeCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and the free coins layout id.
    return (FragmentFreeCoinsBinding)bind(component, view, R.layout.fragment_free_coins);
  }
}
