/*
 * Concrete binding for a floating call view that maps a root FrameLayout, held privately, and six
 * id'd children: a ConstraintLayout, a RoundedImageView, a LottieAnimationView, an
 * AppCompatTextView, a plain View and an ImageView. The children go to the parent constructor;
 * there are no variables or observed fields. One dirty bit in mDirtyFlags tracks pending work:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each under the
 * instance lock.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.R;

public class ViewCallFloatBindingImpl extends ViewCallFloatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 6 in order, so the container is slot 1 and the cancel image slot
        // 6, while slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_call_container, 1);
        sViewsWithIds.put(R.id.iv_call_avatar, 2);
        sViewsWithIds.put(R.id.lottie_connecting, 3);
        sViewsWithIds.put(R.id.tv_calling, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ViewCallFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root plus six id'd views; every slot in the table must be below this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCallFloatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the ImageView from slot 6 comes before
        // the View from slot 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RoundedImageView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (ImageView) bindings[6]
            , (View) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the lookup tag on the root FrameLayout, then setRootTag links this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirties the binding so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting mask as the invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, the initial all-ones one included, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only zeroes the mask; no view property is set.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
