/*
 * Holds typed references to every view of the item_reward_product layout and the IabSkuEntity it
 * displays. The constructor receives each view already found in the layout and stores it in a
 * final field. Callers get an instance only through the static inflate or bind factories, which
 * all reach ViewDataBinding's inflateInternal or bind with R.layout.item_reward_product. The
 * subclass's setIabSku decides how the entity's values reach the views. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), so the only difference between
 * them is who chooses the binding component.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;
import com.peltador.hot.data.model.pay.IabSkuEntity;

@SuppressWarnings("unchecked")
public abstract class ItemRewardProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCountdown;

  @NonNull
  public final ConstraintLayout clReward;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final TextView tvRewardCoinCount;

  @NonNull
  public final AppCompatTextView tvRewardPrice;

  @NonNull
  public final View viewGuide;

  @Bindable
  public IabSkuEntity mIabSku;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields it tracks. Each
   * view argument must be the instance from the layout that matches its field, because the fields
   * are final and are set only here.
   */
  public ItemRewardProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCountdown, ConstraintLayout clReward, ConstraintLayout clRoot,
      ImageView ivGiftBox, LinearLayout llPriceContainer, TextView tvCoinCount, TextView tvCountdown,
      AppCompatTextView tvDiscount, AppCompatTextView tvOriginPrice, TextView tvRewardCoinCount,
      AppCompatTextView tvRewardPrice, View viewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCountdown = clCountdown;
    this.clReward = clReward;
    this.clRoot = clRoot;
    this.ivGiftBox = ivGiftBox;
    this.llPriceContainer = llPriceContainer;
    this.tvCoinCount = tvCoinCount;
    this.tvCountdown = tvCountdown;
    this.tvDiscount = tvDiscount;
    this.tvOriginPrice = tvOriginPrice;
    this.tvRewardCoinCount = tvRewardCoinCount;
    this.tvRewardPrice = tvRewardPrice;
    this.viewGuide = viewGuide;
  }

  /**
   * The subclass supplies this setter; it is the route by which a new entity gets scheduled onto
   * the views.
   */
  public abstract void setIabSku(@Nullable IabSkuEntity iabSku);

  @Nullable
  public IabSkuEntity getIabSku() {
    return mIabSku;
  }

  @NonNull
  public static ItemRewardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. With attachToRoot false,
    // root only supplies layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRewardProductBinding bind(@NonNull View view) {
    // Wraps views that already exist under view instead of inflating new ones, so view must be the
    // root of an item_reward_product layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout resource, so this class only ever wraps
    // item_reward_product.
    return ViewDataBinding.<ItemRewardProductBinding>inflateInternal(inflater, R.layout.item_reward_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRewardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardProductBinding>inflateInternal(inflater, R.layout.item_reward_product, null, false, component);
  }

  @Deprecated
  public static ItemRewardProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the superclass bind, given R.layout.item_reward_product, returns a
    // binding of this type.
    return (ItemRewardProductBinding)bind(component, view, R.layout.item_reward_product);
  }
}
