/*
 * Connects the bottle-picking layout to its binding, with no expressions or variables. mapBindings
 * fills an eight-slot array from the id map, with slot 0 holding the root ConstraintLayout. The
 * private constructor casts the slots into the superclass's eight fields. The remaining methods
 * only manage a single dirty flag, which marks one rebind as pending until executeBindings clears
 * it.
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.hot.R;

public class FragmentPickBottleBindingImpl extends FragmentPickBottleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are taken by mapped ids and slot 0 is kept for the root, which is why
        // mapBindings is called with 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieWave, 1);
        sViewsWithIds.put(R.id.bottleReceiveView, 2);
        sViewsWithIds.put(2131363223, 3);
        sViewsWithIds.put(R.id.countdownView, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.bottleGroupView, 6);
        sViewsWithIds.put(R.id.bottleMatchView, 7);
    }

    public FragmentPickBottleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPickBottleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the id map. For example, the first argument is slot 6, mapped from the
        // bottleGroupView id, and the root from slot 0 is the fourth argument. A mismatch fails
        // with a ClassCastException at the cast.
        super(bindingComponent, root, 0
            , (com.peltador.hot.ui.widget.customviews.BottleGroupView) bindings[6]
            , (com.peltador.hot.ui.widget.customviews.BottleMatchView) bindings[7]
            , (com.peltador.hot.ui.widget.customviews.BottleReceiveView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.peltador.hot.ui.widget.customviews.CountDownTextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.peltador.hot.ui.widget.NavTitleBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // No separate root field exists here, since clRoot already holds slot 0, the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
