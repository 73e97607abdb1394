/*
 * Holds the eight views of the item_history_video layout and the VideoHistoryInfo record shown in
 * it, and gives static entry points that inflate that layout or attach to a view already inflated
 * from it. The bindable variable is named videoHistory, so a subclass supplies setVideoHistory and
 * getVideoHistory returns the stored field. Overloads without a component argument pass
 * DataBindingUtil's default component to the matching overload, which casts the result to this
 * type.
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
import com.peltador.hot.data.model.call.VideoHistoryInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemHistoryVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvChatDuration;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final View vStatusBg;

  /**
   * Last value passed to setVideoHistory; it is null until a record is set.
   */
  @Bindable
  public VideoHistoryInfo mVideoHistory;

  /**
   * Assigns each view once in parameter order; a subclass must pass its views in exactly this
   * order, because several parameters share the TextView type and a swap would still compile.
   */
  public ItemHistoryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RoundedImageView ivAnchorAvatar, ImageView ivVideoCall,
      TextView tvAnchorName, TextView tvChatDuration, TextView tvCreateDate, TextView tvDuration,
      View vStatusBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivVideoCall = ivVideoCall;
    this.tvAnchorName = tvAnchorName;
    this.tvChatDuration = tvChatDuration;
    this.tvCreateDate = tvCreateDate;
    this.tvDuration = tvDuration;
    this.vStatusBg = vStatusBg;
  }

  /**
   * A subclass implements this to store the record and schedule an update of the views bound to
   * it.
   */
  public abstract void setVideoHistory(@Nullable VideoHistoryInfo videoHistory);

  @Nullable
  public VideoHistoryInfo getVideoHistory() {
    return mVideoHistory;
  }

  public static ItemHistoryVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_history_video.
    return (ItemHistoryVideoBinding)bind(component, view, R.layout.item_history_video);
  }

  @NonNull
  public static ItemHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false, root only supplies layout
    // params, if it is not null.
    return (ItemHistoryVideoBinding)inflateInternal(inflater, R.layout.item_history_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root without parent layout params, which the
    // caller must add to a container.
    return (ItemHistoryVideoBinding)inflateInternal(inflater, R.layout.item_history_video, null, false, component);
  }
}
