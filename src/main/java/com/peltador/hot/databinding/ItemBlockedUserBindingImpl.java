/*
 * Fills a blocked-user row from a User: the name, the country with its code, and an age worked out
 * from the birthday with a gender icon. Views are located once into a seven-slot array. setUser
 * stores the user, sets a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the bits, reads the user's fields, and derives the age text and age visibility. It
 * applies every value in one pass through BindingAdapters and the standard TextView adapter.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;
import com.peltador.hot.data.model.user.User;

import app.nav.directions.ui.binding.BindingAdapters;
import app.util.DateUtils;

public class ItemBlockedUserBindingImpl extends ItemBlockedUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold views with an id but no bound values. Slots 1 to 3 hold the bound text
        // views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.btn_remove, 6);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.ll_name_and_age, 5);
    }

    public ItemBlockedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBlockedUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout is bindings[0] and is exposed as clRoot. The button, which
        // sits in slot 6, comes first in the argument list because of the base constructor order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.clRoot.setTag(null);
        this.tvAnchorAge.setTag(null);
        this.tvAnchorCountry.setTag(null);
        this.tvAnchorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It falls inside the 0x3 mask, so the first pass
                // runs even with no user set.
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
        // 20 is the binding variable id of user
        if (20 == variableId) {
            setUser((User) variable);
        }
        else {
            // Any other id is reported as not handled and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // The field is assigned before the dirty bit, so the pass triggered by that bit sees this
        // user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change notification for id 20, the same id setVariable matches.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setUser call arriving mid-pass sets a
            // bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvAgeInt = 0;
        boolean androidUtilTextUtilsIsEmptyTvAge = false;
        java.lang.String userCountry = null;
        int userGender = 0;
        java.lang.String userBirthday = null;
        java.lang.String userUserName = null;
        java.lang.String tvAgeString = null;
        com.peltador.hot.data.model.user.User user = mUser;
        java.lang.String userOriginalCountryCode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every field keeps its default: null strings and gender 0.
                if (user != null) {
                    // read user.country
                    userCountry = user.getCountry();
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.birthday
                    userBirthday = user.getBirthday();
                    // read user.gender
                    userGender = user.getGender();
                    // read user.originalCountryCode
                    userOriginalCountryCode = user.getOriginalCountryCode();
                }

            // read DateUtils.getYearsSince(user.birthday)
            tvAgeInt = DateUtils.getYearsSince(userBirthday);
            // read (tvAgeInt != 0)
            androidUtilTextUtilsIsEmptyTvAge = (tvAgeInt != 0);
            // read String.valueOf(tvAgeInt)
            tvAgeString = java.lang.String.valueOf(tvAgeInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The age view takes the gender icon and the age visibility, as well as its own text.
            BindingAdapters.setGenderIcon(this.tvAnchorAge, userGender);
            BindingAdapters.setCountryVisible(this.tvAnchorAge, androidUtilTextUtilsIsEmptyTvAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorAge, tvAgeString);
            // The country view gets the code through the adapter and the country name as its text.
            // Unlike the anchor layout, it has no separate visibility check.
            BindingAdapters.setCountryCode(this.tvAnchorCountry, userOriginalCountryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorCountry, userCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorName, userUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
