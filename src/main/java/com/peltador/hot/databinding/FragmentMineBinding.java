/*
 * Declares the typed binding for the profile screen. Buttons, text views, containers, spacers and
 * a pull-to-refresh layout are held as final fields, together with four bindable values: a click
 * listener, a user, a user account and a view model. The constructor receives every view already
 * resolved and only stores it; it does no lookup of its own. Each bindable value has a getter here
 * and an abstract setter that the concrete subclass implements, and that subclass is where a
 * change is recorded and the views are updated. The static inflate and bind factories create or
 * attach the binding through ViewDataBinding with a fixed constant, using the default component
 * unless one is given.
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
import androidx.legacy.widget.Space;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltador.hot.data.model.user.User;
import com.peltador.hot.data.model.user.UserAccount;
import com.peltador.hot.ui.home.mine.MineViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccountInfo;

  @NonNull
  public final MaterialButton btnCallCard;

  @NonNull
  public final MaterialButton btnCustomerService;

  @NonNull
  public final MaterialButton btnDoNotDisturb;

  /**
   * An ImageView, unlike most btn fields, which are MaterialButton; btnSetting is typed the same
   * way, so button-specific methods are not available on either.
   */
  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final MaterialButton btnFreeCoins;

  @NonNull
  public final MaterialButton btnLuckySpin;

  @NonNull
  public final MaterialButton btnPaymentHistory;

  @NonNull
  public final ImageView btnSetting;

  /**
   * A SwitchMaterial, so its checked state can be read or set directly, unlike the other btn
   * fields.
   */
  @NonNull
  public final SwitchMaterial btnSwitch;

  @NonNull
  public final MaterialButton btnVouchers;

  @NonNull
  public final ConstraintLayout clCoinStore;

  @NonNull
  public final ConstraintLayout clVipContainer;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final Space spTopContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCallCardCount;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvCoinStoreTitle;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLuckyCount;

  @NonNull
  public final TextView tvMyCoins;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipExpiration;

  @NonNull
  public final TextView tvVipStore;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvVoucherCount;

  /**
   * Typed as plain View, so only base View methods are reachable without a cast; vTopBg is the
   * same.
   */
  @NonNull
  public final View vHeaderBottom;

  @NonNull
  public final View vTopBg;

  /**
   * The four bindable fields are public, so assigning one directly runs no setter code, and any
   * change handling in the subclass is skipped.
   */
  @Bindable
  public View.OnClickListener mListener;

  @Bindable
  public User mUser;

  @Bindable
  public UserAccount mUserAccount;

  @Bindable
  public MineViewModel mVm;

  /**
   * Parameters run in alphabetical order of field name, and a caller must match that order
   * exactly. Swapping two views of the same type, such as two TextViews, would still compile but
   * bind the wrong view. _localFieldCount is forwarded unchanged to the parent.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccountInfo, MaterialButton btnCallCard, MaterialButton btnCustomerService,
      MaterialButton btnDoNotDisturb, ImageView btnEdit, MaterialButton btnFreeCoins,
      MaterialButton btnLuckySpin, MaterialButton btnPaymentHistory, ImageView btnSetting,
      SwitchMaterial btnSwitch, MaterialButton btnVouchers, ConstraintLayout clCoinStore,
      ConstraintLayout clVipContainer, Space headSpace, RoundedImageView ivAvatar,
      ImageView ivVipLogo, Space spTopContent, SwipeRefreshLayout swipeRefreshLayout, TextView tvAge,
      TextView tvCallCardCount, TextView tvCoinCount, TextView tvCoinStoreTitle, TextView tvCountry,
      TextView tvId, TextView tvLuckyCount, TextView tvMyCoins, TextView tvName,
      TextView tvVipExpiration, TextView tvVipStore, TextView tvVipTitle, TextView tvVoucherCount,
      View vHeaderBottom, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountInfo = btnAccountInfo;
    this.btnCallCard = btnCallCard;
    this.btnCustomerService = btnCustomerService;
    this.btnDoNotDisturb = btnDoNotDisturb;
    this.btnEdit = btnEdit;
    this.btnFreeCoins = btnFreeCoins;
    this.btnLuckySpin = btnLuckySpin;
    this.btnPaymentHistory = btnPaymentHistory;
    this.btnSetting = btnSetting;
    this.btnSwitch = btnSwitch;
    this.btnVouchers = btnVouchers;
    this.clCoinStore = clCoinStore;
    this.clVipContainer = clVipContainer;
    this.headSpace = headSpace;
    this.ivAvatar = ivAvatar;
    this.ivVipLogo = ivVipLogo;
    this.spTopContent = spTopContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAge = tvAge;
    this.tvCallCardCount = tvCallCardCount;
    this.tvCoinCount = tvCoinCount;
    this.tvCoinStoreTitle = tvCoinStoreTitle;
    this.tvCountry = tvCountry;
    this.tvId = tvId;
    this.tvLuckyCount = tvLuckyCount;
    this.tvMyCoins = tvMyCoins;
    this.tvName = tvName;
    this.tvVipExpiration = tvVipExpiration;
    this.tvVipStore = tvVipStore;
    this.tvVipTitle = tvVipTitle;
    this.tvVoucherCount = tvVoucherCount;
    this.vHeaderBottom = vHeaderBottom;
    this.vTopBg = vTopBg;
  }

  /**
   * Setters are abstract and left to the subclass, while each getter just returns its field, so a
   * getter reflects a newly set value even before any rebind has run.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUserAccount(@Nullable UserAccount userAccount);

  @Nullable
  public UserAccount getUserAccount() {
    return mUserAccount;
  }

  /**
   * The view model is a fourth independent variable; setting it does not change mUser or
   * mUserAccount here.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument form, which honours root
    // and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, 2131558629, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, 2131558629, root, attachToRoot, bindingComponent);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (FragmentMineBinding)bind(bindingComponent, view, 2131558629);
  }
}
