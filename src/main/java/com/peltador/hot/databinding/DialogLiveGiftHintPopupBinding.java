/*
 * Gives typed access to the gift hint popup's views (a container, an avatar, a gift icon, and user
 * name, content and count texts) and holds two bindable variables, a gift icon URL and a count.
 * The concrete subclass implements the abstract setters: each records the value, marks it dirty
 * and schedules a rebind. The getters return the last value set. Instances come from the inflate
 * and bind overloads, which all go through ViewDataBinding with the dialog_live_gift_hint_popup
 * layout.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.R;

public abstract class DialogLiveGiftHintPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Last value given to setGiftIconUrl, or null until one is set.
   */
  @Bindable
  protected String mGiftIconUrl;

  /**
   * Value behind the count text; the concrete binding shows a null count as 1.
   */
  @Bindable
  protected Integer mCount;

  /**
   * Receives views that mapBindings has already located; the subclass passes 0 as the field count,
   * so no observable fields are tracked.
   */
  protected DialogLiveGiftHintPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, RoundedImageView ivAvatar, ImageView ivGiftIcon, TextView tvContent, TextView tvCount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.ivGiftIcon = ivGiftIcon;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations must store the value and set its dirty bit, so the next rebind sees it.
   */
  public abstract void setGiftIconUrl(@Nullable String giftIconUrl);

  @Nullable
  public String getGiftIconUrl() {
    return mGiftIconUrl;
  }

  /**
   * Implementations must store the value and set its dirty bit, and the count text is refreshed on
   * the next rebind.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static DialogLiveGiftHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveGiftHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the popup layout and returns its binding; both variables stay null until set.
    return ViewDataBinding.<DialogLiveGiftHintPopupBinding>inflateInternal(inflater, R.layout.dialog_live_gift_hint_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveGiftHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveGiftHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root view without a parent, for use as a popup's content.
    return ViewDataBinding.<DialogLiveGiftHintPopupBinding>inflateInternal(inflater, R.layout.dialog_live_gift_hint_popup, null, false, component);
  }

  public static DialogLiveGiftHintPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGiftHintPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding for this layout id.
    return (DialogLiveGiftHintPopupBinding)bind(component, view, R.layout.dialog_live_gift_hint_popup);
  }
}
