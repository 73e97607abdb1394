/*
 * Concrete binding for the VIP pager item: mapBindings finds the five views once, the private
 * constructor casts them into the abstract class's fields, and from then on only a dirty flag
 * changes, because nothing is bound. setRootTag links the binding to its root and invalidateAll
 * sets the flag and requests the first pass, which executeBindings answers by clearing it.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class ItemPagerVipTopBindingImpl extends ItemPagerVipTopBinding  {

   @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root clBg owns slot 0, so headSpace, vBubble, ivBanner and tvTitle take slots 1 to
        // 4, five slots in all as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_space, 1);
        sViewsWithIds.put(R.id.v_bubble, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPagerVipTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPagerVipTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled in declaration order from non-sequential slots, for example ivBanner
        // from 3 and vBubble from 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.legacy.widget.Space) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.clBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports every id as set although nothing is stored, since no variables exist.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
