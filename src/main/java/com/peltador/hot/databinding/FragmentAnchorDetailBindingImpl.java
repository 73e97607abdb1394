/*
 * Connects the anchor detail views to an AnchorInfo value and refreshes them when that value
 * changes. Construction maps the inflated tree into a 45-slot array, hands 41 slots to the
 * parent's fields, keeps four more private and schedules a first binding. setAnchorInfo, called
 * directly or through setVariable, records a dirty bit and requests a rebind; executeBindings
 * later takes and clears the bits under a lock, reads the anchor's fields once and writes text,
 * gender icons, constellation, state and visibility into nine views. Dirty bits guard all work, so
 * a pass that finds no bits set does nothing.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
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
import com.live.message.util.ViewDataBindingExt;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import app.nav.directions.util.binding.BindingAdapters;

public class FragmentAnchorDetailBindingImpl extends FragmentAnchorDetailBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 10 to 44; slots 0 to 9 are not listed and are filled from the
   * views' binding tags instead, and those are the root plus the views the binding pass writes to.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131361875, 10);
    sViewsWithIds.put(2131362561, 11);
    sViewsWithIds.put(2131362486, 12);
    sViewsWithIds.put(2131362324, 13);
    sViewsWithIds.put(2131363411, 14);
    sViewsWithIds.put(2131362487, 15);
    sViewsWithIds.put(2131362846, 16);
    sViewsWithIds.put(2131363871, 17);
    sViewsWithIds.put(2131362488, 18);
    sViewsWithIds.put(2131362967, 19);
    sViewsWithIds.put(2131362491, 20);
    sViewsWithIds.put(2131362492, 21);
    sViewsWithIds.put(2131363892, 22);
    sViewsWithIds.put(2131363347, 23);
    sViewsWithIds.put(2131362501, 24);
    sViewsWithIds.put(2131363912, 25);
    sViewsWithIds.put(2131363962, 26);
    sViewsWithIds.put(2131362684, 27);
    sViewsWithIds.put(2131362353, 28);
    sViewsWithIds.put(2131362702, 29);
    sViewsWithIds.put(2131363515, 30);
    sViewsWithIds.put(2131363465, 31);
    sViewsWithIds.put(2131364036, 32);
    sViewsWithIds.put(2131362458, 33);
    sViewsWithIds.put(2131362777, 34);
    sViewsWithIds.put(2131362822, 35);
    sViewsWithIds.put(2131362831, 36);
    sViewsWithIds.put(2131362466, 37);
    sViewsWithIds.put(2131362454, 38);
    sViewsWithIds.put(2131362453, 39);
    sViewsWithIds.put(2131363973, 40);
    sViewsWithIds.put(2131363924, 41);
    sViewsWithIds.put(2131362852, 42);
    sViewsWithIds.put(2131363831, 43);
    sViewsWithIds.put(2131362897, 44);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The views in slots 2, 3 and 7 are written by executeBindings but have no public field, so
   * outside code reaches them only through the view tree; slot 0 is the root.
   */
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final TextView mboundView7;

  /**
   * Bit 0x1 marks a new AnchorInfo and 0x2 a full invalidation, and both are tested together with
   * the mask 0x3. Bits 0x4 to 0x20 are set only on the local copy inside executeBindings. The
   * starting value of -1 is replaced by 2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  /**
   * Asks mapBindings for 45 slots, one per tagged or id-listed view, then passes the filled array
   * to the private constructor.
   */
  public FragmentAnchorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  private FragmentAnchorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
    // handle. Each slot must pair with the parent's parameter at the same position; for example
    // slot 9 becomes ivHeaderGender and slot 44 ivMessage.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[10]
        , (Banner) bindings[13]
        , (ImageView) bindings[28]
        , (ConstraintLayout) bindings[37]
        , (ConstraintLayout) bindings[39]
        , (ShimmerLayout) bindings[38]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[18]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[24]
        , (ConstraintLayout) bindings[33]
        , (CollapsingToolbarLayoutEx) bindings[11]
        , (FlowLayout) bindings[27]
        , (FrameLayout) bindings[29]
        , (Space) bindings[34]
        , (RoundedImageView) bindings[16]
        , (ImageView) bindings[35]
        , (ImageView) bindings[42]
        , (ImageView) bindings[9]
        , (LottieAnimationView) bindings[44]
        , (ImageView) bindings[36]
        , (LinearLayoutCompat) bindings[19]
        , (RecyclerView) bindings[23]
        , (Space) bindings[14]
        , (DslTabLayout) bindings[31]
        , (Toolbar) bindings[30]
        , (TextView) bindings[4]
        , (TextView) bindings[43]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[17]
        , (TextView) bindings[22]
        , (TextView) bindings[25]
        , (TextView) bindings[8]
        , (TextView) bindings[41]
        , (TextView) bindings[1]
        , (TextView) bindings[26]
        , (TextView) bindings[40]
        , (ViewPager) bindings[32]
        );
    // Clears the tag on each view that mapBindings located by tag, so none of them keeps the
    // layout's binding tag after mapping.
    this.ivHeaderGender.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvAnchorId.setTag(null);
    this.tvConstellation.setTag(null);
    this.tvCountry.setTag(null);
    this.tvNameAndAgeHeader.setTag(null);
    this.tvState.setTag(null);
    // setRootTag links the root view to this binding so DataBindingUtil.getBinding can return it
    // for that root; invalidateAll then schedules the first pass, which with no anchor yet writes
    // null text and a gender and state of 0.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so an earlier 0x1 is replaced by 0x2; either bit passes the 0x3
      // check, so the next pass still reads the whole anchor.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the starting -1 before invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id this binding uses for AnchorInfo, the same one notifyPropertyChanged raises in
    // setAnchorInfo; any other id is reported as not handled, and an object that is not an
    // AnchorInfo fails the cast.
    if (2 == variableId) {
      setAnchorInfo((AnchorInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnchorInfo(@Nullable AnchorInfo AnchorInfo) {
    // The field is written before the flag, and executeBindings reads mAnchorInfo after taking the
    // flags, so a pass that sees 0x1 sees the new value; notifyPropertyChanged informs listeners
    // on this binding and requestRebind schedules the pass.
    this.mAnchorInfo = AnchorInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change triggers a rebind here; only setAnchorInfo and
    // invalidateAll do.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setAnchorInfo that arrives during the
    // pass sets 0x1 again and is handled by a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String anchorInfoGetUserNameJavaLangStringNull = null;
    String anchorInfoGetAboutJavaLangStringNull = null;
    String anchorInfoGetBirthdayJavaLangStringNull = null;
    String anchorInfoGetCountryJavaLangStringNull = null;
    String anchorInfoGetNameAndAgeJavaLangStringNull = null;
    String anchorInfoGetUserId = null;
    String anchorInfoGetAboutJavaLangStringTrim = null;
    String tvAnchorIdAndroidStringResourcesGetStringR_string_anchor_idAnchorInfoGetUserId = null;
    int anchorInfoGetState = 0;
    int gender = 0;
    boolean anchorInfoJavaLangObjectNull = false;
    boolean anchorInfoAboutNull = false;
    boolean anchorInfoUserIdNull = false;
    boolean aboutLengthH0 = false;
    boolean anchorIdVisible = false;
    boolean aboutVisible = false;
    AnchorInfo anchorInfo = mAnchorInfo;

    // When the anchor is null the reads are skipped and every local keeps its default, null
    // strings with a gender and state of 0, and the setters further down still receive those
    // defaults.
    if ((dirtyFlags & 0x3L) != 0) {
        if (anchorInfo != null) {
            // read anchorInfo.about
            anchorInfoGetAboutJavaLangStringNull = anchorInfo.getAbout();
            // read anchorInfo.birthday
            anchorInfoGetBirthdayJavaLangStringNull = anchorInfo.getBirthday();
            // read anchorInfo.state
            anchorInfoGetState = anchorInfo.getState();
            // read anchorInfo.country
            anchorInfoGetCountryJavaLangStringNull = anchorInfo.getCountry();
            // read anchorInfo.nameAndAge
            anchorInfoGetNameAndAgeJavaLangStringNull = anchorInfo.getNameAndAge();
            // read anchorInfo.gender
            gender = anchorInfo.getGender();
            // read anchorInfo.userId
            anchorInfoGetUserId = anchorInfo.getUserId();
            // read anchorInfo.userName
            anchorInfoGetUserNameJavaLangStringNull = anchorInfo.getUserName();
        }

        anchorInfoJavaLangObjectNull = (anchorInfo) == (null);
        // 0x8: no anchor set, 0x4: check the user id
        if (anchorInfoJavaLangObjectNull) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }

        anchorInfoAboutNull = (anchorInfoGetAboutJavaLangStringNull) == (null);
        // The id string resource is formatted with the user id even when the id or the whole
        // anchor is null; the text is always set and only the visibility depends on the null
        // checks.
        tvAnchorIdAndroidStringResourcesGetStringR_string_anchor_idAnchorInfoGetUserId = tvAnchorId.getResources().getString(2131952499, anchorInfoGetUserId);
        // 0x20: no about text, 0x10: check its trimmed length
        if (anchorInfoAboutNull) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }

        // Trimmed only for non-null about text; otherwise the trimmed local stays null and
        // mboundView7 gets null text.
        if (anchorInfoGetAboutJavaLangStringNull != null) {
            // read anchorInfo.about.trim()
            anchorInfoGetAboutJavaLangStringTrim = anchorInfoGetAboutJavaLangStringNull.trim();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        anchorInfoUserIdNull = (anchorInfoGetUserId) == (null);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Example: about "  hello " trims to "hello", length 5, so aboutLengthH0 is false; about "
        // " trims to "", length 0, so it is true. The 0 branch of the ternary is not reached here,
        // because 0x10 is set only for non-null about text.
        aboutLengthH0 = (anchorInfoGetAboutJavaLangStringTrim != null ? anchorInfoGetAboutJavaLangStringTrim.length() : 0) == 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // anchorIdVisible is true only when both the anchor and its user id are non-null;
        // aboutVisible only when the about text is non-null and keeps at least one character after
        // trim(). With a null anchor both come out false.
        anchorIdVisible = !(anchorInfoJavaLangObjectNull ? true : anchorInfoUserIdNull);
        aboutVisible = !(anchorInfoAboutNull ? true : aboutLengthH0);

        // The same gender value feeds both ivHeaderGender and mboundView3, so the two image views
        // get the same icon choice.
        BindingAdapters.setGenderIcon(ivHeaderGender, gender);
        TextViewBindingAdapter.setText(this.mboundView2, anchorInfoGetUserNameJavaLangStringNull);
        BindingAdapters.setGenderIcon(mboundView3, gender);
        TextViewBindingAdapter.setText(this.mboundView7, anchorInfoGetAboutJavaLangStringTrim);
        ViewDataBindingExt.isVisible$lib_im_message_release(mboundView7, aboutVisible);
        ViewDataBindingExt.isVisible$lib_im_message_release(tvAnchorId, anchorIdVisible);
        TextViewBindingAdapter.setText(this.tvAnchorId, tvAnchorIdAndroidStringResourcesGetStringR_string_anchor_idAnchorInfoGetUserId);
        // Birthday and state go through BindingAdapters rather than setText, so how they appear is
        // decided in those adapters, not here.
        BindingAdapters.setConstellation(tvConstellation, anchorInfoGetBirthdayJavaLangStringNull);
        TextViewBindingAdapter.setText(this.tvCountry, anchorInfoGetCountryJavaLangStringNull);
        TextViewBindingAdapter.setText(this.tvNameAndAgeHeader, anchorInfoGetNameAndAgeJavaLangStringNull);
        BindingAdapters.setState(tvState, anchorInfoGetState, false);
    }
  }
}
