/*
 * Binds one click listener onto two views of an inflated layout and keeps the layout's other views
 * as typed references held by the superclass. The constructor maps the root's views into a 13-slot
 * array, passes the typed slots up, and marks everything dirty. setListener stores the listener,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears the bits under
 * the object's lock and pushes the listener onto the views.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.BR;

public class FragmentBottleBindingImpl extends FragmentBottleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings looks up each key as a view id and puts that view into the slot given by the
        // value. Slots 0, 1 and 2 are not listed here; they are the three views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363002, 3);
        sViewsWithIds.put(2131363821, 4);
        sViewsWithIds.put(2131363822, 5);
        sViewsWithIds.put(2131362707, 6);
        sViewsWithIds.put(2131362503, 7);
        sViewsWithIds.put(2131363284, 8);
        sViewsWithIds.put(2131364048, 9);
        sViewsWithIds.put(2131363949, 10);
        sViewsWithIds.put(2131362851, 11);
        sViewsWithIds.put(2131362846, 12);
    }

    public FragmentBottleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the id-mapped slots 3 to 12 plus slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBottleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[8]
            , (com.peltador.hot.ui.widget.customviews.NumberRunningTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Clears the tags the layout gave slots 0 to 2, so later getTag calls on these views
        // return null.
        this.clRoot.setTag(null);
        this.lottieDiscover.setTag(null);
        this.tvDiscover.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 0x2. The
        // first rebind therefore applies the listener even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests with mask 0x3, so this bit
                // forces the listener to be reapplied just as a listener change would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell nothing was stored. A known id with a
        // value of another type throws ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this bind sets its bit again and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // For example, setListener after the first bind leaves the flags at 0x1. Since 0x1 & 0x3
        // is nonzero, both views get the new listener, and a null listener removes their click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.lottieDiscover.setOnClickListener(listener);
            this.tvDiscover.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
