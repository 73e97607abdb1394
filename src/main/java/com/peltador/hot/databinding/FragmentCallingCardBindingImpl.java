/*
 * Concrete binding for the calling-card layout: it looks up the views once, keeps a dirty bitmask,
 * and on each rebind attaches the shared click listener to the get and use buttons and to the card
 * container. setListener and invalidateAll only set bits and request a rebind. executeBindings,
 * which the library runs later, takes and clears the mask under the same lock and applies the
 * listener when either bit is set. No observable fields are tracked, so onFieldChange never
 * reports a change.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.nav.directions.common.binding.BindingAdapters;

public class FragmentCallingCardBindingImpl extends FragmentCallingCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array mapBindings returns. Slots 4 to 21 come from this table;
   * slots 0 to 3 (the root, the card and the two buttons) are found by their binding tags, which
   * the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363223, 4);
    sViewsWithIds.put(2131363444, 5);
    sViewsWithIds.put(2131363995, 6);
    sViewsWithIds.put(2131363972, 7);
    sViewsWithIds.put(2131363849, 8);
    sViewsWithIds.put(2131362513, 9);
    sViewsWithIds.put(2131363973, 10);
    sViewsWithIds.put(2131364016, 11);
    sViewsWithIds.put(2131363792, 12);
    sViewsWithIds.put(2131364017, 13);
    sViewsWithIds.put(2131363793, 14);
    sViewsWithIds.put(2131363794, 15);
    sViewsWithIds.put(2131364018, 16);
    sViewsWithIds.put(2131363795, 17);
    sViewsWithIds.put(2131363796, 18);
    sViewsWithIds.put(2131364019, 19);
    sViewsWithIds.put(2131363797, 20);
    sViewsWithIds.put(2131363798, 21);
  }

  /**
   * The layout's root container, in slot 0; kept only so its binding tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0x1: listener changed, bit 0x2: rebind everything
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and fills 22 slots, indexes 0 through 21, one per view the private
   * constructor casts.
   */
  public FragmentCallingCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentCallingCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot that the id table or a tag assigned to that view, for example
    // btnGet in slot 3 and btnUse in slot 2; any reordering must keep the superclass parameter
    // order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.peltador.hot.ui.widget.NavTitleBar) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[19]
        );
    // Clears the binding tags that mapBindings used to find these four views, leaving their tags
    // null.
    this.btnGet.setTag(null);
    this.btnUse.setTag(null);
    this.clCard.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can find it from that view later.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings runs even if setListener is never
    // called; the listener applied then is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is replaced; that is harmless because
        // executeBindings tests both bits with the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero mask counts as pending, including the initial -1 before invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the id this binding uses for the listener variable, the same id passed to
    // notifyPropertyChanged. Other ids return false, which tells the caller the variable is not
    // part of this layout.
    if (17 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Setting the bit under the lock pairs with the take-and-clear in executeBindings, so a
      // change made while bindings run is kept for the next pass.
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
      // Copies and resets the mask in one locked step; a setListener after this point sets 0x1
      // again and causes a further rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;
    // 0x3 matches either a listener change or a full rebind; for example, right after construction
    // the mask is 0x2, and 0x2 & 0x3 = 2, so the listener is applied.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindClickListener(this.btnGet, listener);
      BindingAdapters.bindClickListener(this.btnUse, listener);
      // The card uses the plain setter while the two buttons go through the adapter. The same
      // listener instance serves all three views, so it tells the source apart by its View
      // argument.
      this.clCard.setOnClickListener(listener);
    }
  }
}
