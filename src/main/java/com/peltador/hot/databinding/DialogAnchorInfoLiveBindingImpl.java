/*
 * Concrete binding for the live anchor info dialog. Construction maps 19 slots of the view tree,
 * hands the views to the parent and schedules a first pass. setAnchorInfo sets dirty bit 0x1 and
 * requests another pass, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * dirty word under a lock. If either bit is set, it reads the anchor's fields once and pushes them
 * into the follow icon, constellation, country, gender, name and user id views.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.BR;
import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;

public class DialogAnchorInfoLiveBindingImpl extends DialogAnchorInfoLiveBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 6 are not listed here; they go to the six views whose tags the constructor clears
    // and which executeBindings writes, so this table starts at 7.
    sViewsWithIds.put(R.id.space_content_header, 7);
    sViewsWithIds.put(R.id.iv_report, 8);
    sViewsWithIds.put(R.id.ll_info_container, 9);
    sViewsWithIds.put(R.id.iv_country, 10);
    sViewsWithIds.put(R.id.tv_send_gift, 11);
    sViewsWithIds.put(R.id.cl_call_container, 12);
    sViewsWithIds.put(R.id.iv_phone, 13);
    sViewsWithIds.put(R.id.tv_video_call, 14);
    sViewsWithIds.put(R.id.tv_anchor_price, 15);
    sViewsWithIds.put(R.id.tv_card, 16);
    sViewsWithIds.put(R.id.space_header, 17);
    sViewsWithIds.put(R.id.iv_avatar, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogAnchorInfoLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root at 0 plus 18 views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private DialogAnchorInfoLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot choice follows the table, for example cl_call_container was put at 12, so bindings[12]
    // becomes clCallContainer; ivFollow takes slot 6, which is one of the unlisted slots.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.legacy.widget.Space) bindings[7]
        , (androidx.legacy.widget.Space) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags of the root and of every view that executeBindings writes before setRootTag
    // records this binding on root.
    this.ivFollow.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvConstellation.setTag(null);
    this.tvCountry.setTag(null);
    this.tvGender.setTag(null);
    this.tvName.setTag(null);
    this.userId.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, distinct from setAnchorInfo's 0x1; executeBindings tests
        // both through mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.anchorInfo returns false, so a caller setting variables generically can
    // tell the value was not accepted; a value for this id that is not an AnchorInfo fails at the
    // cast.
    if (BR.anchorInfo == variableId) {
      setAnchorInfo((AnchorInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnchorInfo(@Nullable AnchorInfo AnchorInfo) {
    this.mAnchorInfo = AnchorInfo;
    synchronized(this) {
      // OR keeps a pending 0x2 next to the anchor bit, so both are handled and cleared in one
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.anchorInfo);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked block means a setter running after this point sets fresh
      // bits and queues a new rebind, so no change is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    java.lang.String anchorInfoBirthday = null;
    int anchorInfoGender = 0;
    java.lang.String anchorInfoNameAndAge = null;
    boolean anchorInfoNotFollowed = false;
    java.lang.String userIdAndroidResourcesGetStringR_string_user_id = null;
    int anchorInfoFollowed = 0;
    java.lang.String anchorInfoCountry = null;
    java.lang.String anchorInfoUserId = null;
    android.content.res.Resources userIdAndroidResourcesGetString = null;

    // Example: right after construction the word is 0x2, and 0x2 & 0x3 = 2, so the block runs;
    // after only setAnchorInfo it is 0x1, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {

        // read anchorInfo
        AnchorInfo anchorInfo = mAnchorInfo;


        // With a null anchor every string stays null and followed stays 0, so
        // anchorInfoNotFollowed becomes true because 0 != 1, and the user id is formatted with a
        // null argument.
        if (anchorInfo != null) {
          // read anchorInfo.nameAndAge
          anchorInfoNameAndAge = anchorInfo.getNameAndAge();
          // read anchorInfo.birthday
          anchorInfoBirthday = anchorInfo.getBirthday();
          // read anchorInfo.followed
          anchorInfoFollowed = anchorInfo.getFollowed();
          // read anchorInfo.country
          anchorInfoCountry = anchorInfo.getCountry();
          // read anchorInfo.gender
          anchorInfoGender = anchorInfo.getGender();
          // read anchorInfo.userId
          anchorInfoUserId = anchorInfo.getUserId();
        }


        // read (anchorInfo.followed) != (1)
        anchorInfoNotFollowed = (anchorInfoFollowed)!=(1);
        // read userId.getResources()
        userIdAndroidResourcesGetString = userId.getResources();
        // format the user id line
        userIdAndroidResourcesGetStringR_string_user_id = userIdAndroidResourcesGetString.getString(2131952499, anchorInfoUserId);
    }
    // Uses the same mask as the read block, so views are written only when fresh values were just
    // computed; otherwise the locals hold their defaults.
    if ((dirtyFlags & 0x3L) != 0) {
      app.nav.directions.ui.binding.BindingAdapters.bindFollow(this.ivFollow, anchorInfoNotFollowed);
      app.nav.directions.ui.binding.BindingAdapters.bindConstellation(this.tvConstellation, anchorInfoBirthday);
      // TextViewBindingAdapter.setText skips the update when the new text equals what the view
      // already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, anchorInfoCountry);
      app.nav.directions.ui.binding.BindingAdapters.bindGender(this.tvGender, anchorInfoGender);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, anchorInfoNameAndAge);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, userIdAndroidResourcesGetStringR_string_user_id);
    }
  }
}
