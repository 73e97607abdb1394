/*
 * Binds item_anchor_avatar. Slot 1 holds iv_avatar and slot 0 the ConstraintLayout root, and
 * mapBindings fills the two-slot array from the inflated tree. setVariable routes the two variable
 * ids to setAnchor and setClick, which store the values in the base class fields. executeBindings
 * clears the dirty flags and does not read those fields, so no view here changes when they are
 * set.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class ItemAnchorAvatarBindingImpl extends ItemAnchorAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAnchorAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and iv_avatar at 1, matching the cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAnchorAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared, then setRootTag records this binding on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Example: setVariable(5, listener) calls setClick and returns true, and setVariable(1,
        // info) calls setAnchor. Any other id, say 3, returns false and stores nothing. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids: 5 is click, 1 is anchor
        if (5 == variableId) {
            setClick((com.peltador.hot.ui.adapter.AnchorAvatarAdapter.OnItemClickListener) variable);
        }
        else if (1 == variableId) {
            setAnchor((com.peltador.hot.data.model.anchor.AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchor(@Nullable com.peltador.hot.data.model.anchor.AnchorInfo Anchor) {
        // Only stores the value; no dirty bit is set and no pass is requested.
        this.mAnchor = Anchor;
    }
    @Override
    public void setClick(@Nullable com.peltador.hot.ui.adapter.AnchorAvatarAdapter.OnItemClickListener Click) {
        // As with setAnchor, the listener is stored without scheduling a pass.
        this.mClick = Click;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is all this pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is watched, so nothing is reported here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
