/*
 * Declares the typed view references, the anchor and click-listener variables, and the static
 * factories for the layout shown when a call ends for lack of coins. The subclass supplies
 * setAnchor, setClickListener and the view updates. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_call_end_insufficient_coin, and the default data binding component is used
 * when none is passed. The three ProductView fields, the recharge button and the not-now text are
 * separate references, and the subclass gives them all the same listener.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.peltador.hot.ui.widget.ProductView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentCallEndInsufficientCoinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Space footerSpace;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ProductView productFirst;

  @NonNull
  public final ProductView productSecond;

  @NonNull
  public final ProductView productThird;

  @NonNull
  public final TextView tvAnchorId;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvInsufficientCoins;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvSubInsufficientCoins;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final View viewMask;

  /**
   * Starts null and holds the anchor last stored; getAnchor returns it unchanged.
   */
  @Bindable
  public AnchorInfo mAnchor;

  /**
   * One listener serves every clickable view, so a handler has to tell them apart by the View it
   * receives.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The seventeen view arguments must follow
   * this order, which the subclass builds from its bindings array, and each is stored once in a
   * final field.
   */
  public FragmentCallEndInsufficientCoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRecharge, Space footerSpace, Space headSpace,
      RoundedImageView ivAvatar, ImageView ivBg, ProductView productFirst,
      ProductView productSecond, ProductView productThird, TextView tvAnchorId,
      TextView tvAnchorName, TextView tvDuration, TextView tvInsufficientCoins, TextView tvNotNow,
      TextView tvSubInsufficientCoins, View vLineBottom, View vLineTop, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.footerSpace = footerSpace;
    this.headSpace = headSpace;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.productFirst = productFirst;
    this.productSecond = productSecond;
    this.productThird = productThird;
    this.tvAnchorId = tvAnchorId;
    this.tvAnchorName = tvAnchorName;
    this.tvDuration = tvDuration;
    this.tvInsufficientCoins = tvInsufficientCoins;
    this.tvNotNow = tvNotNow;
    this.tvSubInsufficientCoins = tvSubInsufficientCoins;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
    this.viewMask = viewMask;
  }

  public abstract void setAnchor(@Nullable AnchorInfo anchor);

  @Nullable
  public AnchorInfo getAnchor() {
    return mAnchor;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentCallEndInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCallEndInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallEndInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallEndInsufficientCoinBinding>inflateInternal(inflater, R.layout.fragment_call_end_insufficient_coin, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCallEndInsufficientCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallEndInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallEndInsufficientCoinBinding>inflateInternal(inflater, R.layout.fragment_call_end_insufficient_coin, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCallEndInsufficientCoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to ask the library for the binding of that layout, then casts it to this
    // type.
    return (FragmentCallEndInsufficientCoinBinding)bind(component, view, R.layout.fragment_call_end_insufficient_coin);
  }
}
