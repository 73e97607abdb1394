/*
 * Keeps the VIP product row's price text in line with the IabSkuEntity it holds. setIabSku, or
 * setVariable with BR.iabSku, stores the entity, sets dirty bit 0x1, notifies observers and
 * schedules a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings takes
 * and zeroes the flags under the lock and, if either bit is set, writes the entity's price into
 * tvPrice, or null when there is no entity. The container, discount, reward coin and VIP number
 * views are only mapped and exposed.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.BR;
import com.peltador.hot.R;
import com.peltador.hot.data.model.pay.IabSkuEntity;

public class ItemVipProductDialogBindingImpl extends ItemVipProductDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id in slots 2 to 5. The price text in slot 1 is found by its
        // layout tag because it is bound, so it is absent here.
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.tv_vip_num, 3);
        sViewsWithIds.put(R.id.tv_reward_coin_count, 4);
        sViewsWithIds.put(R.id.tv_discount, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemVipProductDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 price, 2 container, 3 VIP number, 4 reward coins, 5 discount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVipProductDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tag on tvPrice, which is the only child located by tag.
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the price even without a setIabSku
        // call.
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
        // Only BR.iabSku matches; any other id returns false untouched. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.iabSku == variableId) {
            setIabSku((IabSkuEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIabSku(@Nullable IabSkuEntity iabSku) {
        this.mIabSku = iabSku;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so a full refresh requested earlier is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iabSku);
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
            // Copying and zeroing happen together under the lock, so a setIabSku during the write
            // below leaves a new bit and a new rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IabSkuEntity iabSku = mIabSku;

        // Mask 0x3 is entity-changed or full-refresh. For example, invalidateAll leaves 0x2, and
        // 0x2 & 0x3 = 0x2, so tvPrice gets getPrice(), or null if the entity is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, iabSku != null ? iabSku.getPrice() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iabSku
        flag 1 (0x2L): null
    flag mapping end*/
}
