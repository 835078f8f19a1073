/*
 * Maps layout resource ids to data binding classes for the twelve layouts listed here. Lookup
 * takes two steps: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local index, and a
 * switch on that index checks the root view's tag before constructing the matching BindingImpl.
 * getLayoutId runs the other way, from tag string to R.layout id, through InnerLayoutIdLookup,
 * while convertBrIdToString names variable ids through InnerBrLookup. Unknown layouts give null or
 * 0, and collectDependencies adds the mapper of the base adapters library.
 */
package com.example.projectcollection2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.databinding.DiaAgreeBindingImpl;
import com.example.projectcollection2.databinding.DiaTipsBindingImpl;
import com.example.projectcollection2.databinding.ItemColorPickerBindingImpl;
import com.example.projectcollection2.databinding.ItemDrawerStickerBindingImpl;
import com.example.projectcollection2.databinding.ItemDrawerTemplateBindingImpl;
import com.example.projectcollection2.databinding.ItemFontBindingImpl;
import com.example.projectcollection2.databinding.ItemFontSmallBindingImpl;
import com.example.projectcollection2.databinding.ItemHotBindingImpl;
import com.example.projectcollection2.databinding.ItemMyBindingImpl;
import com.example.projectcollection2.databinding.ItemNavigationBindingImpl;
import com.example.projectcollection2.databinding.LayoutLoadBindingImpl;
import com.example.projectcollection2.databinding.LayoutTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not in this table".
   */
  private static final int LAYOUT_DIAAGREE = 1;

  private static final int LAYOUT_DIATIPS = 2;

  private static final int LAYOUT_ITEMCOLORPICKER = 3;

  private static final int LAYOUT_ITEMDRAWERSTICKER = 4;

  private static final int LAYOUT_ITEMDRAWERTEMPLATE = 5;

  private static final int LAYOUT_ITEMFONT = 6;

  private static final int LAYOUT_ITEMFONTSMALL = 7;

  private static final int LAYOUT_ITEMHOT = 8;

  private static final int LAYOUT_ITEMMY = 9;

  private static final int LAYOUT_ITEMNAVIGATION = 10;

  private static final int LAYOUT_LAYOUTLOAD = 11;

  private static final int LAYOUT_LAYOUTTITLE = 12;

  /**
   * Keyed by R.layout id, with a capacity of 12 to match the number of entries put in the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Runs once, when the class is initialised, so the table is filled before any getDataBinder
    // call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_agree, LAYOUT_DIAAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_tips, LAYOUT_DIATIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_picker, LAYOUT_ITEMCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_sticker, LAYOUT_ITEMDRAWERSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_template, LAYOUT_ITEMDRAWERTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_small, LAYOUT_ITEMFONTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot, LAYOUT_ITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my, LAYOUT_ITEMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load, LAYOUT_LAYOUTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_hot gives 8 and reaches the LAYOUT_ITEMHOT case; an unlisted id
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a listed layout, a root view with no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout path with suffix _0. Any other tag,
      // such as one from a different layout, throws IllegalArgumentException quoting the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIAAGREE: {
          if ("layout/dia_agree_0".equals(tag)) {
            return new DiaAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIATIPS: {
          if ("layout/dia_tips_0".equals(tag)) {
            return new DiaTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORPICKER: {
          if ("layout/item_color_picker_0".equals(tag)) {
            return new ItemColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERSTICKER: {
          if ("layout/item_drawer_sticker_0".equals(tag)) {
            return new ItemDrawerStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERTEMPLATE: {
          if ("layout/item_drawer_template_0".equals(tag)) {
            return new ItemDrawerTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONT: {
          if ("layout/item_font_0".equals(tag)) {
            return new ItemFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTSMALL: {
          if ("layout/item_font_small_0".equals(tag)) {
            return new ItemFontSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOT: {
          if ("layout/item_hot_0".equals(tag)) {
            return new ItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMY: {
          if ("layout/item_my_0".equals(tag)) {
            return new ItemMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATION: {
          if ("layout/item_navigation_0".equals(tag)) {
            return new ItemNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOAD: {
          if ("layout/layout_load_0".equals(tag)) {
            return new LayoutLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles layouts with several root views; a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout id still ends in null after the tag check, while a
      // missing tag on views[0] still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_font_0" gives R.layout.item_font, whereas "layout/item_font_1" is
    // absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and maps to "_all"; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A single dependency is returned: the mapper of the base adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the map is built only when the class is first used, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. The keys must match the tag strings in the
   * switch exactly, or a tag accepted there would give 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/dia_agree_0", com.example.projectcollection2.R.layout.dia_agree);
      sKeys.put("layout/dia_tips_0", com.example.projectcollection2.R.layout.dia_tips);
      sKeys.put("layout/item_color_picker_0", com.example.projectcollection2.R.layout.item_color_picker);
      sKeys.put("layout/item_drawer_sticker_0", com.example.projectcollection2.R.layout.item_drawer_sticker);
      sKeys.put("layout/item_drawer_template_0", com.example.projectcollection2.R.layout.item_drawer_template);
      sKeys.put("layout/item_font_0", com.example.projectcollection2.R.layout.item_font);
      sKeys.put("layout/item_font_small_0", com.example.projectcollection2.R.layout.item_font_small);
      sKeys.put("layout/item_hot_0", com.example.projectcollection2.R.layout.item_hot);
      sKeys.put("layout/item_my_0", com.example.projectcollection2.R.layout.item_my);
      sKeys.put("layout/item_navigation_0", com.example.projectcollection2.R.layout.item_navigation);
      sKeys.put("layout/layout_load_0", com.example.projectcollection2.R.layout.layout_load);
      sKeys.put("layout/layout_title_0", com.example.projectcollection2.R.layout.layout_title);
    }
  }
}
