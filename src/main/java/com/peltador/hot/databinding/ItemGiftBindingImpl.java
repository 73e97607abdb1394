/*
 * Writes one VPBProp's gems price into the item_gift coin text. Construction maps four view slots,
 * keeps the root ConstraintLayout in a private field, then calls invalidateAll. setItem and
 * invalidateAll set separate bits in mDirtyFlags and request a rebind. executeBindings swaps the
 * flags out under the lock and, when either bit is set, passes the price to
 * BindingAdapters.setGemsPrice.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.hot.R;

import app.nav.directions.ui.binding.BindingAdapters;

public class ItemGiftBindingImpl extends ItemGiftBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout llRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two image views are found by id in slots 2 and 3. The root and coin text fill slots
        // 0 and 1, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.iv_thumb, 2);
        sViewsWithIds.put(R.id.iv_coins, 3);
    }

    public ItemGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The base class has no field for the root, so this class keeps its own reference.
        this.llRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvCoins.setTag(null);
        setRootTag(root);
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
        // 16 is the only variable id accepted, matching the id setItem passes to
        // notifyPropertyChanged.
        if (16 == variableId) {
            setItem((com.peltador.hot.data.model.pay.VPBProp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.peltador.hot.data.model.pay.VPBProp Item) {
        // The item is stored before the flag is set, so the scheduled pass reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Clearing inside the lock lets a concurrent setItem set a new bit that triggers
            // another pass.
            mDirtyFlags = 0;
        }
        com.peltador.hot.data.model.pay.VPBProp item = mItem;
        int itemGemsPrice = 0;

        // A null item leaves the price at 0, but the view is still written. For example, after
        // setItem(null) the flags are 0x1, 0x1 & 0x3 is nonzero, and setGemsPrice receives 0.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemGemsPrice = item.getGemsPrice();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setGemsPrice(this.tvCoins, itemGemsPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
