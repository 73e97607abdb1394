/*
 * Binds the views of the layout behind FragmentMineBinding to four variables: a MineViewModel, a
 * click listener, a User and a UserAccount. The first three setters store their value, set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask overlaps them. The view model's not-disturb LiveData is
 * observed as local field 0, so its changes reach the same path through onFieldChange. Dirty-bit
 * reads and writes happen under the object's lock, while view updates happen outside it.
 */
package com.peltador.hot.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltador.hot.BR;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.makeramen.roundedimageview.RoundedImageView;

import app.nav.directions.binding.adapter.BindingAdapters;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; mapBindings uses this
        // table to place views that are found by id, here into slots 19 to 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363463, 19);
        sViewsWithIds.put(2131364031, 20);
        sViewsWithIds.put(2131363413, 21);
        sViewsWithIds.put(2131362777, 22);
        sViewsWithIds.put(2131362933, 23);
        sViewsWithIds.put(2131364022, 24);
        sViewsWithIds.put(2131363837, 25);
        sViewsWithIds.put(2131363911, 26);
        sViewsWithIds.put(2131363835, 27);
        sViewsWithIds.put(2131363988, 28);
        sViewsWithIds.put(2131363989, 29);
        sViewsWithIds.put(2131363986, 30);
        sViewsWithIds.put(2131363905, 31);
        sViewsWithIds.put(2131363991, 32);
        sViewsWithIds.put(2131363825, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 34-slot array, which must be
        // larger than the highest slot used, 33.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, matching the single LiveData registered
        // at field 0 in executeBindings. Slot 0 is the root ConstraintLayout, slots 1 to 18 are
        // tagged views and 19 to 33 come from sViewsWithIds; each cast must match the view type in
        // the layout or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[17]
            , (MaterialButton) bindings[15]
            , (ImageView) bindings[2]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[18]
            , (ImageView) bindings[1]
            , (SwitchMaterial) bindings[16]
            , (MaterialButton) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (Space) bindings[22]
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[23]
            , (Space) bindings[21]
            , (SwipeRefreshLayout) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[33]
            , (TextView) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[31]
            , (TextView) bindings[26]
            , (TextView) bindings[4]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[32]
            , (View) bindings[24]
            , (View) bindings[20]
            );
        // Once slots 1 to 18 are collected, the tags that let mapBindings find them are cleared.
        this.btnAccountInfo.setTag(null);
        this.btnCallCard.setTag(null);
        this.btnCustomerService.setTag(null);
        this.btnDoNotDisturb.setTag(null);
        this.btnEdit.setTag(null);
        this.btnFreeCoins.setTag(null);
        this.btnLuckySpin.setTag(null);
        this.btnPaymentHistory.setTag(null);
        this.btnSetting.setTag(null);
        this.btnSwitch.setTag(null);
        this.btnVouchers.setTag(null);
        this.clCoinStore.setTag(null);
        this.clVipContainer.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAge.setTag(null);
        this.tvCountry.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        // Ties this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first bind pass, so executeBindings runs once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 5 alone; every mask in executeBindings includes 0x20, so
            // this one bit makes every block run, e.g. 0x20 & 0x28 is nonzero.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value the field holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called through onFieldChange for local field 0. Only a whole-object change (BR._all, the id
     * a LiveData update reports) sets bit 0 and returns true so the base class schedules a rebind;
     * any other field id is ignored.
     */
    private boolean onChangeVmIsNotDisturbLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsNotDisturbLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an id matching none returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.peltador.hot.ui.home.mine.MineViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.peltador.hot.data.model.user.User) variable);
        }
        else if (BR.userAccount == variableId) {
            setUserAccount((com.peltador.hot.data.model.user.UserAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.peltador.hot.ui.home.mine.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.peltador.hot.data.model.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setUserAccount(@Nullable com.peltador.hot.data.model.user.UserAccount UserAccount) {
        // Only stores the value; no dirty bit is set and no rebind is requested here.
        this.mUserAccount = UserAccount;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; other ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNotDisturbLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot.
        com.peltador.hot.ui.home.mine.MineViewModel vm = mVm;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String userName1 = null;
        com.peltador.hot.data.model.user.User user = mUser;
        int userGender = 0;
        java.lang.String age = null;
        java.lang.String uid = null;
        boolean vmIsNotDisturb = false;
        java.lang.String idText = null;

        // Runs when the LiveData changed, vm was replaced, or everything is invalid (0x1, 0x2 or
        // 0x20).
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> vmIsNotDisturbLiveData = null;

            if (vm != null) {
                // read vm.isNotDisturbLiveData
                vmIsNotDisturbLiveData = vm.isNotDisturbLiveData();
            }
            // Observes the current LiveData as local field 0, replacing any earlier registration;
            // a null vm passes null, leaving nothing observed.
            updateLiveDataRegistration(0, vmIsNotDisturbLiveData);

            // safeUnbox turns a null value into false, so a LiveData with no value yet leaves
            // vmIsNotDisturb false.
            if (vmIsNotDisturbLiveData != null) {
                // read vm.isNotDisturbLiveData.getValue()
                vmIsNotDisturb = ViewDataBinding.safeUnbox(vmIsNotDisturbLiveData.getValue());
            }
        }
        // With a null user the locals keep their defaults (null strings, gender 0), and uid stays
        // null but is still passed to the format string for tvId.
        if ((dirtyFlags & 0x28L) != 0) {



                if (user != null) {
                    // read user.country
                    userName1 = user.getCountry();
                    // read user.gender
                    userGender = user.getGender();
                    // read user.nameAndAge
                    age = user.getNameAndAge();
                    // read user.userId
                    uid = user.getUserId();
                }


                // format the user id for display
                idText = tvId.getResources().getString(2131952499, uid);
        }
        // Reattaches the same listener to all 14 clickable views when it or everything changed;
        // btnSwitch is not among them.
        if ((dirtyFlags & 0x24L) != 0) {

            BindingAdapters.setClickListener(this.btnAccountInfo, listener);
            BindingAdapters.setClickListener(this.btnCallCard, listener);
            BindingAdapters.setClickListener(this.btnCustomerService, listener);
            BindingAdapters.setClickListener(this.btnDoNotDisturb, listener);
            BindingAdapters.setClickListener(this.btnEdit, listener);
            BindingAdapters.setClickListener(this.btnFreeCoins, listener);
            BindingAdapters.setClickListener(this.btnLuckySpin, listener);
            BindingAdapters.setClickListener(this.btnPaymentHistory, listener);
            BindingAdapters.setClickListener(this.btnSetting, listener);
            BindingAdapters.setClickListener(this.btnVouchers, listener);
            BindingAdapters.setClickListener(this.clCoinStore, listener);
            BindingAdapters.setClickListener(this.clVipContainer, listener);
            BindingAdapters.setClickListener(this.ivAvatar, listener);
            BindingAdapters.setClickListener(this.tvName, listener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // btnSwitch mirrors vmIsNotDisturb, which stays false when vm or its LiveData is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSwitch, vmIsNotDisturb);
        }
        // Uses the values computed in the 0x28 block above; tvName receives the getNameAndAge
        // value held in the local named age, and tvCountry the getCountry value held in userName1.
        if ((dirtyFlags & 0x28L) != 0) {

            BindingAdapters.setGender(this.tvAge, userGender);
            BindingAdapters.setCountry(this.tvCountry, userName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, idText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, age);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNotDisturbLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): listener
        flag 3 (0x8L): user
        flag 5 (0x20L): null
    flag mapping end*/
}
