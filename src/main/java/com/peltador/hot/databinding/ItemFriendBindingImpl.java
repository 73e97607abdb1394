/*
 * Binds one AnchorInfo to the item_friend row: live markers, name, country, state label and zodiac
 * text. Construction maps thirteen view slots, clears their binding tags and calls invalidateAll.
 * setAnchorInfo and invalidateAll each set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock and reads each getter once. Whenever
 * either bit is set, it writes all affected views in one pass. Slots 1 and 4 have expressions but
 * no public field, so they are kept in private fields here.
 */
package com.peltador.hot.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peltador.hot.R;
import com.live.message.util.ViewDataBindingExt;

import app.nav.directions.ui.binding.BindingAdapters;
import app.util.AppUtils;

/**
 * Binds one AnchorInfo to the row: live markers, name, country, state and the zodiac sign
 * text.
 */
public class ItemFriendBindingImpl extends ItemFriendBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id and placed in slots 7 to 12. Slots 0 to 6 are
        // the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.iv_anchor_avatar, 7);
        sViewsWithIds.put(R.id.ic_live_label, 8);
        sViewsWithIds.put(R.id.ll_info_container, 9);
        sViewsWithIds.put(R.id.iv_video_call, 10);
        sViewsWithIds.put(R.id.tv_free, 11);
        sViewsWithIds.put(R.id.tv_card, 12);
    }

    public ItemFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        // Slot 1 is the container shown only while the anchor is live. Slot 4 receives the state
        // label.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAnchorConstellation.setTag(null);
        this.tvAnchorName.setTag(null);
        this.tvCountry.setTag(null);
        this.tvLive.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass never sees an unset view. It
        // sets the invalidate bit, 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the only id accepted here, the same id setAnchorInfo passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setAnchorInfo((com.peltador.hot.data.model.anchor.AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorInfo(@Nullable com.peltador.hot.data.model.anchor.AnchorInfo AnchorInfo) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new anchor.
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told that property 2 changed before the rebind
        // is requested.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setAnchorInfo call during a pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltador.hot.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        java.lang.String anchorInfoBirthday = null;
        boolean tvLiveVisible = false;
        int anchorInfoState = 0;
        java.lang.String anchorInfoCountry = null;
        boolean mboundView1Visible = false;
        java.lang.String anchorInfoOriginalCountryCode = null;
        java.lang.String anchorInfoUserName = null;
        java.lang.String anchorInfoVideoChatPriceText = null;
        boolean tvAnchorConstellationVisible = false;
        java.lang.String anchorInfoFormattedBirthday = null;

        // Mask 0x3 covers both bits. After setAnchorInfo the flags are 0x1, and after
        // invalidateAll they are 0x2. Either value ANDed with 0x3 is nonzero, so any pending
        // change recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            int anchorInfoVideoChatPrice = 0;
            // With a null anchor the defaults above remain: null name and country, both live views
            // hidden and state 0.
            if (anchorInfo != null) {
                tvLiveVisible = anchorInfo.isOnLive();
                anchorInfoBirthday = anchorInfo.getBirthday();
                anchorInfoVideoChatPrice = anchorInfo.getVideoChatPrice();
                anchorInfoState = anchorInfo.getState();
                anchorInfoCountry = anchorInfo.getCountry();
                mboundView1Visible = anchorInfo.isOnLive();
                anchorInfoOriginalCountryCode = anchorInfo.getOriginalCountryCode();
                anchorInfoUserName = anchorInfo.getUserName();
            }
            // Runs even when anchorInfo is null; an empty birthday gives no sign.
            anchorInfoFormattedBirthday = TextUtils.isEmpty(anchorInfoBirthday) ? "" : AppUtils.INSTANCE.getZodiacSign(anchorInfoBirthday);
            anchorInfoVideoChatPriceText = tvAnchorConstellation.getResources().getString(2131951815, anchorInfoVideoChatPrice);
            // Visibility and the text set on the same view both come from the formatted
            // birthday.
            tvAnchorConstellationVisible = !TextUtils.isEmpty(anchorInfoFormattedBirthday);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view below is written on each pass, even if its value is unchanged, because
            // one bit covers the whole anchor.
            ViewDataBindingExt.isVisible$lib_im_message_release(this.mboundView1, mboundView1Visible);
            // The state label receives the raw int from getState. The third argument is false on
            // every pass.
            BindingAdapters.setAnchorState(this.mboundView4, anchorInfoState, false);
            BindingAdapters.setVisible(this.tvAnchorConstellation, tvAnchorConstellationVisible);
            TextViewBindingAdapter.setText(this.tvAnchorConstellation, anchorInfoFormattedBirthday);
            TextViewBindingAdapter.setText(this.tvAnchorName, anchorInfoUserName);
            BindingAdapters.setCountryCode(this.tvCountry, anchorInfoOriginalCountryCode);
            TextViewBindingAdapter.setText(this.tvCountry, anchorInfoCountry);
            ViewDataBindingExt.isVisible$lib_im_message_release(this.tvLive, tvLiveVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchorInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
