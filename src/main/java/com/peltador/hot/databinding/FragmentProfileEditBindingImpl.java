/*
 * Binds the profile-editing screen's views to a view model and a click handler. The view model
 * supplies the user name, the about text and a birthday LiveData, and six clickable areas forward
 * taps to the click handler. Each setter stores its variable, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose masks match. The birthday LiveData is watched as local field 0, so a change to it
 * arrives through onFieldChange and refreshes only the birthday text.
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.nav.directions.event.callback.AppPreferences;

/**
 * Acts as the callback for its own AppPreferences listeners and dispatches on their source ids in
 * _internalCallbackOnClick.
 */
public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding  implements AppPreferences.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 10 to 15 are found by id
        // rather than by binding tag, and these views are only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363223, 10);
        sViewsWithIds.put(2131362900, 11);
        sViewsWithIds.put(2131363878, 12);
        sViewsWithIds.put(2131362879, 13);
        sViewsWithIds.put(2131362850, 14);
        sViewsWithIds.put(2131363800, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener is created once in the constructor and attached to its view only on a full
     * rebind (flag 0x8), so every rebind reuses the same instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 16-slot array: slots 0 to 9 from
        // binding tags and slots 10 to 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields, which is only the birthday LiveData. The
        // view arguments must keep the superclass constructor's parameter order, each cast from
        // its fixed slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.peltador.hot.ui.widget.NavTitleBar) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding markers that mapBindings used to find these views.
        this.clAboutMe.setTag(null);
        this.clDateOfBirth.setTag(null);
        this.clGender.setTag(null);
        this.clHeadPortrait.setTag(null);
        this.clNickname.setTag(null);
        this.etAboutMe.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBirthday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new AppPreferences(this, 6);
        // Source ids 1 to 6 match the cases in _internalCallbackOnClick. executeBindings decides
        // which view gets which listener; for example, id 2 goes on ivAvatar.
        mCallback4 = new AppPreferences(this, 4);
        mCallback2 = new AppPreferences(this, 2);
        mCallback5 = new AppPreferences(this, 5);
        mCallback3 = new AppPreferences(this, 3);
        mCallback1 = new AppPreferences(this, 1);
        // Schedules the first full bind, which overwrites the all-ones initial mDirtyFlags with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings (0xb, 0xa and 0x8), so all views are
                // rebound. Plain assignment is enough because 0x8 already covers the other bits.
                mDirtyFlags = 0x8L;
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
        // 25 and 5 are the same ids that setVm and setClick pass to notifyPropertyChanged. Unknown
        // ids return false, so the caller learns the variable is not part of this layout.
        if (25 == variableId) {
            setVm((com.peltador.hot.ui.home.mine.EditProfileViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.peltador.hot.ui.home.mine.EditProfileFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.peltador.hot.ui.home.mine.EditProfileViewModel Vm) {
        // 0x2 is in both masks 0xb and 0xa. A new vm therefore re-registers the birthday observer
        // and rereads the profile texts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.peltador.hot.ui.home.mine.EditProfileFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 matches no mask in executeBindings, so a new click handler rebinds no view. The
            // listeners read mClick only when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the birthday LiveData registered in executeBindings. Any other
                // id returns false.
                return onChangeVmBirthdayLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBirthdayLiveData(androidx.lifecycle.LiveData<java.lang.String> VmBirthdayLiveData, int fieldId) {
        // Only fieldId 0 sets the birthday bit. Returning true asks the base class for a rebind,
        // and false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass keeps its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmBirthdayLiveData = null;
        java.lang.String vmUserProfileGetAbout = null;
        java.lang.String vmBirthdayLiveDataGetValue = null;
        com.peltador.hot.ui.home.mine.EditProfileViewModel vm = mVm;
        com.peltador.hot.data.model.user.User vmUserProfile = null;
        java.lang.String vmUserProfileGetUserName = null;

        // Mask 0xb covers birthday, vm or all. For example, a birthday-only change (0x1) enters
        // here but skips the inner 0xa block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.birthdayLiveData
                    vmBirthdayLiveData = vm.getBirthdayLiveData();
                }
                // This runs even when vmBirthdayLiveData is null. Switching to a null or different
                // vm drops the observer on the previous LiveData, and tvBirthday then gets null
                // text.
                updateLiveDataRegistration(0, vmBirthdayLiveData);


                if (vmBirthdayLiveData != null) {
                    // read vm.birthdayLiveData.getValue()
                    vmBirthdayLiveDataGetValue = vmBirthdayLiveData.getValue();
                }
            // Mask 0xa covers vm or all. The user profile itself is not observed, so its texts
            // refresh only on setVm or a full invalidate.
            if ((dirtyFlags & 0xaL) != 0) {

                if (vm != null) {
                    // read vm.userProfile
                    vmUserProfile = vm.getUserProfile();
                }


                if (vmUserProfile != null) {
                    // read vm.userProfile.about
                    vmUserProfileGetAbout = vmUserProfile.getAbout();
                    // read vm.userProfile.userName
                    vmUserProfileGetUserName = vmUserProfile.getUserName();
                }
            }
        }
        // Listener ids by view: head portrait 1, avatar 2, nickname 3, gender 4, date of birth 5,
        // about 6.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clAboutMe.setOnClickListener(mCallback6);
            this.clDateOfBirth.setOnClickListener(mCallback5);
            this.clGender.setOnClickListener(mCallback4);
            this.clHeadPortrait.setOnClickListener(mCallback1);
            this.clNickname.setOnClickListener(mCallback3);
            this.ivAvatar.setOnClickListener(mCallback2);
        }
        // This uses the same 0xa mask as the read above. The still-null profile locals from a
        // birthday-only pass are never written into the views.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAboutMe, vmUserProfileGetAbout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserProfileGetUserName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, vmBirthdayLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Cases 1 and 2 both open the avatar selector, from the head-portrait row and from the
            // avatar image. In every case a tap does nothing while no click handler is set.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.peltador.hot.ui.home.mine.EditProfileFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.showAvatarSelector();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.peltador.hot.ui.home.mine.EditProfileFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.showAvatarSelector();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.peltador.hot.ui.home.mine.EditProfileFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.navigateToEditName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.peltador.hot.ui.home.mine.EditProfileFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.showGenderSelector();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.peltador.hot.ui.home.mine.EditProfileFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.showBirthdayPicker();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.peltador.hot.ui.home.mine.EditProfileFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.navigateToEditAbout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.birthdayLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
