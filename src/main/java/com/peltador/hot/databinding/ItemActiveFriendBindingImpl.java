/*
 * Wires the item_active_friend layout to its binding. The static id table maps three view ids to
 * slots 1 to 3, and mapBindings fills a four-slot array from the inflated tree. The private
 * constructor hands slots 1 to 3 to the base class and keeps slot 0 as the root layout. The layout
 * declares no variables, so the dirty-flag cycle only runs from invalidateAll to executeBindings
 * and back to zero.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class ItemActiveFriendBindingImpl extends ItemActiveFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: iv_anchor_avatar goes to
        // bindings[1], online_status to bindings[2] and tv_name to bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_anchor_avatar, 1);
        sViewsWithIds.put(R.id.online_status, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemActiveFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one root slot plus the three mapped views; a smaller size would put an
        // index out of range in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActiveFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the library used to recognise the root view, then setRootTag stores this
        // binding on the root so later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending pass, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value of mDirtyFlags, which its field initialiser
                // set right after the base constructor returned.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to store, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view property is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed a local field count of 0, so no observable is registered to
        // report here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
