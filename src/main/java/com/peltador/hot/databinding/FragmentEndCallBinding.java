/*
 * Declares the binding for the end-of-call screen layout. It holds typed references to the
 * layout's views and three bindable variables: a view model, a click listener and anchor info.
 * Static factories inflate fragment_end_call or wrap an existing view. The concrete subclass
 * implements the three setters so that assigning a variable also schedules a rebind, and the
 * getters here just read the stored fields back.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.peltador.hot.ui.chat.ui.EndCallViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentEndCallBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final TextView tvAnchorId;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCallCost;

  @NonNull
  public final TextView tvCallCostTitle;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvGiftCost;

  @NonNull
  public final TextView tvGiftCostTitle;

  @NonNull
  public final View vLine;

  /**
   * Read back by getVm. The subclass setter writes this field and also marks it dirty, so
   * assigning the public field directly does not by itself refresh any view.
   */
  @Bindable
  public EndCallViewModel mVm;

  /**
   * One listener instance serves every clickable view the layout wires to it, so its onClick has
   * to tell the views apart by the View argument.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Source of the anchor name and id text. A null value is allowed and leaves both texts null on
   * the next pass.
   */
  @Bindable
  public AnchorInfo mAnchor;

  /**
   * Receives views already looked up by the subclass from the inflated hierarchy and simply stores
   * them. _localFieldCount sizes the base class's set of observer slots, one per observable source
   * the layout watches.
   */
  public FragmentEndCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ConstraintLayout clContainer, Space headSpace, RoundedImageView ivAvatar,
      RoundedImageView ivBg, TextView tvAnchorId, TextView tvAnchorName, TextView tvBalance,
      TextView tvBalanceTitle, TextView tvCallCost, TextView tvCallCostTitle, TextView tvCallDuration,
      TextView tvGiftCost, TextView tvGiftCostTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clContainer = clContainer;
    this.headSpace = headSpace;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tvAnchorId = tvAnchorId;
    this.tvAnchorName = tvAnchorName;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCallCost = tvCallCost;
    this.tvCallCostTitle = tvCallCostTitle;
    this.tvCallDuration = tvCallDuration;
    this.tvGiftCost = tvGiftCost;
    this.tvGiftCostTitle = tvGiftCostTitle;
    this.vLine = vLine;
  }

  /**
   * The implementation stores the view model, flags it dirty and requests a rebind. Its LiveData
   * values are then re-read and observed on the next pass.
   */
  public abstract void setVm( @Nullable EndCallViewModel vm);

  @Nullable
  public EndCallViewModel getVm() {
    return mVm;
  }

  public abstract void setListener( @Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setAnchor( @Nullable AnchorInfo anchor);

  @Nullable
  public AnchorInfo getAnchor() {
    return mAnchor;
  }

  /**
   * Uses the app-wide default binding component. A non-null root lets the inflater build layout
   * params from that container even when attachToRoot is false.
   */
  @NonNull
  public static FragmentEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentEndCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here with the same layout resource, so this layout id must
    // stay in step with the layout file.
    return ViewDataBinding.<FragmentEndCallBinding>inflateInternal(inflater, R.layout.fragment_end_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEndCallBinding>inflateInternal(inflater, R.layout.fragment_end_call, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentEndCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_end_call.
    return (FragmentEndCallBinding)bind(component, view, R.layout.fragment_end_call);
  }
}
