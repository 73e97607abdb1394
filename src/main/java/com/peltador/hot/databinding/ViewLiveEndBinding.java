/*
 * Gives typed access to the views of the view_live_end layout and holds the AnchorInfo bound into
 * it. The static inflate and bind methods create a binding or attach one to an existing tree
 * through ViewDataBinding. The concrete subclass finds the views, passes them to the protected
 * constructor and decides how setAnchorInfo refreshes the screen. Callers reach every view through
 * the public fields, and only the anchor info travels through the binding variable.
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
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;

public abstract class ViewLiveEndBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLiveInfoContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rvLiveRecommend;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLiveAudiences;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvName;

  /**
   * Current value of the layout's anchorInfo variable. getAnchorInfo returns it as stored, and the
   * subclass's setAnchorInfo writes it.
   */
  @Bindable
  protected AnchorInfo mAnchorInfo;

  /**
   * Receives views that were already found in the inflated tree. The argument order is fixed, and
   * each argument is stored in the field with the matching name, so a caller must keep the same
   * order.
   */
  protected ViewLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLiveInfoContainer, RoundedImageView ivAvatar, ImageView ivClose, ImageView ivCover, LottieAnimationView lottieLoading, RecyclerView rvLiveRecommend, TextView tvFollow, TextView tvLiveAudiences, TextView tvLiveDuration, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiveInfoContainer = clLiveInfoContainer;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.lottieLoading = lottieLoading;
    this.rvLiveRecommend = rvLiveRecommend;
    this.tvFollow = tvFollow;
    this.tvLiveAudiences = tvLiveAudiences;
    this.tvLiveDuration = tvLiveDuration;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the value and schedules a rebind. A null argument is accepted.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  /**
   * Uses the default binding component, which stays null unless one was installed through
   * DataBindingUtil.
   */
  @NonNull
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ViewLiveEndBinding>inflateInternal(inflater, R.layout.view_live_end, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the root are not resolved against any
    // container.
    return ViewDataBinding.<ViewLiveEndBinding>inflateInternal(inflater, R.layout.view_live_end, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_live_end. The cast holds only for a view from
   * that layout.
   */
  public static ViewLiveEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveEndBinding)bind(component, view, R.layout.view_live_end);
  }
}
