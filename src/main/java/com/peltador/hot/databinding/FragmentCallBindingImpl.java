/*
 * Fills the call layout from an anchor and a click listener. It shows the anchor's gender and
 * name-and-age text and wires the listener to the hang-up view. The constructor maps 12 view
 * slots, passes them to FragmentCallBinding, keeps the root locally and forces a full first bind.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * uses masks so that only the views tied to a changed variable are updated.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.BR;
import com.peltador.hot.R;

public class FragmentCallBindingImpl extends FragmentCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slots 0 to 3 (root, name,
        // gender, hang-up) are not listed because they are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.headSpace, 4);
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.viewMask, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.guideBottom, 9);
        sViewsWithIds.put(R.id.tvAwaiting, 10);
        sViewsWithIds.put(R.id.lottieWave, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the id-mapped slots 4 to 11 plus slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.legacy.widget.Space) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.ivHangupAction.setTag(null);
        // The root has no field in the base class, and here it is used only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGender.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field start with 0x4, so the first executeBindings passes both
        // masks and sets gender, name and listener even while both variables are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Returns false for ids other than anchor and listener. A value of the wrong type
            // throws ClassCastException at the cast.
            if (BR.anchor == variableId) {
                setAnchor((com.peltador.hot.data.model.anchor.AnchorInfo) variable);
            }
            else if (BR.listener == variableId) {
                setListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAnchor(@Nullable com.peltador.hot.data.model.anchor.AnchorInfo Anchor) {
        this.mAnchor = Anchor;
        synchronized(this) {
            // Bit 0x1 marks the anchor. Only the gender and name views test for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchor);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener. Only the hang-up view tests for it.
            mDirtyFlags |= 0x2L;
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
        // Reading and clearing under the lock keeps a concurrent setter's bit from being erased
        // before it is seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltador.hot.data.model.anchor.AnchorInfo anchor = mAnchor;
        // The anchor is read only when the anchor bit or the invalidate-all bit is set and the
        // anchor is non-null. Otherwise gender falls back to 0 and the name to null, and those are
        // the values the views receive for a null anchor.
        final int anchorGender = (dirtyFlags & 0x5L) != 0 && anchor != null ? anchor.getGender() : 0;
        final java.lang.String anchorNameAndAge = (dirtyFlags & 0x5L) != 0 && anchor != null ? anchor.getNameAndAge() : null;
        android.view.View.OnClickListener listener = mListener;
        // 0x5 is the anchor bit or invalidate-all. For example, setAnchor alone leaves the flags
        // at 0x1: 0x1 & 0x5 is nonzero, so gender and name are rebound, while 0x1 & 0x6 is 0, so
        // the hang-up listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                app.nav.directions.binding.adapters.BindingAdapters.setGender(this.tvGender, anchorGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, anchorNameAndAge);
        }
        // 0x6 is the listener bit or invalidate-all, so a listener change alone skips the anchor
        // reads above.
        if ((dirtyFlags & 0x6L) != 0) {

                app.nav.directions.binding.adapters.BindingAdapters.setClickListener(this.ivHangupAction, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchor
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
