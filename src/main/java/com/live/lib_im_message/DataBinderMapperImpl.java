/*
 * Lets the data-binding runtime find this module's one binding class. getDataBinder turns a layout
 * id and a tagged root view into an ItemOfficalMsgBindingImpl, and getLayoutId maps that root tag
 * back to the layout id. collectDependencies chains to the base adapters mapper, so that mapper's
 * layouts are looked up too. Layout ids and tags from outside this module give null or 0, which
 * leaves the runtime free to try other mappers.
 */
package com.live.lib_im_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.lib_im_message.databinding.ItemOfficalMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the IM module's binding layout (item_offical_msg) to its binding class, by R.layout id and
 * by the root view's tag "layout/item_offical_msg_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMOFFICALMSG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offical_msg, LAYOUT_ITEMOFFICALMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a missing key, so 0 means the layout does not belong to this
    // module; this module's own numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_ITEMOFFICALMSG) {
        // Only this exact root tag is accepted; a view that carries any other tag throws rather
        // than being bound to the wrong class.
        if ("layout/item_offical_msg_0".equals(tag)) {
          return new ItemOfficalMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offical_msg is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Multi-view binding is never produced here: for a known layout only the first view's tag is
    // checked, and the result is null either way.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the map gives 0, the same value that means "not this module's layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_offical_msg_0", R.layout.item_offical_msg);
    }
  }
}
