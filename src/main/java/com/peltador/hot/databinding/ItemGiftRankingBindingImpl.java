/*
 * Implements the item_gift_ranking binding. The constructor maps the view tree into a six-slot
 * array, setItem marks the item dirty and requests a rebind, and executeBindings copies the item's
 * coins and its user's name into two text views. mDirtyFlags is shared between these calls: bit
 * 0x1 means the item changed and bit 0x2 means a full refresh. Every access to it is made under
 * synchronized(this).
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class ItemGiftRankingBindingImpl extends ItemGiftRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound value go to slots 3 to 5; slot 0 is the root, slot 1 is
        // tvUserName and slot 2 is tvCount, for a total of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivNo, 3);
        sViewsWithIds.put(R.id.tvNo, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGiftRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGiftRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 5 goes to ivAvatar, 3 to ivNo, 2 to
        // tvCount, 4 to tvNo and 1 to tvUserName.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills both texts even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, which still matches the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; other ids return false. A non-null value of the wrong type
        // throws ClassCastException at the cast.
        if (com.peltador.hot.BR.item == variableId) {
            setItem((com.peltador.hot.data.model.live.LiveGiftRankingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.peltador.hot.data.model.live.LiveGiftRankingInfo Item) {
        // Stored before the flag is set under the lock, so a rebind that sees bit 0x1 reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.peltador.hot.BR.item);
        // Notifies listeners now; the view update happens later in executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen together under the lock, so a change made during this pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.peltador.hot.data.model.live.LiveGiftRankingInfo item = mItem;
        java.lang.String itemCoins = null;
        com.peltador.hot.data.model.live.DiscoverUserinfo itemUserInfo = null;
        java.lang.String itemUserInfoUsername = null;

        // The 0x3 mask means either a new item or a full refresh recomputes both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both coins and userInfo null, so both text views get null.
                if (item != null) {
                    // read item.coins
                    itemCoins = item.getCoins();
                    // read item.userInfo
                    itemUserInfo = item.getUserInfo();
                }


                // The username is read only when both the item and its userInfo are not null; for
                // example, an item with coins "50" and no userInfo shows "50" and a null name.
                if (itemUserInfo != null) {
                    // read item.userInfo.username
                    itemUserInfoUsername = itemUserInfo.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // coins is already a String and is set without any formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemUserInfoUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
