/*
 * Concrete binding for the robot-calling layout. It locates the views, keeps a bit mask of which
 * bound variables changed, and pushes AnchorInfo text and a gender icon plus one shared click
 * listener into the views. Setters OR a bit into mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later snapshots and clears the mask, then updates only the view groups
 * whose bits are set. The constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.util.binding.BindingAdapters;

public class FragmentRobotCallingBindingImpl extends FragmentRobotCallingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 14 to 31 of the bindings array. Slots 0 to 13 come from the views
   * tagged in the layout, which is why only those views have their tags cleared in the
   * constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362777, 14);
    sViewsWithIds.put(2131363280, 15);
    sViewsWithIds.put(2131362987, 16);
    sViewsWithIds.put(2131362870, 17);
    sViewsWithIds.put(2131363340, 18);
    sViewsWithIds.put(2131362570, 19);
    sViewsWithIds.put(2131362708, 20);
    sViewsWithIds.put(2131362487, 21);
    sViewsWithIds.put(2131362461, 22);
    sViewsWithIds.put(2131363421, 23);
    sViewsWithIds.put(2131362968, 24);
    sViewsWithIds.put(2131362846, 25);
    sViewsWithIds.put(2131363854, 26);
    sViewsWithIds.put(2131362768, 27);
    sViewsWithIds.put(2131362482, 28);
    sViewsWithIds.put(2131362608, 29);
    sViewsWithIds.put(2131362994, 30);
    sViewsWithIds.put(2131363948, 31);
  }
  // views
  @NonNull
  private final ConstraintLayout rootContainer;
  /**
   * Private, and touched only by executeBindings, which sets its icon from the gender value.
   */
  @NonNull
  private final ImageView ivGender;

  /**
   * Walks the view tree once into a 32-slot array, one slot per view; the private constructor then
   * casts each slot.
   */
  public FragmentRobotCallingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 as the local field count because nothing observable is tracked, which is why
   * onFieldChange always returns false.
   */
  private FragmentRobotCallingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.peltador.hot.ui.widget.AutoScrollViewLayout) bindings[2]
        , (android.widget.ImageButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (com.google.android.material.card.MaterialCardView) bindings[19]
        , (com.live.message.ui.widget.DynamicEmojiView) bindings[29]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[27]
        , (androidx.legacy.widget.Space) bindings[14]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (com.peltador.hot.ui.widget.LiveUnlockView) bindings[16]
        , (com.airbnb.lottie.LottieAnimationView) bindings[30]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.legacy.widget.Space) bindings[23]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[31]
        );
    // Clears the tags used to find these views while mapping, which frees each view's tag for
    // other use.
    this.autoScrollVideoContainer.setTag(null);
    this.btnFollow.setTag(null);
    this.flFullVideo.setTag(null);
    this.ivCameraSwitch.setTag(null);
    this.ivClose.setTag(null);
    this.ivCoin.setTag(null);
    this.ivEmoji.setTag(null);
    this.ivGift.setTag(null);
    this.ivMessage.setTag(null);
    this.ivReport.setTag(null);
    this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.ivGender = (android.widget.ImageView) bindings[6];
    this.ivGender.setTag(null);
    this.tvCountry.setTag(null);
    this.tvNameAndAge.setTag(null);
    // Stores this binding on the root view so that the binding can be looked up again from that
    // view.
    setRootTag(root);
    // Must run last. The flag field starts with every bit set, and this narrows it to the single
    // invalidate bit, which both masks in executeBindings include.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside both 0x5 and 0x6, so the next pass rebinds the listener views and the
      // anchor views alike.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read is under the lock because setters update the flags under that same lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for ids this layout does not declare, so generic callers can tell the variable
   * was not applied. A value of the wrong type throws ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (2 == variableId) {
      setAnchorInfo((com.peltador.hot.data.model.anchor.AnchorInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable maps to the listener, and notifies before the rebind is
    // scheduled.
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setAnchorInfo(@Nullable com.peltador.hot.data.model.anchor.AnchorInfo AnchorInfo) {
    this.mAnchorInfo = AnchorInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Uses the id that setVariable maps to AnchorInfo, so observers of that property hear about
    // the change.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock. A setter that runs during the pass then sets a fresh
    // bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String anchorInfoCountryAndAge = null;
    int anchorInfoGender = 0;
    android.view.View.OnClickListener Listener = mListener;
    com.peltador.hot.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
    java.lang.String anchorInfoUserName = null;

    // Reads AnchorInfo only when its bit or the invalidate bit is set. With a null AnchorInfo, the
    // defaults (null text, gender 0) are what get bound.
    if ((dirtyFlags & 0x6L) != 0) {



        if (anchorInfo != null) {
          // read anchorInfo.countryAndAge
          anchorInfoCountryAndAge = anchorInfo.getCountryAndAge();
          // read anchorInfo.gender
          anchorInfoGender = anchorInfo.getGender();
          // read anchorInfo.userName
          anchorInfoUserName = anchorInfo.getUserName();
        }
    }
    // Example: after only setListener the mask is 0x1. Since 0x1 & 0x5 is nonzero, the handlers
    // are reattached; since 0x1 & 0x6 is zero, the anchor views stay untouched.
    if ((dirtyFlags & 0x5L) != 0) {

      this.autoScrollVideoContainer.setOnClickListener(Listener);
      BindingAdapters.setClickListener(this.btnFollow, Listener);
      this.flFullVideo.setOnClickListener(Listener);
      BindingAdapters.setClickListener(this.ivCameraSwitch, Listener);
      BindingAdapters.setClickListener(this.ivClose, Listener);
      BindingAdapters.setClickListener(this.ivCoin, Listener);
      BindingAdapters.setClickListener(this.ivEmoji, Listener);
      BindingAdapters.setClickListener(this.ivGift, Listener);
      BindingAdapters.setClickListener(this.ivMessage, Listener);
      BindingAdapters.setClickListener(this.ivReport, Listener);
    }
    // Uses the same mask as the read block above, so these views only ever receive values read in
    // this same pass.
    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapters.setGenderIcon(this.ivGender, anchorInfoGender);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, anchorInfoCountryAndAge);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, anchorInfoUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Listener
      flag 1 (0x2L): anchorInfo
      flag 2 (0x4L): null
    flag mapping end*/
}
