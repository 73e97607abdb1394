/*
 * Concrete binding for the video preview popup layout. mapBindings fills a five-slot array, the
 * root ConstraintLayout at slot 0 and four views at slots 1 to 4 from the id table. The private
 * constructor casts those slots into the parent's fields and keeps the root as mboundView0. No
 * variables exist, so the state is one dirty flag under this object's lock, set by invalidateAll
 * and cleared by executeBindings without touching the player or any other view.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public class LayoutVideoPreviewPopupBindingImpl extends LayoutVideoPreviewPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must be distinct and less than the size of five given to mapBindings.
        sViewsWithIds.put(2131362307, 1);
        sViewsWithIds.put(2131363279, 2);
        sViewsWithIds.put(2131362834, 3);
        sViewsWithIds.put(2131362824, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutVideoPreviewPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked trace: slot 1 becomes arfl, 2 playerView, 3 ivReport and 4 ivClose; bindings[0]
        // is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutVideoPreviewPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AspectRatioFrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (PlayerView) bindings[2]
            );
        // The root is kept privately because the parent exposes no field for it; its tag is
        // cleared before setRootTag links the binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last so that a scheduled rebind finds every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen only under this lock, which keeps them apart from
        // executeBindings; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; the player and image views are left unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
