/*
 * Concrete binding for the title layout. A static table assigns five view ids to slots 1 to 5,
 * mapBindings fills a six-element array with the root at slot 0, and the private constructor casts
 * the slots into the parent's fields while keeping the root as mboundView0. Binding state is one
 * dirty flag guarded by this object's lock. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without changing any view.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutTitleUiBindingImpl extends LayoutTitleUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must be unique and under the array size of six passed to mapBindings.
        sViewsWithIds.put(2131362822, 1);
        sViewsWithIds.put(2131363785, 2);
        sViewsWithIds.put(2131363975, 3);
        sViewsWithIds.put(2131362823, 4);
        sViewsWithIds.put(2131362831, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutTitleUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked trace: slot 1 becomes ivBack, 2 tvNickName, 3 tvTyping, 4 ivCall and 5 ivMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTitleUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root has no public field, so this private reference holds it; its tag is reset
        // before setRootTag attaches the binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pending rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only this lock guards mDirtyFlags against a concurrent executeBindings; requestRebind is
        // left outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings sets the flag back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; views are left as callers set them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
