/*
 * Concrete binding that finds the layout's views, stores three variables and pushes them into the
 * views in batches. Each setter stores its value, ORs a bit into mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later snapshots and clears the flags and updates
 * only the view groups whose inputs changed, with bit 0x8 forcing every group. The constructor
 * maps all views before it calls invalidateAll, so the first pass has views to write into. That
 * pass attaches the listener to nine views, sends the negated follow flag to ivFollow and puts the
 * anchor's user name in tvAnchorName.
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nav.directions.ui.binding.BindingAdapters;

public class FragmentLiveActionBindingImpl extends FragmentLiveActionBinding  {

    /**
     * Stays null because the layout declares no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 through 28 of the bindings array. Slots 0 through 10 are not
        // listed here, so mapBindings finds those views through the layout's binding tags instead,
        // which is why exactly those eleven views get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362777, 11);
        sViewsWithIds.put(2131362488, 12);
        sViewsWithIds.put(2131362962, 13);
        sViewsWithIds.put(2131362991, 14);
        sViewsWithIds.put(2131363849, 15);
        sViewsWithIds.put(2131362882, 16);
        sViewsWithIds.put(2131362774, 17);
        sViewsWithIds.put(2131363350, 18);
        sViewsWithIds.put(2131362482, 19);
        sViewsWithIds.put(2131362465, 20);
        sViewsWithIds.put(2131362773, 21);
        sViewsWithIds.put(2131363824, 22);
        sViewsWithIds.put(2131362481, 23);
        sViewsWithIds.put(2131362907, 24);
        sViewsWithIds.put(2131363873, 25);
        sViewsWithIds.put(2131362931, 26);
        sViewsWithIds.put(2131363831, 27);
        sViewsWithIds.put(2131362959, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 29 slots, 0 for the root and 1 through 28 for the mapped
     * views, which the private constructor then casts into fields.
     */
    public FragmentLiveActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentLiveActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so each slot index picks a
        // field. For example, slot 20, filled through the sViewsWithIds entry for 2131362465,
        // becomes clCallActionContainer, and slot 1 becomes ivAvatar. The leading 0 is the
        // observable field count.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.legacy.widget.Space) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (com.peltador.hot.ui.widget.LiveStateView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.peltador.hot.ui.widget.LiveMessageRecyclerView) bindings[18]
            , (com.peltador.hot.ui.widget.ShimmerLayout) bindings[9]
            , (com.peltador.hot.ui.widget.ShimmerLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the library used to locate slots 0 through 10, leaving the tag free for
        // app code; setRootTag then links this binding to the root view.
        this.ivAvatar.setTag(null);
        this.ivClose.setTag(null);
        this.ivFollow.setTag(null);
        this.ivGift.setTag(null);
        this.ivMessage.setTag(null);
        this.ivReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slCallContainer.setTag(null);
        this.slFreeCallContainer.setTag(null);
        this.tvAnchorName.setTag(null);
        this.tvGiftCount.setTag(null);
        setRootTag(root);
        // Comes last so that the first rebind it triggers can write into every field assigned
        // above.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x8, a bit that every mask in executeBindings
     * includes, so the next pass refreshes all three groups; in the constructor this also
     * overwrites the initial all-ones value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll call until executeBindings resets the flags to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by the same ids the setters pass to notifyPropertyChanged and returns false for any
     * other id. For id 15 the Object is unboxed to boolean, so a null argument throws
     * NullPointerException and a non-Boolean throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setIsFollowed((boolean) variable);
        }
        else if (17 == variableId) {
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

    /**
     * Writes the field before setting bit 0x1 and scheduling a rebind, so the next executeBindings
     * reads the new value; several calls before that pass collapse into one update.
     */
    @Override
    public void setIsFollowed(boolean IsFollowed) {
        this.mIsFollowed = IsFollowed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2; a null listener is stored too and is later handed to every click
     * target.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4; a null AnchorInfo is accepted and later shows as a null name.
     */
    @Override
    public void setAnchorInfo(@Nullable com.peltador.hot.data.model.anchor.AnchorInfo AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, then reads the variables outside it; a setter
     * that runs after the snapshot sets its bit again, so a later pass picks up its change.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFollowed = mIsFollowed;
        android.view.View.OnClickListener listener = mListener;
        com.peltador.hot.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
        java.lang.String anchorInfoGetUserName = null;
        boolean isFollowedNot = false;

        // Mask 0xa is listener (0x2) or full refresh (0x8). After setListener alone the flags are
        // 0x2, and 0x2 & 0xa is 0x2, so this block runs, while 0x2 & 0x9 and 0x2 & 0xc are both 0
        // and the other two blocks are skipped. The same listener instance is attached to all nine
        // views.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindClickListener(this.ivAvatar, listener);
            BindingAdapters.bindClickListener(this.ivClose, listener);
            BindingAdapters.bindClickListener(this.ivFollow, listener);
            BindingAdapters.bindClickListener(this.ivGift, listener);
            BindingAdapters.bindClickListener(this.ivMessage, listener);
            BindingAdapters.bindClickListener(this.ivReport, listener);
            BindingAdapters.bindClickListener(this.slCallContainer, listener);
            BindingAdapters.bindClickListener(this.slFreeCallContainer, listener);
            BindingAdapters.bindClickListener(this.tvGiftCount, listener);
        }
        // Mask 0x9 is isFollowed or full refresh; the adapter receives the negation, so a followed
        // value of true passes false to ivFollow.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read !isFollowed
                    isFollowedNot = !isFollowed;

            BindingAdapters.setFollowedState(this.ivFollow, isFollowedNot);
        }
        // Mask 0xc is anchorInfo or full refresh; when anchorInfo is null the name stays null and
        // tvAnchorName is set from null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (anchorInfo != null) {
                    // read anchorInfo.getUserName()
                    anchorInfoGetUserName = anchorInfo.getUserName();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorName, anchorInfoGetUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFollowed
        flag 1 (0x2L): listener
        flag 2 (0x4L): anchorInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
