/*
 * Concrete binding for view_reward that binds no variables. It walks the inflated tree once into a
 * five-slot array, gives slots 1 to 4 to the parent's fields and keeps the root from slot 0
 * privately. The constructor ends with invalidateAll, which sets the dirty bit and schedules a
 * pass. That pass's executeBindings only clears the bit, because no view values depend on data.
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

import com.airbnb.lottie.LottieAnimationView;

public class ViewRewardBindingImpl extends ViewRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 4, leaving slot 0 for the root.
        sViewsWithIds.put(2131362507, 1);
        sViewsWithIds.put(2131363461, 2);
        sViewsWithIds.put(2131362864, 3);
        sViewsWithIds.put(2131363850, 4);
    }
    /**
     * Holds the root, which has no field in the parent; the constructor only clears its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clRewardContainer is slot 1, a child of the root in slot 0, so it is a different view
        // from mboundView0.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root. setRootTag then stores this binding there, so bind on
        // the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until the scheduled pass clears
                // it.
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
        // A pass has no views to update and only clears the flag, under the lock
        // hasPendingBindings also takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. It is assigned after super returns and before the constructor
     * body, where invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
