/*
 * Fills the dialog variant of a coin product row from an IabSkuEntity, with no image view. setItem
 * stores the item, raises dirty bit 0x1 and schedules a rebind, and construction raises refresh
 * bit 0x2. executeBindings clears both bits under the lock and rewrites every text view when
 * either was set. A null item binds zero counts, a null price, a 0f discount and a visibility
 * argument of false.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.BR;
import com.peltador.hot.R;
import com.peltador.hot.data.model.pay.IabSkuEntity;
import com.peltador.hot.util.binding.BindingAdapters;

public class ItemCoinProductDialogBindingImpl extends ItemCoinProductDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views in slots 0 to 4 are found by their binding tags.
        sViewsWithIds = null;
    }

    public ItemCoinProductDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCoinProductDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (discount) is passed before slot 2 (price) to match the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the binding tag on each of the five views after mapping.
        this.clRoot.setTag(null);
        this.tvCoinCount.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRewardCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the refresh bit set, so hasPendingBindings returns true until the
                // first pass.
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
        // Accepts only BR.item; a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((IabSkuEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable IabSkuEntity item) {
        this.mItem = item;
        synchronized(this) {
            // ORs in bit 0x1 so a pending refresh bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setItem that runs after this point
            // raises a new bit and is bound on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IabSkuEntity item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            int counts = item != null ? item.getCounts() : 0;
            int rewardCounts = item != null ? item.getRewardCounts() : 0;
            // A count of 120 renders as "120", and a null item renders "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCount, String.valueOf(counts));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, item != null ? item.getPrice() : null);
            BindingAdapters.setDiscount(this.tvDiscount, item != null ? item.getDiscount() : 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardCount, tvRewardCount.getResources().getString(R.string.plus_count, rewardCounts));
            // Visibility receives rewardCounts > 0, so a zero reward passes false even though its
            // text is still formatted.
            BindingAdapters.setVisible(this.tvRewardCount, rewardCounts > 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
