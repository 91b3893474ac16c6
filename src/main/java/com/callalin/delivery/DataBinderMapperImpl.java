/*
 * Connects this module's layout resources to their data-binding classes, working as a lookup
 * service for the androidx data-binding runtime. A binding request arrives as an R.layout id and
 * first becomes a private ordinal (1 to 24) through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * is then checked against the one tag string each layout expects before the matching binding class
 * is constructed. getLayoutId runs the other way, from a tag string back to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. All tables are static, filled once during class initialisation, and only read
 * afterwards.
 */
package com.callalin.delivery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.databinding.ActivityDeliveryOthersBindingImpl;
import com.callalin.delivery.databinding.BtnDeliveryNextBindingImpl;
import com.callalin.delivery.databinding.BubbleTodayCountBindingImpl;
import com.callalin.delivery.databinding.DialogDeliveryGuideBindingImpl;
import com.callalin.delivery.databinding.DialogDeliverySettingBindingImpl;
import com.callalin.delivery.databinding.DialogDeliveryTimepickerBindingImpl;
import com.callalin.delivery.databinding.DialogSelectDeliveryBindingImpl;
import com.callalin.delivery.databinding.DialogSelectDeliveryBindingNightImpl;
import com.callalin.delivery.databinding.DialogSelectListBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryEmotionStepOneBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryEmotionStepTwo11BindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryEmotionStepTwoBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryEtcBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryFourWordBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryFunBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryIdiomBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryPatternBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryPrayBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliverySoundBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryTalkBindingImpl;
import com.callalin.delivery.databinding.ItemDialogAnimalBindingImpl;
import com.callalin.delivery.databinding.ItemPrayEmotionChoiceBindingImpl;
import com.callalin.delivery.databinding.ItemReviewSettingBindingImpl;
import com.callalin.delivery.databinding.LayoutSelectDeliveryItemBindingImpl;
import com.callalin.delivery.databinding.LayoutUnitDialogListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table and every method result here depends on the R.layout ids and tag strings staying in
 * step. Adding a layout therefore means adding a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a
 * switch case in getDataBinder and an InnerLayoutIdLookup key. If any one of these is missing, the
 * lookups either return null or 0 or end in an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ ordinals run without gaps from 1 to 24 and none of them is 0. SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads that 0 as "layout not handled
   * here". An ordinal of 0 would therefore make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYDELIVERYOTHERS = 1;

  private static final int LAYOUT_BTNDELIVERYNEXT = 2;

  private static final int LAYOUT_BUBBLETODAYCOUNT = 3;

  private static final int LAYOUT_DIALOGDELIVERYGUIDE = 4;

  private static final int LAYOUT_DIALOGDELIVERYSETTING = 5;

  private static final int LAYOUT_DIALOGDELIVERYTIMEPICKER = 6;

  private static final int LAYOUT_DIALOGSELECTDELIVERY = 7;

  private static final int LAYOUT_DIALOGSELECTLIST = 8;

  private static final int LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPONE = 9;

  private static final int LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPTWO = 10;

  private static final int LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPTWO11 = 11;

  private static final int LAYOUT_FRAGMENTDELIVERYETC = 12;

  private static final int LAYOUT_FRAGMENTDELIVERYFOURWORD = 13;

  private static final int LAYOUT_FRAGMENTDELIVERYFUN = 14;

  private static final int LAYOUT_FRAGMENTDELIVERYIDIOM = 15;

  private static final int LAYOUT_FRAGMENTDELIVERYPATTERN = 16;

  private static final int LAYOUT_FRAGMENTDELIVERYPRAY = 17;

  private static final int LAYOUT_FRAGMENTDELIVERYSOUND = 18;

  private static final int LAYOUT_FRAGMENTDELIVERYTALK = 19;

  private static final int LAYOUT_ITEMDIALOGANIMAL = 20;

  private static final int LAYOUT_ITEMPRAYEMOTIONCHOICE = 21;

  private static final int LAYOUT_ITEMREVIEWSETTING = 22;

  private static final int LAYOUT_LAYOUTSELECTDELIVERYITEM = 23;

  private static final int LAYOUT_LAYOUTUNITDIALOGLISTITEM = 24;

  /**
   * Keyed by R.layout resource id, with the private ordinal as the value. The initial capacity of
   * 24 matches the 24 puts below, one per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put links one resource id to its ordinal, and the order of the puts has no effect.
    // dialog_select_delivery gets only one entry here even though two tags exist for it. The
    // choice between its day and night bindings is made later from the tag, not from the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_others, LAYOUT_ACTIVITYDELIVERYOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_delivery_next, LAYOUT_BTNDELIVERYNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_today_count, LAYOUT_BUBBLETODAYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_guide, LAYOUT_DIALOGDELIVERYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_setting, LAYOUT_DIALOGDELIVERYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_timepicker, LAYOUT_DIALOGDELIVERYTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_delivery, LAYOUT_DIALOGSELECTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_list, LAYOUT_DIALOGSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_emotion_step_one, LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_emotion_step_two, LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_emotion_step_two11, LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPTWO11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_etc, LAYOUT_FRAGMENTDELIVERYETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_four_word, LAYOUT_FRAGMENTDELIVERYFOURWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_fun, LAYOUT_FRAGMENTDELIVERYFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_idiom, LAYOUT_FRAGMENTDELIVERYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_pattern, LAYOUT_FRAGMENTDELIVERYPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_pray, LAYOUT_FRAGMENTDELIVERYPRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_sound, LAYOUT_FRAGMENTDELIVERYSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_talk, LAYOUT_FRAGMENTDELIVERYTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_animal, LAYOUT_ITEMDIALOGANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pray_emotion_choice, LAYOUT_ITEMPRAYEMOTIONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_setting, LAYOUT_ITEMREVIEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_delivery_item, LAYOUT_LAYOUTSELECTDELIVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unit_dialog_list_item, LAYOUT_LAYOUTUNITDIALOGLISTITEM);
  }

  /**
   * Returns the other mappers this module relies on, one from the androidx baseAdapters package
   * and one from lib.page.core. Layouts and variables not listed here are expected to be resolved
   * through them. A new two-element list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lib.page.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts a binding variable id to its name by reading InnerBrLookup. SparseArray.get yields
   * null for an id it does not hold, so only ids 0 to 3 give a name. For example, 2 returns
   * "viewModel" and 7 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Resolves a single inflated root view to its binding object. There are three possible outcomes:
   * null when layoutId does not belong to this module, a new binding object when the id and tag
   * agree, and an exception when the id is known but the tag is missing or wrong. Returning null
   * is what tells the caller this mapper does not handle the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table comes back as 0. It fails the > 0 test and drops
    // straight to the final return null without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules
      // never go through this check. Once the id matches, a missing tag is a hard failure: a
      // registered layout never quietly yields null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single literal for that layout, calling equals on the
      // literal so any tag object can be passed. A tag belonging to a different layout does not
      // fall through to another case. It throws IllegalArgumentException, with a message built by
      // passing the tag and fixed text to CommonUtils2.appendObject.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELIVERYOTHERS: {
          if ("layout/activity_delivery_others_0".equals(tag)) {
            return new ActivityDeliveryOthersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for activity_delivery_others is invalid. Received: "));
        }
        case  LAYOUT_BTNDELIVERYNEXT: {
          if ("layout/btn_delivery_next_0".equals(tag)) {
            return new BtnDeliveryNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for btn_delivery_next is invalid. Received: "));
        }
        case  LAYOUT_BUBBLETODAYCOUNT: {
          if ("layout/bubble_today_count_0".equals(tag)) {
            return new BubbleTodayCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for bubble_today_count is invalid. Received: "));
        }
        case  LAYOUT_DIALOGDELIVERYGUIDE: {
          if ("layout/dialog_delivery_guide_0".equals(tag)) {
            return new DialogDeliveryGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for dialog_delivery_guide is invalid. Received: "));
        }
        case  LAYOUT_DIALOGDELIVERYSETTING: {
          if ("layout/dialog_delivery_setting_0".equals(tag)) {
            return new DialogDeliverySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for dialog_delivery_setting is invalid. Received: "));
        }
        case  LAYOUT_DIALOGDELIVERYTIMEPICKER: {
          if ("layout/dialog_delivery_timepicker_0".equals(tag)) {
            return new DialogDeliveryTimepickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for dialog_delivery_timepicker is invalid. Received: "));
        }
        // dialog_select_delivery is the only layout here with two variants, and both share ordinal
        // 7. The night tag is tested first and builds DialogSelectDeliveryBindingNightImpl, while
        // the default tag builds DialogSelectDeliveryBindingImpl. Any other tag throws.
        case  LAYOUT_DIALOGSELECTDELIVERY: {
          if ("layout-night/dialog_select_delivery_0".equals(tag)) {
            return new DialogSelectDeliveryBindingNightImpl(component, view);
          }
          if ("layout/dialog_select_delivery_0".equals(tag)) {
            return new DialogSelectDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for dialog_select_delivery is invalid. Received: "));
        }
        case  LAYOUT_DIALOGSELECTLIST: {
          if ("layout/dialog_select_list_0".equals(tag)) {
            return new DialogSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for dialog_select_list is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPONE: {
          if ("layout/fragment_delivery_emotion_step_one_0".equals(tag)) {
            return new FragmentDeliveryEmotionStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for fragment_delivery_emotion_step_one is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPTWO: {
          if ("layout/fragment_delivery_emotion_step_two_0".equals(tag)) {
            return new FragmentDeliveryEmotionStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for fragment_delivery_emotion_step_two is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPTWO11: {
          if ("layout/fragment_delivery_emotion_step_two11_0".equals(tag)) {
            return new FragmentDeliveryEmotionStepTwo11BindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for fragment_delivery_emotion_step_two11 is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDELIVERYETC: {
          if ("layout/fragment_delivery_etc_0".equals(tag)) {
            return new FragmentDeliveryEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for fragment_delivery_etc is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDELIVERYFOURWORD: {
          if ("layout/fragment_delivery_four_word_0".equals(tag)) {
            return new FragmentDeliveryFourWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for fragment_delivery_four_word is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDELIVERYFUN: {
          if ("layout/fragment_delivery_fun_0".equals(tag)) {
            return new FragmentDeliveryFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for fragment_delivery_fun is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDELIVERYIDIOM: {
          if ("layout/fragment_delivery_idiom_0".equals(tag)) {
            return new FragmentDeliveryIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for fragment_delivery_idiom is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDELIVERYPATTERN: {
          if ("layout/fragment_delivery_pattern_0".equals(tag)) {
            return new FragmentDeliveryPatternBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for fragment_delivery_pattern is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDELIVERYPRAY: {
          if ("layout/fragment_delivery_pray_0".equals(tag)) {
            return new FragmentDeliveryPrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for fragment_delivery_pray is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDELIVERYSOUND: {
          if ("layout/fragment_delivery_sound_0".equals(tag)) {
            return new FragmentDeliverySoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for fragment_delivery_sound is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDELIVERYTALK: {
          if ("layout/fragment_delivery_talk_0".equals(tag)) {
            return new FragmentDeliveryTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for fragment_delivery_talk is invalid. Received: "));
        }
        case  LAYOUT_ITEMDIALOGANIMAL: {
          if ("layout/item_dialog_animal_0".equals(tag)) {
            return new ItemDialogAnimalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for item_dialog_animal is invalid. Received: "));
        }
        case  LAYOUT_ITEMPRAYEMOTIONCHOICE: {
          if ("layout/item_pray_emotion_choice_0".equals(tag)) {
            return new ItemPrayEmotionChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for item_pray_emotion_choice is invalid. Received: "));
        }
        case  LAYOUT_ITEMREVIEWSETTING: {
          if ("layout/item_review_setting_0".equals(tag)) {
            return new ItemReviewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for item_review_setting is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTSELECTDELIVERYITEM: {
          if ("layout/layout_select_delivery_item_0".equals(tag)) {
            return new LayoutSelectDeliveryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for layout_select_delivery_item is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTUNITDIALOGLISTITEM: {
          if ("layout/layout_unit_dialog_list_item_0".equals(tag)) {
            return new LayoutUnitDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(lib.page.core.CommonUtils2.appendObject(tag, "The tag for layout_unit_dialog_list_item is invalid. Received: "));
        }
      }
    }
    // Reached only when the resource id did not belong to this module. The ordinal is always 1 to
    // 24 once the id matches, and every case in that range either returns or throws.
    return null;
  }

  /**
   * Maps a view tag string back to its R.layout id, with 0 meaning unknown. It guards against both
   * a null tag and a missing key, so it never throws on those inputs. Both
   * "layout/dialog_select_delivery_0" and "layout-night/dialog_select_delivery_0" return the same
   * R.layout.dialog_select_delivery id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null would throw
    // NullPointerException. The ternary turns a missing key into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose bindings are spread over several root views. It returns null for a
   * null or empty array. For a layout in this module, it reads the tag of the first view only and
   * throws if that tag is missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // Apart from that exception, every path through the multi-view overload ends here with null.
    // None of this module's layouts has a multi-view binding that this method constructs.
    return null;
  }

  /**
   * A fixed table from binding variable ids to variable names, read only by convertBrIdToString.
   * Id 0, "_all", sits alongside the three named variables. It is public and static, so all
   * callers share one instance.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * A fixed table from tag strings to R.layout ids, read only by getLayoutId. It holds 25 keys for
   * 24 layouts because dialog_select_delivery has both a default and a night tag. Each tag keeps
   * the "layout/..._0" or "layout-night/..._0" form used by the switch in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_delivery_others_0", com.callalin.delivery.R.layout.activity_delivery_others);
      sKeys.put("layout/btn_delivery_next_0", com.callalin.delivery.R.layout.btn_delivery_next);
      sKeys.put("layout/bubble_today_count_0", com.callalin.delivery.R.layout.bubble_today_count);
      sKeys.put("layout/dialog_delivery_guide_0", com.callalin.delivery.R.layout.dialog_delivery_guide);
      sKeys.put("layout/dialog_delivery_setting_0", com.callalin.delivery.R.layout.dialog_delivery_setting);
      sKeys.put("layout/dialog_delivery_timepicker_0", com.callalin.delivery.R.layout.dialog_delivery_timepicker);
      // The night and default tags for dialog_select_delivery are separate keys that resolve to
      // the same id. getLayoutId therefore cannot tell the two variants apart; only getDataBinder
      // separates them, by comparing the tag directly.
      sKeys.put("layout-night/dialog_select_delivery_0", com.callalin.delivery.R.layout.dialog_select_delivery);
      sKeys.put("layout/dialog_select_delivery_0", com.callalin.delivery.R.layout.dialog_select_delivery);
      sKeys.put("layout/dialog_select_list_0", com.callalin.delivery.R.layout.dialog_select_list);
      sKeys.put("layout/fragment_delivery_emotion_step_one_0", com.callalin.delivery.R.layout.fragment_delivery_emotion_step_one);
      sKeys.put("layout/fragment_delivery_emotion_step_two_0", com.callalin.delivery.R.layout.fragment_delivery_emotion_step_two);
      sKeys.put("layout/fragment_delivery_emotion_step_two11_0", com.callalin.delivery.R.layout.fragment_delivery_emotion_step_two11);
      sKeys.put("layout/fragment_delivery_etc_0", com.callalin.delivery.R.layout.fragment_delivery_etc);
      sKeys.put("layout/fragment_delivery_four_word_0", com.callalin.delivery.R.layout.fragment_delivery_four_word);
      sKeys.put("layout/fragment_delivery_fun_0", com.callalin.delivery.R.layout.fragment_delivery_fun);
      sKeys.put("layout/fragment_delivery_idiom_0", com.callalin.delivery.R.layout.fragment_delivery_idiom);
      sKeys.put("layout/fragment_delivery_pattern_0", com.callalin.delivery.R.layout.fragment_delivery_pattern);
      sKeys.put("layout/fragment_delivery_pray_0", com.callalin.delivery.R.layout.fragment_delivery_pray);
      sKeys.put("layout/fragment_delivery_sound_0", com.callalin.delivery.R.layout.fragment_delivery_sound);
      sKeys.put("layout/fragment_delivery_talk_0", com.callalin.delivery.R.layout.fragment_delivery_talk);
      sKeys.put("layout/item_dialog_animal_0", com.callalin.delivery.R.layout.item_dialog_animal);
      sKeys.put("layout/item_pray_emotion_choice_0", com.callalin.delivery.R.layout.item_pray_emotion_choice);
      sKeys.put("layout/item_review_setting_0", com.callalin.delivery.R.layout.item_review_setting);
      sKeys.put("layout/layout_select_delivery_item_0", com.callalin.delivery.R.layout.layout_select_delivery_item);
      sKeys.put("layout/layout_unit_dialog_list_item_0", com.callalin.delivery.R.layout.layout_unit_dialog_list_item);
    }
  }
}
