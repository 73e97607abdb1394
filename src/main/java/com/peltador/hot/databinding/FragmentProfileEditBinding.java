/*
 * Describes the profile-editing layout as typed view fields plus two bindable variables: a click
 * proxy from EditProfileFragment and an EditProfileViewModel. The variables are written through
 * abstract setters implemented by the concrete binding, and read through getters that return the
 * fields. Static bind and inflate overloads obtain an instance by layout id; the non-deprecated
 * ones fill in the default binding component.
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
import com.peltador.hot.ui.home.mine.EditProfileFragment;
import com.peltador.hot.ui.home.mine.EditProfileViewModel;
import com.peltador.hot.ui.widget.NavTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @see {@link com.peltador.hot.R.layout#fragment_profile_edit}
 */
public abstract class FragmentProfileEditBinding extends ViewDataBinding {
  // variables
  @Bindable
  public EditProfileFragment.ClickProxy mClick;

  @Bindable
  public EditProfileViewModel mVm;

  // views
  @NonNull
  public final ConstraintLayout clAboutMe;

  @NonNull
  public final ConstraintLayout clDateOfBirth;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clHeadPortrait;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final TextView etAboutMe;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBirthArrow;

  @NonNull
  public final ImageView ivGenderArrow;

  @NonNull
  public final ImageView ivNameArrow;

  @NonNull
  public final NavTitleBar navTitleBar;

  @NonNull
  public final TextView tvAboutMeTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  /**
   * Fourteen views arrive in the same alphabetical order as the fields, and each is stored once;
   * all are marked NonNull and final, so they cannot be swapped after construction.
   */
  public FragmentProfileEditBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clAboutMe,
      @NonNull ConstraintLayout clDateOfBirth, @NonNull ConstraintLayout clGender,
      @NonNull ConstraintLayout clHeadPortrait, @NonNull ConstraintLayout clNickname,
      @NonNull TextView etAboutMe, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivBirthArrow, @NonNull ImageView ivGenderArrow,
      @NonNull ImageView ivNameArrow, @NonNull NavTitleBar navTitleBar,
      @NonNull TextView tvAboutMeTitle, @NonNull TextView tvBirthday, @NonNull TextView tvGender) {
    // mClick and mVm are not touched here, so both start out null.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutMe = clAboutMe;
    this.clDateOfBirth = clDateOfBirth;
    this.clGender = clGender;
    this.clHeadPortrait = clHeadPortrait;
    this.clNickname = clNickname;
    this.etAboutMe = etAboutMe;
    this.ivAvatar = ivAvatar;
    this.ivBirthArrow = ivBirthArrow;
    this.ivGenderArrow = ivGenderArrow;
    this.ivNameArrow = ivNameArrow;
    this.navTitleBar = navTitleBar;
    this.tvAboutMeTitle = tvAboutMeTitle;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
  }

  /**
   * Abstract, so the concrete binding decides how a new proxy is stored and whether bound views
   * refresh; the annotation allows a null argument.
   */
  public abstract void setClick(@Nullable EditProfileFragment.ClickProxy click);

  @Nullable
  public EditProfileFragment.ClickProxy getClick() {
    // Returns the field directly, which is null until something has assigned it.
    return mClick;
  }

  /**
   * Same contract as setClick, but for the view model; the annotation allows null.
   */
  public abstract void setVm(@Nullable EditProfileViewModel vm);

  @Nullable
  public EditProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // The default component is DataBindingUtil's, which is null unless the app has set one.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding bind(@NonNull View rootView,
      @Nullable Object component) {
    // The layout id lets DataBindingUtil pick the concrete binding for a view already inflated
    // from fragment_profile_edit; the result is cast to this type.
    return (FragmentProfileEditBinding)bind(component, rootView, R.layout.fragment_profile_edit);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentProfileEditBinding)inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from XML are not applied, and the inflated tree is
    // returned unattached.
    return (FragmentProfileEditBinding)inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, component);
  }
}
