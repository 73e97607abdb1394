/*
 * Binds a video-history list item. It holds nine views located by mapBindings and one
 * VideoHistoryInfo variable. On each rebind it shows the call user's name in tvAnchorName and
 * colours mboundView1 by that user's state. setVideoHistory and invalidateAll set a bit in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears the flags under the
 * lock and pushes the values to the views. Bit 0x1 marks the variable as changed and 0x2 forces a
 * full refresh, and either bit leads to the same updates through the 0x3 mask.
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nav.directions.view.binding.BindingAdapters;

public class ItemHistoryVideoBindingImpl extends ItemHistoryVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Pairs six keys with slots 3 to 8 of the bindings array. Slots 0 to 2 hold the root and
        // the two tagged text views, so the array needs nine entries.
        sViewsWithIds.put(2131362838, 3);
        sViewsWithIds.put(2131364030, 4);
        sViewsWithIds.put(2131363853, 5);
        sViewsWithIds.put(2131363864, 6);
        sViewsWithIds.put(2131363833, 7);
        sViewsWithIds.put(2131362930, 8);
    }

    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHistoryVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, one more than the highest slot index of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemHistoryVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[4]
        );
        // Clears the tags on the bound views, then lets setRootTag tag the root with this binding.
        // Only after that does invalidateAll schedule the first bind.
        this.clRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAnchorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so the full-refresh bit replaces any earlier bits.
            // executeBindings still treats it like a variable change because it tests the mask
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts. Any other id leaves the state untouched
        // and returns false, so the caller knows the id was not handled.
        if (24 == variableId) {
            setVideoHistory((com.peltador.hot.data.model.call.VideoHistoryInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoHistory(@Nullable com.peltador.hot.data.model.call.VideoHistoryInfo VideoHistory) {
        // Stores the value, marks bit 0x1 dirty, notifies observers of property 24 and requests a
        // rebind. Null is accepted and later produces a null name and a state of 0.
        this.mVideoHistory = VideoHistory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this method
        // marks a fresh bit. That setter then gets its own later rebind and its change is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltador.hot.data.model.call.VideoHistoryInfo videoHistory = mVideoHistory;
        int videoHistoryCallUserInfoState = 0;
        java.lang.String videoHistoryCallUserInfoUserName = null;
        com.peltador.hot.data.model.user.User videoHistoryCallUserInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (videoHistory != null) {
                // read videoHistory.callUserInfo
                videoHistoryCallUserInfo = videoHistory.getCallUserInfo();
            }

            // If either VideoHistory or callUserInfo is null, the name stays null and the state
            // stays 0. The views are then overwritten with those defaults rather than keeping old
            // values.
            if (videoHistoryCallUserInfo != null) {
                // read videoHistory.callUserInfo.state
                videoHistoryCallUserInfoState = videoHistoryCallUserInfo.getState();

                // read videoHistory.callUserInfo.userName
                videoHistoryCallUserInfoUserName = videoHistoryCallUserInfo.getUserName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 has no public field, so its text colour is set only here from the state
            // read above.
            BindingAdapters.setStateTextColor(this.mboundView1, videoHistoryCallUserInfoState, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorName, videoHistoryCallUserInfoUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
