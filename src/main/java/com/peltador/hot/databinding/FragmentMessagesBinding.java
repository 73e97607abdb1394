/*
 * Declares the typed binding for a messages screen: a title bar, a fragment host, a spacer, two
 * image views and a prompt view held as final fields, plus one bindable click listener. The static
 * inflate and bind factories create or attach the binding through ViewDataBinding with a fixed
 * constant, using the default component unless one is given. The subclass supplies setListener.
 * tvPrompt is typed as a plain View, so code that needs text methods must cast it.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final ImageView ivCallHistory;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View tvPrompt;

  /**
   * Exposed through getListener; whether changing it updates any view depends entirely on the
   * subclass's setListener.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Parameters are taken in this fixed order and stored as-is; the subclass picks each argument
   * from its mapped array by index, so the two orders need not match.
   */
  public FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, FragmentContainerView fragmentContainer, Space headSpace,
      ImageView ivCallHistory, ImageView ivClear, View tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.fragmentContainer = fragmentContainer;
    this.headSpace = headSpace;
    this.ivCallHistory = ivCallHistory;
    this.ivClear = ivClear;
    this.tvPrompt = tvPrompt;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, 2131558628, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Honours root and attachToRoot; with attachToRoot false the root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, 2131558628, root, attachToRoot, bindingComponent);
  }

  public static FragmentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (FragmentMessagesBinding)bind(bindingComponent, view, 2131558628);
  }
}
