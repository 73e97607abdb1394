/*
 * Binds a layout of three buttons to one click-listener variable through the data-binding
 * dirty-flag scheme. setListener and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object's lock and, when the
 * listener bit or the invalidate bit is set, hands the current listener to all three buttons. The
 * constructor maps the views, clears their tags and calls invalidateAll, so the first pass always
 * runs.
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.R;

import app.nav.directions.binding.adapter.BindingAdapters;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slots 4 to 8 hold views
        // found only by id, while slots 0 to 3 hold views located through layout tags.
        sViewsWithIds.put(2131363223, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(2131363913, 6);
        sViewsWithIds.put(2131363983, 7);
        sViewsWithIds.put(2131362482, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, all of which are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. The casts must follow the superclass
        // constructor's parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.peltador.hot.ui.widget.NavTitleBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags the library used to find these tagged views while mapping.
        this.btnContactUs.setTag(null);
        this.btnPrivacy.setTag(null);
        this.btnTerms.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the listener even if setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with the single
                // invalidate bit, which the mask in executeBindings also matches.
                mDirtyFlags = 0x2L;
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
        // Only variable id 17 is accepted and routed to setListener. Any other id changes nothing
        // and returns false.
        if (17 == variableId) {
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
            // The bit is set under the same lock executeBindings uses, so a pass running at the
            // same time cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear: a setter that runs after this point sets its bit again and
            // causes another pass instead of being skipped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x3 matches the listener bit or the invalidate bit. Right after construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the listener is applied even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The contact button gets the listener directly, while privacy and terms go through
            // the project's adapter.
            this.btnContactUs.setOnClickListener(listener);
            BindingAdapters.setClickListener(this.btnPrivacy, listener);
            BindingAdapters.setClickListener(this.btnTerms, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
