/*
 * Concrete binding for fragment_base_web. A static table maps each view id to an array slot,
 * mapBindings walks the inflated tree into an array of eight, and the private constructor hands
 * those slots to the parent's fields. The layout has no variables or observed fields. The dirty
 * flags therefore only record whether a rebind has run, and executeBindings just clears them.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class FragmentBaseWebBindingImpl extends FragmentBaseWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root. The ids take slots 1 to 7 in layout order, from cl_title_container at 1
    // down to footer_space at 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_title_container, 1);
    sViewsWithIds.put(R.id.head_space, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.wv_content, 5);
    sViewsWithIds.put(R.id.pb_progress, 6);
    sViewsWithIds.put(R.id.footer_space, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentBaseWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven id-mapped views. The count must stay above the largest
    // index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentBaseWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is the parent's alphabetical order, so for example footer_space from slot 7 comes
    // second and head_space from slot 2 third.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (Space) bindings[7]
        , (Space) bindings[2]
        , (ImageView) bindings[3]
        , (ProgressBar) bindings[6]
        , (TextView) bindings[4]
        , (WebView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that inflation left on the root, and setRootTag then links this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, which here only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial all-ones value with a single dirty bit under the lock used by the
      // other flag readers and writers.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, means a pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The layout declares no variables, so nothing is stored and every id gets true.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flags are cleared, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
