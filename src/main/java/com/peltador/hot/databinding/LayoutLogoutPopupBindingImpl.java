/*
 * Concrete binding for the logout popup layout. mapBindings fills a four-slot array: slot 0 is the
 * root ConstraintLayout, kept privately as mboundView0, and slots 1 to 3 come from the id table
 * and are handed to the parent's three fields. With no variables, the only state is a dirty flag
 * changed under this object's lock. It is set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings, which updates no view.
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

import com.google.android.material.button.MaterialButton;

public class LayoutLogoutPopupBindingImpl extends LayoutLogoutPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must stay distinct and below the size of four given to mapBindings.
        sViewsWithIds.put(2131363781, 1);
        sViewsWithIds.put(2131362354, 2);
        sViewsWithIds.put(2131362356, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutLogoutPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked trace: index 1 becomes tvHint, 2 becomes btnCancel and 3 becomes btnContinue,
        // while bindings[0] is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLogoutPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (TextView) bindings[1]
            );
        // The root has no public field, so it is held here; its tag is cleared before setRootTag
        // links this binding to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind after every view is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags from interleaving with executeBindings;
        // requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only zeroes the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
