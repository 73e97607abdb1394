/*
 * Declares typed handles to the lucky-spin layout's views, including the spin list and the count
 * text, a bindable click listener, and static factories for inflating fragment_lucky_spin or
 * binding to a tree that already exists. The short factories pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind. A
 * concrete subclass supplies the views through the constructor and decides which of them receive
 * the listener.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.peltador.hot.R;

public abstract class FragmentLuckySpinBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final TextView btnRules;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSpins;

  @NonNull
  public final TextView tvSpinsCount;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentLuckySpinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGo, TextView btnRules, ImageView ivBack, RecyclerView rvSpins, TextView tvSpinsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.btnRules = btnRules;
    this.ivBack = ivBack;
    this.rvSpins = rvSpins;
    this.tvSpinsCount = tvSpinsCount;
  }

  /**
   * The concrete class stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentLuckySpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<FragmentLuckySpinBinding>inflateInternal(inflater, R.layout.fragment_lucky_spin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuckySpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLuckySpinBinding>inflateInternal(inflater, R.layout.fragment_lucky_spin, null, false, component);
  }

  public static FragmentLuckySpinBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated from fragment_lucky_spin, so the layout is not
    // inflated twice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckySpinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLuckySpinBinding)bind(component, view, R.layout.fragment_lucky_spin);
  }
}
