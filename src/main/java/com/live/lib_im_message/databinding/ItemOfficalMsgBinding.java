/*
 * Typed holder for the item_offical_msg layout. Its fields are the four views that have ids, and
 * the static inflate and bind methods create or attach a binding through ViewDataBinding. Callers
 * get this abstract type, while the registered mapper supplies the concrete implementation. Every
 * overload without a component argument passes DataBindingUtil's default component.
 */
package com.live.lib_im_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.live.lib_im_message.R;

public abstract class ItemOfficalMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOfficial;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvContent;

  protected ItemOfficalMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOfficial, ImageView ivImage, TextView tvChatTime, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOfficial = btnOfficial;
    this.ivImage = ivImage;
    this.tvChatTime = tvChatTime;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemOfficalMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficalMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficalMsgBinding>inflateInternal(inflater, R.layout.item_offical_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficalMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficalMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container and is not
    // attached to anything.
    return ViewDataBinding.<ItemOfficalMsgBinding>inflateInternal(inflater, R.layout.item_offical_msg, null, false, component);
  }

  public static ItemOfficalMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficalMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is this layout's root; the mapper throws if that view's tag is
    // missing or differs.
    return (ItemOfficalMsgBinding)bind(component, view, R.layout.item_offical_msg);
  }
}
