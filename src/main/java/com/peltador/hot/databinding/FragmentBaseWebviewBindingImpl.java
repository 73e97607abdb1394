/*
 * Concrete binding for fragment_base_webview. The static id table directs mapBindings to collect
 * the root and four id views into an array of five. The private constructor then casts each slot
 * into the parent's fields. No variables or observed fields exist, so the only state is the dirty
 * flag word. The constructor sets that word and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;
import com.peltador.hot.ui.widget.NavTitleBar;

public class FragmentBaseWebviewBindingImpl extends FragmentBaseWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root. nav_title_bar takes slot 1, wv_content 2, pb_progress 3 and footer_space
    // 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_title_bar, 1);
    sViewsWithIds.put(R.id.wv_content, 2);
    sViewsWithIds.put(R.id.pb_progress, 3);
    sViewsWithIds.put(R.id.footer_space, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set, so the binding reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentBaseWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentBaseWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (footer_space) is passed first and slot 2 (wv_content) last, to match the parent's
    // alphabetical parameter order.
    super(bindingComponent, root, 0
        , (Space) bindings[4]
        , (NavTitleBar) bindings[1]
        , (ProgressBar) bindings[3]
        , (WebView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's leftover inflation tag, and setRootTag then stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass instead of running it inline; the pass ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock so a concurrent invalidateAll or executeBindings is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared, so the call stores nothing and returns true for any id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
