/*
 * Implements the item_gift_live binding. The constructor maps the inflated view tree into an array
 * and hands the views to the parent fields. setItem marks the item dirty and requests a rebind,
 * and executeBindings later copies the item's title and gems price into the two text views.
 * mDirtyFlags is the state these calls share: bit 0x1 means the item changed and bit 0x2 means a
 * full refresh. Every read or write of it is done under synchronized(this), so a bit set on one
 * thread is not lost while a rebind runs on another.
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class ItemGiftLiveBindingImpl extends ItemGiftLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no bound value its slot in the bindings array, for
        // example clGiftContainer to slot 3; slot 0 (the root) and slots 1 and 2 (name and price)
        // are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clGiftContainer, 3);
        sViewsWithIds.put(R.id.ivGift, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.llPriceContainer, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGiftLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, which covers slots 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGiftLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGiftName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills the texts even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing. A non-null
        // value that is not a VPBProp throws ClassCastException at the cast.
        if (com.peltador.hot.BR.item == variableId) {
            setItem((com.peltador.hot.data.model.pay.VPBProp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.peltador.hot.data.model.pay.VPBProp Item) {
        // The item is stored before the flag is set under the lock, so a rebind that sees the 0x1
        // bit also reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the change at once, while requestRebind only schedules
        // executeBindings to run later.
        notifyPropertyChanged(com.peltador.hot.BR.item);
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
            // The flags are copied and cleared together under the lock, so a setItem that arrives
            // during the rest of this method sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.peltador.hot.data.model.pay.VPBProp item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String tvPriceAndroidStringTvPrice = null;
        int itemGemsPrice = 0;

        // The mask 0x3 covers both bits, so a new item and a full refresh both recompute both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null and the price 0, so tvPrice shows "0"; for
                // example, a gemsPrice of 120 becomes the text "120" through String.valueOf.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.gemsPrice
                    itemGemsPrice = item.getGemsPrice();
                }


                // read String.valueOf(item.gemsPrice)
                tvPriceAndroidStringTvPrice = java.lang.String.valueOf(itemGemsPrice);
        }
        // Same mask as above; TextViewBindingAdapter.setText leaves a view alone when its current
        // text already equals the new value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringTvPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
