/*
 * Concrete binding for the gift hint popup. It maps the layout's views, stores the two variables,
 * and turns the count into the text of the count view. Each setter ORs its own dirty bit, notifies
 * property observers and requests a rebind. executeBindings later takes and clears the bits under
 * the lock, and writes the count text when the count bit or the full-rebind bit was set.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.BR;
import com.peltador.hot.R;

public class DialogLiveGiftHintPopupBindingImpl extends DialogLiveGiftHintPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the count text, which has no entry here; the views listed
        // fill slots 2 to 6, so the array holds 7 in all.
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.iv_gift_icon, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogLiveGiftHintPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the highest slot index plus one; a smaller size would leave later views out of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLiveGiftHintPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The count view's tag is cleared just like the root's, because that view is the one that
        // gets text written to it.
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it lies inside the 0x6 mask, so the first rebind
                // writes the count text even before setCount is called.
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
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.giftIconUrl == variableId) {
            setGiftIconUrl((String) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftIconUrl(@Nullable String giftIconUrl) {
        this.mGiftIconUrl = giftIconUrl;
        synchronized(this) {
            // OR keeps bits that other setters have already left pending, so two changes made
            // before one rebind are both applied.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told about the new value before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.giftIconUrl);
        super.requestRebind();
    }

    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized(this) {
            // Bit 0x2 marks the count as changed, which is what lets executeBindings update the
            // count text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs after this
            // point sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String giftIconUrl = mGiftIconUrl;
        Integer count = mCount;

        // 0x6 covers the count bit and the full-rebind bit, so a change to giftIconUrl alone (0x1)
        // leaves the text unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // A count of 5 shows "x5", and a null count shows "x1".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, "x" + (count != null ? count : 1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftIconUrl
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
