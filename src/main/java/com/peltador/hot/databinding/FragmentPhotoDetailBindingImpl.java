/*
 * Binds a FrameLayout layout whose single mapped view is a PhotoView, with no expressions or
 * variables. The public constructor builds a two-slot bindings array, slot 0 for the root and slot
 * 1 for the PhotoView, and passes slot 1 up to the superclass. invalidateAll, hasPendingBindings
 * and executeBindings then only set, test and clear one dirty flag.
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.hot.R;

public class FragmentPhotoDetailBindingImpl extends FragmentPhotoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the PhotoView id is mapped, to slot 1, which is why mapBindings below is asked for
        // 2 slots.
        sViewsWithIds.put(R.id.photoView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentPhotoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit makes hasPendingBindings return true. It stays true until
                // the rebind that requestRebind schedules runs executeBindings, which resets the
                // flag to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
