/*
 * Concrete binding for view_receive_bottle with no variables. It maps the inflated tree into a
 * six-slot array, hands slots 1 to 5 to the parent's fields and keeps slot 0, the root
 * ConstraintLayout, in mboundView0. invalidateAll sets a dirty bit and schedules a pass, and
 * executeBindings does nothing except clear that bit.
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

public class ViewReceiveBottleBindingImpl extends ViewReceiveBottleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(2131363002, 1);
        sViewsWithIds.put(2131364047, 2);
        sViewsWithIds.put(2131363003, 3);
        sViewsWithIds.put(2131362851, 4);
        sViewsWithIds.put(2131363972, 5);
    }
    /**
     * Kept here because the parent has no public field for the root; only its tag is changed.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewReceiveBottleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewReceiveBottleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, ivBottle is slot 4 and
        // lottieParticle is slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LottieAnimationView) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag then records this binding on root, so a later
        // bind on it returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the pass runs.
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
        // There is nothing to update in the views, and clearing under the lock keeps
        // hasPendingBindings consistent with this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set. This initializer runs before the constructor body, whose
     * invalidateAll then sets 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
