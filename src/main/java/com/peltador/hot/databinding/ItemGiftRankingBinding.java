/*
 * Holds the views of the item_gift_ranking layout and the LiveGiftRankingInfo item shown in it,
 * and gives static entry points that inflate that layout or attach to a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil's default component to the
 * matching overload, which casts the result to this type. A subclass supplies setItem, which
 * stores the item and schedules the refresh of the count and user name texts.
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

import com.peltador.hot.R;
import com.peltador.hot.data.model.live.LiveGiftRankingInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGiftRankingBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Last value passed to setItem; getItem returns it unchanged, and it is null until an item is
   * set.
   */
  @Bindable
  public LiveGiftRankingInfo mItem;

  /**
   * The parameter order fixes which view lands in which field, so the subclass must pass its array
   * slots in exactly this order.
   */
  public ItemGiftRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivNo, TextView tvCount, TextView tvNo,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivNo = ivNo;
    this.tvCount = tvCount;
    this.tvNo = tvNo;
    this.tvUserName = tvUserName;
  }

  public abstract void setItem(@Nullable LiveGiftRankingInfo item);

  @Nullable
  public LiveGiftRankingInfo getItem() {
    return mItem;
  }

  public static ItemGiftRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_gift_ranking.
    return (ItemGiftRankingBinding)bind(component, view, R.layout.item_gift_ranking);
  }

  @NonNull
  public static ItemGiftRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false, root only supplies layout
    // params, if it is not null.
    return (ItemGiftRankingBinding)inflateInternal(inflater, R.layout.item_gift_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that the caller must add to a container.
    return (ItemGiftRankingBinding)inflateInternal(inflater, R.layout.item_gift_ranking, null, false, component);
  }
}
