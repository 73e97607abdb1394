/*
 * Wires the on-cam layout to its binding object but binds no variables. The three named views are
 * looked up by id and the root is looked up by tag. A rebind pass only clears the dirty flag,
 * because no view takes its value from an expression.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentOncamBindingImpl extends FragmentOncamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to the slot the constructor reads for it: 1 holds the animation, 2 the
        // tips text and 3 the pager. Slot 0, the root, is found by tag.
        sViewsWithIds.put(2131363001, 1);
        sViewsWithIds.put(2131363972, 2);
        sViewsWithIds.put(2131364063, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentOncamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers slots 0 to 3 and must stay above the largest index in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOncamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (TextView) bindings[2]
                , (ViewPager2) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once the root has been mapped, and setRootTag then
        // links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag here. Any nonzero value makes hasPendingBindings report
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to push into views, a binding pass consists of this reset, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
