/*
 * Fills the insufficient-coin layout from an anchor and one click listener. It sets the anchor's
 * user name as text and gives the listener to the recharge button, the three product views and the
 * not-now text. The constructor maps 18 view slots, passes them to
 * FragmentCallEndInsufficientCoinBinding, keeps the root locally and forces a full first bind.
 * Each setter stores its value, sets its dirty bit and requests a rebind. executeBindings uses
 * masks so that a change to one variable touches only its own views.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.BR;
import com.peltador.hot.R;

public class FragmentCallEndInsufficientCoinBindingImpl extends FragmentCallEndInsufficientCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slots 0 to 6 (root, name,
        // three products, recharge, not-now) are not listed because they are the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.ivBg, 7);
        sViewsWithIds.put(R.id.viewMask, 8);
        sViewsWithIds.put(R.id.headSpace, 9);
        sViewsWithIds.put(R.id.footerSpace, 10);
        sViewsWithIds.put(R.id.ivAvatar, 11);
        sViewsWithIds.put(R.id.tvAnchorId, 12);
        sViewsWithIds.put(R.id.tvDuration, 13);
        sViewsWithIds.put(R.id.vLineTop, 14);
        sViewsWithIds.put(R.id.vLineBottom, 15);
        sViewsWithIds.put(R.id.tvInsufficientCoins, 16);
        sViewsWithIds.put(R.id.tvSubInsufficientCoins, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCallEndInsufficientCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the id-mapped slots 7 to 17 plus slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCallEndInsufficientCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.legacy.widget.Space) bindings[10]
            , (androidx.legacy.widget.Space) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.peltador.hot.ui.widget.ProductView) bindings[2]
            , (com.peltador.hot.ui.widget.ProductView) bindings[3]
            , (com.peltador.hot.ui.widget.ProductView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            );
        this.btnRecharge.setTag(null);
        // The root has no field in the base class, and here it is used only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productFirst.setTag(null);
        this.productSecond.setTag(null);
        this.productThird.setTag(null);
        this.tvAnchorName.setTag(null);
        this.tvNotNow.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field start with 0x4, so the first bind passes both masks and sets
        // the name and all five listeners, null or not.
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
            // Returns false for ids other than anchor and clickListener. A value of the wrong type
            // throws ClassCastException at the cast.
            if (BR.anchor == variableId) {
                setAnchor((com.peltador.hot.data.model.anchor.AnchorInfo) variable);
            }
            else if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 marks the anchor, which only the name text depends on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchor);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 marks the click listener, which the five clickable views depend on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        android.view.View.OnClickListener clickListener = mClickListener;
        // Stays null when the anchor is null, so the name view is then given null text.
        java.lang.String anchorUserName = null;
        com.peltador.hot.data.model.anchor.AnchorInfo anchor = mAnchor;

        // 0x5 is the anchor bit or invalidate-all. The name is read here but written only after
        // the listeners are set below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (anchor != null) {
                    // read anchor.userName
                    anchorUserName = anchor.getUserName();
                }
        }
        // 0x6 is the listener bit or invalidate-all. For example, setClickListener alone leaves
        // the flags at 0x2: 0x2 & 0x6 is nonzero, so all five views get the listener, while 0x2 &
        // 0x5 is 0, so the name is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                app.nav.directions.binding.adapters.BindingAdapters.setClickListener(this.btnRecharge, clickListener);
                app.nav.directions.binding.adapters.BindingAdapters.setClickListener(this.productFirst, clickListener);
                app.nav.directions.binding.adapters.BindingAdapters.setClickListener(this.productSecond, clickListener);
                app.nav.directions.binding.adapters.BindingAdapters.setClickListener(this.productThird, clickListener);
                app.nav.directions.binding.adapters.BindingAdapters.setClickListener(this.tvNotNow, clickListener);
        }
        // Uses the same 0x5 mask as the read above, so the name is written only when it was just
        // read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorName, anchorUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchor
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
