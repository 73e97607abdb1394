/*
 * Concrete binding for the title bar layout, which binds no variables and only locates views and
 * keeps the library's dirty-flag bookkeeping. The public constructor walks the inflated tree once
 * with mapBindings into a five-slot array. The private constructor casts those slots into the
 * parent's fields. invalidateAll then schedules a pass, and that pass's executeBindings only
 * clears the flag.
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
import androidx.legacy.widget.Space;

public class ViewNavTitleBarBindingImpl extends ViewNavTitleBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots 1 to 4 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(2131362777, 1);
        sViewsWithIds.put(2131362847, 2);
        sViewsWithIds.put(2131363973, 3);
        sViewsWithIds.put(2131362896, 4);
    }

    public ViewNavTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewNavTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers, so slot 4 goes to
        // ivMenu and slot 3 goes to tvTitle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tag the library used to find the root. setRootTag then stores this binding on
        // the root, so a later bind on the same view returns it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 1;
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
        // There is nothing to write into the views, so a pass only clears the flag, under the same
        // lock hasPendingBindings reads it with.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. As a field initializer it runs after super returns and before the
     * rest of the constructor body, where invalidateAll replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
