/*
 * Holds typed references to the chat screen's views, including the message list, text and audio
 * input widgets, emoji view, recording overlay and VIP recharge bar. It also holds one bindable
 * AnchorInfo that feeds the title. Static inflate overloads without a component fill in the
 * default one and forward to the overloads that pass the fragment_chat layout to the data binding
 * library, while bind wraps an already inflated view. The concrete subclass supplies every view
 * through the constructor and implements setAnchorInfo.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.peltador.hot.ui.widget.NavTitleBar;
import com.live.message.ui.widget.DynamicEmojiView;
import com.tencent.im.widget.InputAudioView;
import com.tencent.im.widget.InputLayoutUI;
import com.tencent.im.widget.MessageLayoutUI;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessageContainer;

  @NonNull
  public final ConstraintLayout clRechargeVip;

  @NonNull
  public final ConstraintLayout clRecording;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final DynamicEmojiView dynamicEmojiEmojiView;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final InputAudioView inputAudioView;

  @NonNull
  public final InputLayoutUI inputLayoutUI;

  @NonNull
  public final ImageView ivRecordingIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMessageContainer;

  @NonNull
  public final MessageLayoutUI messageLayoutUI;

  @NonNull
  public final NavTitleBar navTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvrecordingTips;

  /**
   * The last value given to setAnchorInfo; the subclass reads it during rebinds to set the title.
   * Assigning the field directly changes nothing on screen.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * Stores the references only. The argument order must match the subclass's casts, and several
   * parameters share a type, so a swap compiles yet binds the wrong view.
   */
  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessageContainer, ConstraintLayout clRechargeVip,
      ConstraintLayout clRecording, ConstraintLayout clRoot, ImageView close,
      DynamicEmojiView dynamicEmojiEmojiView, Guideline guideEnd, InputAudioView inputAudioView,
      InputLayoutUI inputLayoutUI, ImageView ivRecordingIcon, ImageView ivVip,
      LinearLayout llMessageContainer, MessageLayoutUI messageLayoutUI, NavTitleBar navTitle,
      TextView tvSubtitle, TextView tvTitle, TextView tvrecordingTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessageContainer = clMessageContainer;
    this.clRechargeVip = clRechargeVip;
    this.clRecording = clRecording;
    this.clRoot = clRoot;
    this.close = close;
    this.dynamicEmojiEmojiView = dynamicEmojiEmojiView;
    this.guideEnd = guideEnd;
    this.inputAudioView = inputAudioView;
    this.inputLayoutUI = inputLayoutUI;
    this.ivRecordingIcon = ivRecordingIcon;
    this.ivVip = ivVip;
    this.llMessageContainer = llMessageContainer;
    this.messageLayoutUI = messageLayoutUI;
    this.navTitle = navTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvrecordingTips = tvrecordingTips;
  }

  /**
   * The subclass stores the anchor and requests a rebind; with null, the title is set to null on
   * the next pass.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  /**
   * Returns the stored value as it is, which is null until setAnchorInfo is first called with a
   * value.
   */
  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  /**
   * Inflates without a parent, so no container's layout params are applied and the caller must
   * attach the result.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to it
   * at once.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, com.peltador.hot.R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, com.peltador.hot.R.layout.fragment_chat, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_chat, using the default component.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, com.peltador.hot.R.layout.fragment_chat);
  }
}
