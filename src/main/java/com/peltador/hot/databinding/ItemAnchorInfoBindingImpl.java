/*
 * Binds one AnchorInfo object to a list item layout: its name and age, country, price, online
 * state and live indicators. Views are located once by mapBindings into a 14-slot array and stored
 * as fields. setAnchorInfo stores the object, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under a lock, reads every AnchorInfo property
 * it needs, and pushes the values to the views through shared BindingAdapters and
 * ViewDataBindingExt helpers. All UI writes happen in that one pass, so several setter calls in a
 * row cost a single bind.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.live.message.util.ViewDataBindingExt;

import app.nav.directions.ui.binding.BindingAdapters;

public class ItemAnchorInfoBindingImpl extends ItemAnchorInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to fixed slots 7 to 13 of the
        // bindings array; slots 0 to 6 are the views that do take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ring_status, 7);
        sViewsWithIds.put(R.id.iv_live_first_sign, 8);
        sViewsWithIds.put(R.id.live_waiting, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.top_gradient_live, 11);
        sViewsWithIds.put(R.id.tv_video_price, 12);
        sViewsWithIds.put(R.id.tv_video_free, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ItemAnchorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count, one more than the highest slot index (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAnchorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands views to the base class by slot index, so each cast must match that slot's view
        // type. A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view, leaving the view's tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAnchorCountry.setTag(null);
        this.tvAnchorName.setTag(null);
        this.tvAnchorOnline.setTag(null);
        this.tvAnchorPrice.setTag(null);
        this.tvLive.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setAnchorInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the flag mapping lists as null and which stands for a
                // full rebind. It lies inside the 0x3 mask checked in executeBindings, so a full
                // pass runs even when mAnchorInfo is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from a setter call or from invalidateAll, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding variable id of anchorInfo
        if (2 == variableId) {
            setAnchorInfo((AnchorInfo) variable);
        }
        else {
            // Any id other than 2 is left alone and reported as not handled. A value of the wrong
            // type for id 2 fails in the cast before anything is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorInfo(@Nullable AnchorInfo AnchorInfo) {
        // The field is written before the dirty bit is set, so the pass triggered by that bit sees
        // the new object.
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with the same id, 2, that setVariable accepts, then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A setter call that
            // lands after this point sets a bit again and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean anchorInfoIsOnLive = false;
        int anchorInfoVideoChatPrice = 0;
        java.lang.String anchorInfoNameAndAge = null;
        int anchorInfoState = 0;
        java.lang.String resourcesGetStringTvAnch = null;
        java.lang.String anchorInfoCountry = null;
        java.lang.String anchorInfoOriginalCountryCode = null;
        boolean androidUtilTextUtilsIsEmptyAnch = false;
        // Reads the field once, so every value in this pass comes from the same object.
        com.peltador.hot.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null anchorInfo the defaults remain: live false, price 0, and the text
                // and country code null. The pass still runs and clears or hides the views.
                if (anchorInfo != null) {
                    // read anchorInfo.onLive
                    anchorInfoIsOnLive = anchorInfo.isOnLive();
                    // read anchorInfo.videoChatPrice
                    anchorInfoVideoChatPrice = anchorInfo.getVideoChatPrice();
                    // read anchorInfo.nameAndAge
                    anchorInfoNameAndAge = anchorInfo.getNameAndAge();
                    // read anchorInfo.state
                    anchorInfoState = anchorInfo.getState();
                    // read anchorInfo.country
                    anchorInfoCountry = anchorInfo.getCountry();
                    // read anchorInfo.onLive
                    anchorInfoIsOnLive = anchorInfo.isOnLive();
                    // read anchorInfo.originalCountryCode
                    anchorInfoOriginalCountryCode = anchorInfo.getOriginalCountryCode();
                }


                // Formats a string resource with the price as its argument. A price of 30 is
                // inserted into that format string, and a null anchorInfo formats 0.
                resourcesGetStringTvAnch = tvAnchorPrice.getResources().getString(2131951815, anchorInfoVideoChatPrice);


            // read !TextUtils.isEmpty(anchorInfo.originalCountryCode)
            androidUtilTextUtilsIsEmptyAnch = !android.text.TextUtils.isEmpty(anchorInfoOriginalCountryCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The inner container and the live label both follow the same isOnLive flag, so they
            // are shown or hidden together.
            ViewDataBindingExt.isVisible$lib_im_message_release(this.mboundView1, anchorInfoIsOnLive);
            BindingAdapters.setCountryCode(this.tvAnchorCountry, anchorInfoOriginalCountryCode);
            BindingAdapters.setCountryVisible(this.tvAnchorCountry, androidUtilTextUtilsIsEmptyAnch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorCountry, anchorInfoCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorName, anchorInfoNameAndAge);
            // Passes the state integer to the shared online-status adapter with a fixed false as
            // its third argument.
            BindingAdapters.setOnlineStatus(this.tvAnchorOnline, anchorInfoState, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorPrice, resourcesGetStringTvAnch);
            ViewDataBindingExt.isVisible$lib_im_message_release(this.tvLive, anchorInfoIsOnLive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): anchorInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
