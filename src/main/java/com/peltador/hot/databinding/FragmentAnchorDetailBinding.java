/*
 * Gives a fragment typed access to the views of the anchor detail layout and holds one bindable
 * AnchorInfo value that drives part of that layout. Each view reference is fixed once in the
 * constructor, so callers read fields instead of searching the tree by id. The inflate overloads
 * all end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each
 * with the same layout id. FragmentAnchorDetailBindingImpl supplies setAnchorInfo and the pass
 * that copies AnchorInfo values into the views, so callers inflate or bind first and set the
 * anchor info afterwards.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.angcyo.tablayout.DslTabLayout;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.peltador.hot.ui.ext.CollapsingToolbarLayoutEx;
import com.peltador.hot.ui.widget.FlowLayout;
import com.peltador.hot.ui.widget.ShimmerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Abstract so that the view fields and factories live here while variable handling lives in the
 * subclass; outside code should hold this type and change the anchor through setAnchorInfo rather
 * than by writing mAnchorInfo.
 */
public abstract class FragmentAnchorDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and its value is whatever the subclass pulls
   * out of the inflated tree, so a layout change that drops or retypes a view must be matched in
   * the subclass's constructor call.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ConstraintLayout clCallContainer;

  @NonNull
  public final ConstraintLayout clCallMe;

  @NonNull
  public final ShimmerLayout clCallMeContainer;

  @NonNull
  public final ConstraintLayout clHeaderController;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInfoContainer;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clLanguageCo;

  @NonNull
  public final ConstraintLayout clMyFavourite;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CollapsingToolbarLayoutEx ctl;

  @NonNull
  public final FlowLayout fblFavourite;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivHeaderGender;

  @NonNull
  public final LottieAnimationView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayoutCompat llNameAndAge;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final Space spInfoTop;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAnchorId;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMyFavourite;

  @NonNull
  public final TextView tvNameAndAgeHeader;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the current anchor, or null before the first set; writing it directly only assigns the
   * field and skips the dirty flag and rebind request that setAnchorInfo adds, so the views would
   * not follow until some other rebind runs.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * Stores the views in the order the parameters arrive, and many neighbouring parameters share a
   * type, so swapping two arguments of the same type still compiles but puts the wrong view in a
   * field. _localFieldCount tells ViewDataBinding how many observable fields to track; the
   * subclass passes 0.
   */
  public FragmentAnchorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, Banner banner, ImageView btn, ConstraintLayout clCallContainer,
      ConstraintLayout clCallMe, ShimmerLayout clCallMeContainer,
      ConstraintLayout clHeaderController, ConstraintLayout clInfo,
      ConstraintLayout clInfoContainer, ConstraintLayout clLanguage, ConstraintLayout clLanguageCo,
      ConstraintLayout clMyFavourite, ConstraintLayout clTitle,
      CollapsingToolbarLayoutEx ctl, FlowLayout fblFavourite, FrameLayout flAdContainer,
      Space headSpace, RoundedImageView ivAvatar, ImageView ivBack, ImageView ivCall,
      ImageView ivHeaderGender, LottieAnimationView ivMessage, ImageView ivMore,
      LinearLayoutCompat llNameAndAge, RecyclerView rvLanguage, Space spInfoTop,
      DslTabLayout tabLayout, Toolbar toolBar, TextView tvAnchorId, TextView tvCard,
      TextView tvConstellation, TextView tvCountry, TextView tvFollow, TextView tvLanguage,
      TextView tvMyFavourite, TextView tvNameAndAgeHeader, TextView tvPrice, TextView tvState,
      TextView tvTabName, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.banner = banner;
    this.btn = btn;
    this.clCallContainer = clCallContainer;
    this.clCallMe = clCallMe;
    this.clCallMeContainer = clCallMeContainer;
    this.clHeaderController = clHeaderController;
    this.clInfo = clInfo;
    this.clInfoContainer = clInfoContainer;
    this.clLanguage = clLanguage;
    this.clLanguageCo = clLanguageCo;
    this.clMyFavourite = clMyFavourite;
    this.clTitle = clTitle;
    this.ctl = ctl;
    this.fblFavourite = fblFavourite;
    this.flAdContainer = flAdContainer;
    this.headSpace = headSpace;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivHeaderGender = ivHeaderGender;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.llNameAndAge = llNameAndAge;
    this.rvLanguage = rvLanguage;
    this.spInfoTop = spInfoTop;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvAnchorId = tvAnchorId;
    this.tvCard = tvCard;
    this.tvConstellation = tvConstellation;
    this.tvCountry = tvCountry;
    this.tvFollow = tvFollow;
    this.tvLanguage = tvLanguage;
    this.tvMyFavourite = tvMyFavourite;
    this.tvNameAndAgeHeader = tvNameAndAgeHeader;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTabName = tvTabName;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by FragmentAnchorDetailBindingImpl, which stores the value, marks it dirty and
   * requests a rebind; the views change when the binding pass runs, not inside this call, unless
   * the caller forces the pass with executePendingBindings.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  @NonNull
  public static FragmentAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path reaches this call with the same layout id that bind uses, so a different
    // layout means changing the id in the other inflate and in bind too.
    return ViewDataBinding.<FragmentAnchorDetailBinding>inflateInternal(inflater, 2131558597, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentAnchorDetailBinding>inflateInternal(inflater, 2131558597, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentAnchorDetailBinding bind(@NonNull View view, @Nullable
      Object bindingComponent) {
    // The view must be the root of this same layout; the result is cast to this type.
    return (FragmentAnchorDetailBinding)bind(bindingComponent, view, 2131558597);
  }

  public static FragmentAnchorDetailBinding bind(@NonNull View view) {
    // Shortcut that supplies the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
