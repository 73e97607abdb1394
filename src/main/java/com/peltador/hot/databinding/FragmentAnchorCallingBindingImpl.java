/*
 * Implements the call-screen binding: it resolves 36 views from the inflated hierarchy, then on
 * each rebind sets one click listener on ten controls and pushes name text, country text and a
 * gender-driven visibility into three views. setListener and setAnchorInfo each record one dirty
 * bit and request a rebind, and invalidateAll records a third bit that means everything.
 * executeBindings takes and clears the bits under the object's lock and applies only the groups
 * whose bits are set. Because the constructor ends with invalidateAll, the first pass applies both
 * groups even when both variables are null.
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nav.directions.binding.adapter.BindingAdapters;

public class FragmentAnchorCallingBindingImpl extends FragmentAnchorCallingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 35 hold views located only by id. Slots 0 to 13 are the tagged views, which
        // include every view the bindings below touch.
        sViewsWithIds.put(2131362777, 14);
        sViewsWithIds.put(2131362862, 15);
        sViewsWithIds.put(2131363851, 16);
        sViewsWithIds.put(2131363340, 17);
        sViewsWithIds.put(2131362570, 18);
        sViewsWithIds.put(2131362708, 19);
        sViewsWithIds.put(2131362870, 20);
        sViewsWithIds.put(2131362487, 21);
        sViewsWithIds.put(2131362461, 22);
        sViewsWithIds.put(2131363421, 23);
        sViewsWithIds.put(2131362968, 24);
        sViewsWithIds.put(2131362846, 25);
        sViewsWithIds.put(2131363854, 26);
        sViewsWithIds.put(2131362768, 27);
        sViewsWithIds.put(2131362463, 28);
        sViewsWithIds.put(2131362883, 29);
        sViewsWithIds.put(2131363813, 30);
        sViewsWithIds.put(2131363947, 31);
        sViewsWithIds.put(2131362310, 32);
        sViewsWithIds.put(2131362482, 33);
        sViewsWithIds.put(2131362608, 34);
        sViewsWithIds.put(2131362994, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This bound view has no public field, and only its visibility is set, from the anchor's
     * gender.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    public FragmentAnchorCallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots cover indices 0 through 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentAnchorCallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout, not the parameter order, so each cast pairs a slot with
        // its matching parameter. Slots 0 and 6 are kept in this class instead.
        super(bindingComponent, root, 0
            , (com.peltador.hot.ui.widget.AskRechargeView) bindings[32]
            , (com.peltador.hot.ui.widget.AutoScrollViewLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.live.message.ui.widget.DynamicEmojiView) bindings[34]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.legacy.widget.Space) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.legacy.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the tags the library used to locate the fourteen tagged views, slots 0 to 13.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCountry.setTag(null);
        this.tvNameAndAge.setTag(null);
        setRootTag(root);
        // Guarantees the first pass applies listeners and anchor fields, including null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate bit, which both masks in
                // executeBindings include.
                mDirtyFlags = 0x4L;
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
        // Ids 17 and 2 select the listener and the anchor info. Any other id returns false with no
        // change.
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
            // The listener bit is set under the lock that executeBindings uses to read and clear
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAnchorInfo(@Nullable com.peltador.hot.data.model.anchor.AnchorInfo AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            // Sets the anchor-info bit. notifyPropertyChanged(2) informs registered property
            // callbacks, separately from the view refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this clear sets its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String anchorInfoCountryAndAge = null;
        int anchorInfoGender = 0;
        java.lang.String anchorInfoUserName = null;
        com.peltador.hot.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;

        // 0x6 is the anchor-info bit or the invalidate bit, so listener-only changes skip reading
        // AnchorInfo.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null AnchorInfo the defaults remain, both strings null and gender 0, and
                // they are still pushed to the views below.
                if (anchorInfo != null) {
                    // read anchorInfo.countryAndAge
                    anchorInfoCountryAndAge = anchorInfo.getCountryAndAge();
                    // read anchorInfo.gender
                    anchorInfoGender = anchorInfo.getGender();
                    // read anchorInfo.userName
                    anchorInfoUserName = anchorInfo.getUserName();
                }
        }
        // 0x5 is the listener bit or the invalidate bit. Example: after only setAnchorInfo the
        // flags are 0x2, and 0x2 & 0x5 = 0, so listeners are not reassigned, while 0x2 & 0x6 = 2
        // refreshes the text.
        if ((dirtyFlags & 0x5L) != 0) {

            // Two containers get the listener through View.setOnClickListener and the other eight
            // through the project adapter. One listener serves all ten, so it must tell clicks
            // apart by view.
            this.autoScrollVideoContainer.setOnClickListener(listener);
            BindingAdapters.setClickListener(this.btnFollow, listener);
            this.flFullVideo.setOnClickListener(listener);
            BindingAdapters.setClickListener(this.ivCameraSwitch, listener);
            BindingAdapters.setClickListener(this.ivClose, listener);
            BindingAdapters.setClickListener(this.ivCoin, listener);
            BindingAdapters.setClickListener(this.ivEmoji, listener);
            BindingAdapters.setClickListener(this.ivGift, listener);
            BindingAdapters.setClickListener(this.ivMessage, listener);
            BindingAdapters.setClickListener(this.ivReport, listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The gender int goes straight to the project's visibility adapter. tvCountry receives
            // countryAndAge, and tvNameAndAge receives userName alone.
            BindingAdapters.setVisibility(this.mboundView6, anchorInfoGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, anchorInfoCountryAndAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndAge, anchorInfoUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): anchorInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
