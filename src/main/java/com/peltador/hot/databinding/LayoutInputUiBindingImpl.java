/*
 * Concrete binding for the input layout. A static table maps eight view ids to slots 1 to 8,
 * mapBindings fills a nine-element array with the root in slot 0, and the private constructor
 * casts those slots into the parent's fields. No variables or observed fields exist, so the only
 * state is one dirty flag guarded by this object's lock. invalidateAll sets that flag and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutInputUiBindingImpl extends LayoutInputUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must be unique and below the array size of nine given to mapBindings, because
        // slot 0 is reserved for the root.
        sViewsWithIds.put(2131362873, 1);
        sViewsWithIds.put(2131362545, 2);
        sViewsWithIds.put(2131362625, 3);
        sViewsWithIds.put(2131362914, 4);
        sViewsWithIds.put(2131362852, 5);
        sViewsWithIds.put(2131362908, 6);
        sViewsWithIds.put(2131363183, 7);
        sViewsWithIds.put(2131362880, 8);
    }

    public LayoutInputUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked trace: the view whose id is put with index 1 lands in bindings[1] and becomes
        // ivEmoji, while the root in bindings[0] becomes clInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutInputUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            );
        // Clears the root's plain tag, then registers this binding on the root, and only then
        // marks the first pass as pending.
        this.clInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, so it cannot race with
        // executeBindings on another thread; requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or the last invalidateAll until executeBindings
            // resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the views keep whatever state callers put on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
