/*
 * Gives typed access to the dialog_continue_video_call layout, which declares no bindable
 * variables. Its named views are continue and skip buttons shown as text views, a
 * CountdownProgressView, a footer spacer, a balance text and a tips text. The constructor stores
 * them once in final fields. The inflate overloads build the tree from that layout, and the bind
 * overloads wrap a tree that is already inflated. The component-free overloads forward
 * DataBindingUtil's default component.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;
import com.peltador.hot.ui.widget.CountdownProgressView;

public abstract class DialogContinueVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final CountdownProgressView progressView;

  @NonNull
  public final Space spaceFooter;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameter order here must match the order in which the subclass passes the views it found. All
   * four text views share one type, so a swap would still compile but bind the wrong view.
   */
  protected DialogContinueVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnContinue, TextView btnSkip, CountdownProgressView progressView, Space spaceFooter, TextView tvBalance, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.progressView = progressView;
    this.spaceFooter = spaceFooter;
    this.tvBalance = tvBalance;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogContinueVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContinueVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContinueVideoCallBinding>inflateInternal(inflater, R.layout.dialog_continue_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContinueVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContinueVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<DialogContinueVideoCallBinding>inflateInternal(inflater, R.layout.dialog_continue_video_call, null, false, component);
  }

  public static DialogContinueVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContinueVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_continue_video_call.
    return (DialogContinueVideoCallBinding)bind(component, view, R.layout.dialog_continue_video_call);
  }
}
