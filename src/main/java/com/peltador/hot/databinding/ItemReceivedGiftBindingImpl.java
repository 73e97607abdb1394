/*
 * Binds a ReceivedGift into the item_received_gift row by writing its total count into tvCount.
 * setGift stores the gift, raises bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll raises bit 0x2 instead. When the rebind runs, executeBindings takes and clears the
 * flags under the instance lock and writes the count text if either bit was set. The constructor
 * maps the root, tvCount and ivGift into a three-slot array and then invalidates, so the first
 * pass always runs.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.BR;
import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.ReceivedGift;

public class ItemReceivedGiftBindingImpl extends ItemReceivedGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivGift is looked up by id, into slot 2; slot 0 is the root and slot 1 is tvCount,
        // which mapBindings reaches through the layout's binding tags.
        sViewsWithIds.put(R.id.ivGift, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemReceivedGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers slot 0 (the root LinearLayout), slot 1 (tvCount) and slot 2
        // (ivGift).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReceivedGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tags on the root and on tvCount once both have been mapped.
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings sets the
        // text even if setGift is never called.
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
            // Stays true while any set or invalidate has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gift == variableId) {
            // If another type is passed under this id, the cast throws ClassCastException.
            setGift((ReceivedGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable ReceivedGift gift) {
        this.mGift = gift;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, so both reasons survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared inside the lock, so a setGift that arrives during this pass sets a
            // fresh bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        ReceivedGift gift = mGift;

        // The mask 0x3 covers both the gift bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a gift whose getTotalCount() returns 5 shows "x5". A null gift or a
            // null count passes null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, gift != null && gift.getTotalCount() != null ? "x" + gift.getTotalCount() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
