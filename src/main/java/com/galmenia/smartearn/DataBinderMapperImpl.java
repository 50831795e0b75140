/*
 * Maps data-binding layout IDs to their generated binding classes. A static lookup turns the two
 * known layout resource IDs into local codes 1 and 2. getDataBinder then checks the root view's
 * tag before constructing the matching binding. Layouts not in the lookup yield null, which leaves
 * them to the dependency mapper returned by collectDependencies.
 */
package com.galmenia.smartearn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coins.ui.CoinsBindingImpl;
import app.coins.ui.FlipCardsBinding;

import com.mjm.earnmoney.smartearn.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, which is why the local codes start at 1 and the
   * lookups test for a value greater than 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_reward, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_card, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> newList = new ArrayList<DataBinderMapper>(1);
    // Adds the library's base adapters mapper so bindings it knows can also be resolved.
    newList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return newList;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, the flip_card layout ID gives 2 and builds FlipCardsBinding, while any unlisted
    // layout ID gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; any other tag on a known layout throws
          // IllegalArgumentException rather than returning null.
          if ("layout/collect_reward_0".equals(tag)) {
            return new CoinsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collect_reward is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/flip_card_0".equals(tag)) {
            return new FlipCardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for flip_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
