/*
 * Binds one card layout to two inputs: a click listener and a MatchAnchorInfo. Setting either one
 * stores it, sets a dirty bit and asks for a rebind. executeBindings then copies and clears the
 * bits under the lock, and refreshes only the views tied to the bits that were set. The listener
 * goes to four clickable views. The anchor's nested user info fills a gender icon and three text
 * views. Every field and dirty-bit change happens inside synchronized (this), so setters called
 * from any thread stay consistent with the bits that the binding pass reads.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.peltador.hot.data.model.anchor.MatchAnchorInfo;
import com.peltador.hot.data.model.user.User;
import com.peltador.hot.ui.widget.CountDownView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.nav.directions.binding.adapter.BindingAdapters;

public class FragmentOnCamItemBindingImpl extends FragmentOnCamItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362777, 9);
        sViewsWithIds.put(2131362870, 10);
        sViewsWithIds.put(2131364050, 11);
        sViewsWithIds.put(2131362846, 12);
        sViewsWithIds.put(2131362461, 13);
        sViewsWithIds.put(2131363421, 14);
        sViewsWithIds.put(2131362378, 15);
        sViewsWithIds.put(2131362968, 16);
        sViewsWithIds.put(2131363965, 17);
        sViewsWithIds.put(2131362566, 18);
        sViewsWithIds.put(2131363280, 19);
        sViewsWithIds.put(2131363386, 20);
        sViewsWithIds.put(2131362915, 21);
        sViewsWithIds.put(2131362841, 22);
        sViewsWithIds.put(2131362839, 23);
        sViewsWithIds.put(2131362932, 24);
        sViewsWithIds.put(2131362568, 25);
        sViewsWithIds.put(2131362703, 26);
        sViewsWithIds.put(2131362899, 27);
        sViewsWithIds.put(2131363004, 28);
        sViewsWithIds.put(2131362934, 29);
        sViewsWithIds.put(2131362557, 30);
        sViewsWithIds.put(2131362713, 31);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ImageView mboundView2;

    /**
     * Bit 0x1 marks the listener as changed, 0x2 marks the anchor as changed and 0x4 forces a full
     * rebind. The -1 start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnCamItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 is the size of the bindings array, covering slots 0 to 31. Every index the map or
        // the tags use must fall below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentOnCamItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base class constructor. Reordering a
        // layout slot without updating its position here would hand a view to the wrong field or
        // fail the cast.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[15]
                , (MaterialButton) bindings[8]
                , (ConstraintLayout) bindings[13]
                , (CountDownView) bindings[30]
                , (MaterialCardView) bindings[18]
                , (MaterialCardView) bindings[25]
                , (FrameLayout) bindings[26]
                , (Space) bindings[31]
                , (Space) bindings[9]
                , (ImageView) bindings[23]
                , (ImageView) bindings[22]
                , (RoundedImageView) bindings[12]
                , (ImageView) bindings[10]
                , (ImageView) bindings[27]
                , (ImageView) bindings[5]
                , (RoundedImageView) bindings[21]
                , (ImageView) bindings[24]
                , (ImageView) bindings[29]
                , (ConstraintLayout) bindings[16]
                , (LottieAnimationView) bindings[7]
                , (LottieAnimationView) bindings[28]
                , (PlayerView) bindings[19]
                , (ShimmerFrameLayout) bindings[20]
                , (Space) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (View) bindings[11]);
        // These views were found through their binding tags. Clearing the tags after mapping
        // leaves them free for other uses.
        this.btnSkip.setTag(null);
        this.ivReport.setTag(null);
        this.lottieAnchorLike.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAnchorIntroduction.setTag(null);
        this.tvCountry.setTag(null);
        this.tvNameAndAge.setTag(null);
        this.tvUnlock.setTag(null);
        // The root is tagged so that a later bind on the same root can find this binding object
        // again.
        setRootTag(root);
        // This queues the first binding pass, so the views get the default listener and anchor
        // values (both null) even if nothing is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing it in is enough, because 0x4 already falls inside
            // both masks that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A variable id chooses the setter, and 17 and 18 are the same ids the two setters pass to
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable
        // was not accepted.
        if (17 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (18 == variableId) {
            setMatchAnchor((MatchAnchorInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        // The field is written before the dirty bit is set, so a binding pass that sees bit 0x1
        // also sees the new listener.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setMatchAnchor(@Nullable MatchAnchorInfo MatchAnchor) {
        this.mMatchAnchor = MatchAnchor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and reset in one locked step. A setter that runs while views are
        // being updated sets fresh bits and asks for another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String MatchAnchorAnchorInfoCountryAndAge = null;
        User MatchAnchorAnchorInfo = null;
        MatchAnchorInfo MatchAnchor = mMatchAnchor;
        java.lang.String MatchAnchorAnchorInfoUserName = null;
        java.lang.String MatchAnchorAnchorInfoAbout = null;
        int tvNameAndAgeMatchAnchorAnchorInfoGender = 0;

        // 0x5 matches a changed listener (0x1) or a full rebind (0x4). For example, after only
        // setListener the flags are 0x1, this block runs, and the anchor block below (0x6) is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setClickListener(this.btnSkip, listener);
            BindingAdapters.setClickListener(this.ivReport, listener);
            // The like animation gets the listener directly instead of through BindingAdapters, so
            // any extra handling that adapter does is not applied to this view.
            this.lottieAnchorLike.setOnClickListener(listener);
            BindingAdapters.setClickListener(this.tvUnlock, listener);
        }
        // 0x6 matches a changed anchor (0x2) or a full rebind (0x4). The first pass after
        // construction has flags 0x4, so both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null anchor or a null anchorInfo, the three text views are set to null text
            // and the gender icon receives 0.
            if (MatchAnchor != null) {
                // read matchAnchor.anchorInfo
                MatchAnchorAnchorInfo = MatchAnchor.getAnchorInfo();
            }
            if (MatchAnchorAnchorInfo != null) {
                // read matchAnchor.anchorInfo.countryAndAge
                MatchAnchorAnchorInfoCountryAndAge = MatchAnchorAnchorInfo.getCountryAndAge();
                // read matchAnchor.anchorInfo.userName
                MatchAnchorAnchorInfoUserName = MatchAnchorAnchorInfo.getUserName();
                // read matchAnchor.anchorInfo.about
                MatchAnchorAnchorInfoAbout = MatchAnchorAnchorInfo.getAbout();
                tvNameAndAgeMatchAnchorAnchorInfoGender = MatchAnchorAnchorInfo.getGender();
            }

            // The gender value is passed to the adapter as a plain int, so a missing user shows
            // whatever that adapter does for 0.
            BindingAdapters.setGenderIcon(this.mboundView2, tvNameAndAgeMatchAnchorAnchorInfoGender);
            TextViewBindingAdapter.setText(this.tvAnchorIntroduction, MatchAnchorAnchorInfoAbout);
            TextViewBindingAdapter.setText(this.tvCountry, MatchAnchorAnchorInfoCountryAndAge);
            TextViewBindingAdapter.setText(this.tvNameAndAge, MatchAnchorAnchorInfoUserName);
        }
    }

}
