/*
 * Binds the receive-call screen's views to an AnchorInfo and one click listener. setAnchor and
 * setListener store the value, raise a dirty bit and request a rebind. executeBindings then writes
 * the anchor's gender, name-and-age and formatted price into three text views, and attaches the
 * listener to the hang-up and answer views. Nothing inside AnchorInfo is observed, so changes to
 * it appear only after setAnchor is called again or everything is invalidated.
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.nav.directions.view.binding.BindingAdapters;

public class FragmentReceiveCallBindingImpl extends FragmentReceiveCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 15 hold views found by id. Slots 0 to 5 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362777, 6);
        sViewsWithIds.put(2131362849, 7);
        sViewsWithIds.put(2131364044, 8);
        sViewsWithIds.put(2131362846, 9);
        sViewsWithIds.put(2131362766, 10);
        sViewsWithIds.put(2131363872, 11);
        sViewsWithIds.put(2131363831, 12);
        sViewsWithIds.put(2131362937, 13);
        sViewsWithIds.put(2131363842, 14);
        sViewsWithIds.put(2131363005, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReceiveCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData or observable field is watched. The view
        // arguments must keep the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.legacy.widget.Space) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.peltador.hot.ui.widget.PhoneLabelView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.ivHangupAction.setTag(null);
        this.lottieAnswer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGender.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks 0x5 and 0x6, so a full invalidate rebinds every bound
                // view.
                mDirtyFlags = 0x4L;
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
        // 1 and 17 match the ids that setAnchor and setListener pass to notifyPropertyChanged. Any
        // other id returns false.
        if (1 == variableId) {
            setAnchor((com.peltador.hot.data.model.anchor.AnchorInfo) variable);
        }
        else if (17 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAnchorGetNameAndAge = null;
        android.view.View.OnClickListener listener = mListener;
        // These are the defaults used when anchor is null: price 0, gender 0 and a null name. The
        // views are still written, so they do not keep the previous anchor's values.
        int anchorGetVideoChatPrice = 0;
        int anchorGetGender = 0;
        com.peltador.hot.data.model.anchor.AnchorInfo anchor = mAnchor;
        java.lang.String tvPriceAndroidStringPriceAnchorGetVideoChatPrice = null;

        // Mask 0x5 covers anchor or all. A listener-only change (0x2) skips the anchor reads and
        // leaves the three text views untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // The price text is formatted from tvPrice's resources outside this null check, so
                // a null anchor still formats with price 0.
                if (anchor != null) {
                    // read anchor.gender
                    anchorGetGender = anchor.getGender();
                    // read anchor.nameAndAge
                    vmAnchorGetNameAndAge = anchor.getNameAndAge();
                    // read anchor.videoChatPrice
                    anchorGetVideoChatPrice = anchor.getVideoChatPrice();
                }
                // read tvPrice.getResources().getString()
                tvPriceAndroidStringPriceAnchorGetVideoChatPrice = tvPrice.getResources().getString(2131951815, anchorGetVideoChatPrice);
        }
        // Mask 0x6 covers listener or all. The hang-up and answer views both receive the same
        // listener object, and a null listener is passed on unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setClickListener(this.ivHangupAction, listener);
            BindingAdapters.setClickListener(this.lottieAnswer, listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Gender is passed as an int to the app's BindingAdapters.setGender, which decides how
            // tvGender shows it.
            BindingAdapters.setGender(this.tvGender, anchorGetGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmAnchorGetNameAndAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringPriceAnchorGetVideoChatPrice);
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
