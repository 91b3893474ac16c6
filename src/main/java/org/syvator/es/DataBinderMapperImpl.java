/*
 * Handles data-binding lookups for the app module. Binding-variable ids are turned into names
 * through a fixed 31-entry table. Layout ids and layout tags go through tables that hold no
 * entries, so those lookups return null or 0. collectDependencies returns four further mappers
 * from the library modules alongside this one.
 */
package org.syvator.es;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns SparseIntArray's default of 0 for
   * every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(4);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new lib.page.core.DataBinderMapperImpl());
    arrayList.add(new lib.weather.DataBinderMapperImpl());
    arrayList.add(new com.callalin.delivery.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get returns null for ids not in the table; for example, 29 gives viewModel,
    // while 31 or -1 give null.
    return (String)org.syvator.es.DataBinderMapperImpl.InnerBrLookup.brNames.get(brId);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the lookup table empty, this test holds for any layoutId, so the method returns null
    // before it reaches the tag check.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0)
      return null; 
    if (view.getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, and a tag missing from layoutIds falls through to i, which is
    // still 0.
    int i = 0;
    if (tag == null)
      return 0; 
    Integer integer = (Integer)org.syvator.es.DataBinderMapperImpl.InnerLayoutIdLookup.layoutIds.get(tag);
    if (integer != null)
      return integer.intValue(); 
    return i;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, so no index error can occur.
    if (views == null)
      return null; 
    if (views.length == 0)
      return null; 
    // This is the same empty-table test as the single-view overload, so it returns null for every
    // layoutId.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0)
      return null; 
    if (views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  public static class InnerBrLookup {
    /**
     * Each key equals a binding-variable id; the initial capacity of 31 fits ids 0 through 30
     * without resizing.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(31);
    
    static {
      brNames.put(0, "_all");
      brNames.put(1, "category");
      brNames.put(2, "choice");
      brNames.put(3, "choiceAdapter");
      brNames.put(4, "data");
      brNames.put(5, "description");
      brNames.put(6, "hanjaGuide");
      brNames.put(7, "icDeleteMinus");
      brNames.put(8, "icNextDrawableId");
      brNames.put(9, "icRefreshDrawableId");
      brNames.put(10, "imgHistoryEmpty");
      brNames.put(11, "isEdit");
      brNames.put(12, "item");
      brNames.put(13, "itemDecoration");
      brNames.put(14, "next");
      brNames.put(15, "onClickCustom");
      brNames.put(16, "onClickDelete");
      brNames.put(17, "onClickItem");
      brNames.put(18, "onClickPersonalityTestCategory");
      brNames.put(19, "page");
      brNames.put(20, "popularQuestion");
      brNames.put(21, "position");
      brNames.put(22, "questionUserContentWithStyle");
      brNames.put(23, "questionWithChoices");
      brNames.put(24, "recycledViewPool");
      brNames.put(25, "recyclerViewItemDecoration");
      brNames.put(26, "sharedViewModel");
      brNames.put(27, "showCharacter");
      brNames.put(28, "testType");
      brNames.put(29, "viewModel");
      brNames.put(30, "vm");
    }
  }
  
  public static class InnerLayoutIdLookup {
    /**
     * No entries are ever put, so getLayoutId never finds a match.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
