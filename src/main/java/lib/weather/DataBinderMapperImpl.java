/*
 * Maps this module's data-bound layouts to their binding classes, and answers the reverse lookups
 * that the data binding library asks of a module mapper. A resource layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 58. getDataBinder then picks one of
 * two switch methods by that id, and the matching case checks the root view's tag string before it
 * constructs the BindingImpl. InnerLayoutIdLookup works the other way, from tag string to resource
 * id, and InnerBrLookup turns binding variable ids into their names. All three tables are static
 * and filled in static initializers, so the constants, the switch cases, the tag strings and the
 * table entries must be kept in step by hand whenever a layout is added or removed.
 */
package lib.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.page.core.CommonUtils2;
import lib.weather.databinding.ActivityAiCounselBindingImpl;
import lib.weather.databinding.ActivityMainBindingImpl;
import lib.weather.databinding.ActivityPersonalityTestBindingImpl;
import lib.weather.databinding.ActivitySettingBindingImpl;
import lib.weather.databinding.ActivityTutorialBindingImpl;
import lib.weather.databinding.ActivityUserListBindingImpl;
import lib.weather.databinding.ActivityWeatherBgBindingImpl;
import lib.weather.databinding.AiCategoryPopupBindingImpl;
import lib.weather.databinding.DialogOthersSettingBindingImpl;
import lib.weather.databinding.DialogSelectListBindingImpl;
import lib.weather.databinding.DialogSettingBindingImpl;
import lib.weather.databinding.DialogSettingThemeBindingImpl;
import lib.weather.databinding.DialogWeatherTwoButtonBindingImpl;
import lib.weather.databinding.FragmentAiHistoryPerTestBindingImpl;
import lib.weather.databinding.FragmentChooseTestBindingImpl;
import lib.weather.databinding.FragmentDeliveryFunBindingImpl;
import lib.weather.databinding.FragmentHanjaTypingGuideBindingImpl;
import lib.weather.databinding.FragmentMultipleChoiceBindingImpl;
import lib.weather.databinding.FragmentOpenEndedBindingImpl;
import lib.weather.databinding.FragmentPersonalityTestHistoryBindingImpl;
import lib.weather.databinding.FragmentPrepareNewTestDialogBindingImpl;
import lib.weather.databinding.FragmentRequestAnotherCounselTestBindingImpl;
import lib.weather.databinding.FragmentTabPersonalityTestBindingImpl;
import lib.weather.databinding.FragmentTestResultBindingImpl;
import lib.weather.databinding.FragmentTutorialBindingImpl;
import lib.weather.databinding.FragmentWeatherMainBindingImpl;
import lib.weather.databinding.ItemAiCounselFeatureBindingImpl;
import lib.weather.databinding.ItemAiHistoryBindingImpl;
import lib.weather.databinding.ItemAiPersonalityTestCategoryBindingImpl;
import lib.weather.databinding.ItemAiPersonalityTestCategoryChipBindingImpl;
import lib.weather.databinding.ItemAiRecommendBindingImpl;
import lib.weather.databinding.ItemBgSpinnerCopyBindingImpl;
import lib.weather.databinding.ItemChoiceBindingImpl;
import lib.weather.databinding.ItemDailyWeatherBindingImpl;
import lib.weather.databinding.ItemDeliverySettingBindingImpl;
import lib.weather.databinding.ItemDialogAnimalBindingImpl;
import lib.weather.databinding.ItemHanjaGuideBindingImpl;
import lib.weather.databinding.ItemHourlyWeatherBindingImpl;
import lib.weather.databinding.ItemPersonalityTestPopularQuestionBindingImpl;
import lib.weather.databinding.ItemQuestionUserContentBindingImpl;
import lib.weather.databinding.ItemQuestionUserContentSeparatorBindingImpl;
import lib.weather.databinding.ItemQuestionWithChoicesBindingImpl;
import lib.weather.databinding.ItemQuestionWithChoicesHeaderBindingImpl;
import lib.weather.databinding.ItemQuestionWithChoicesNextButtonBindingImpl;
import lib.weather.databinding.ItemQuestionWithChoicesPageBindingImpl;
import lib.weather.databinding.ItemSpinnerBindingImpl;
import lib.weather.databinding.ItemTestBindingImpl;
import lib.weather.databinding.ItemTestChooseBindingImpl;
import lib.weather.databinding.ItemTestCustomBindingImpl;
import lib.weather.databinding.ItemTestForTestResultBindingImpl;
import lib.weather.databinding.ItemTestHeaderBindingImpl;
import lib.weather.databinding.LayoutBgMyPhotoItemBindingImpl;
import lib.weather.databinding.LayoutCharacterCheckItemBindingImpl;
import lib.weather.databinding.LayoutSavedBgItemBindingImpl;
import lib.weather.databinding.LayoutUnitDialogListItemBindingImpl;
import lib.weather.databinding.LayoutWeatherTalkBindingImpl;
import lib.weather.databinding.LayoutWeatherTypeCardBindingImpl;
import lib.weather.databinding.MultipleChoicesSnackbarBindingImpl;

/**
 * Holds no instance fields. Every method reads only the static tables or builds new objects, so
 * any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Builds the binding for internal ids 1 to 50, the first bucket chosen by getDataBinder. Each
     * case accepts exactly one tag string. When the view's tag does not match the layout the id
     * names, the case throws IllegalArgumentException instead of building a binding over that
     * view. getDataBinder rejects a null tag before it calls here, so tag is non-null on every
     * path through getDataBinder.
     */
    private final ViewDataBinding internalGetViewDataBinding0(
            DataBindingComponent component, View view, int internalId, Object tag) {
        // These cases are keyed by the dense values 1 to 50 from INTERNAL_LAYOUT_ID_LOOKUP, not by
        // R.layout resource ids, so callers must translate first.
        switch (internalId) {
            case LAYOUT_ACTIVITYAICOUNSEL: {
                // The literal is on the left of equals, so equals is never called on the tag
                // itself. A tag of another type, or a different string, just fails the match.
                if ("layout/activity_ai_counsel_0".equals(tag)) {
                    return new ActivityAiCounselBindingImpl(component, view);
                }
                // On a mismatch the case throws rather than breaking out of the switch, so a wrong
                // tag never falls through to the null return at the end. The message is formed by
                // passing the received tag and the fixed text to CommonUtils2.appendObject.
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for activity_ai_counsel is invalid. Received: "));
            }
            // Worked example: activity_main's resource id maps to 2 in INTERNAL_LAYOUT_ID_LOOKUP,
            // and (2 - 1) / 50 is 0, so getDataBinder routes it to this method. Only a root tag
            // equal to "layout/activity_main_0" gets an ActivityMainBindingImpl; any other tag
            // throws.
            case LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for activity_main is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYPERSONALITYTEST: {
                if ("layout/activity_personality_test_0".equals(tag)) {
                    return new ActivityPersonalityTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for activity_personality_test is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYSETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for activity_setting is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYTUTORIAL: {
                if ("layout/activity_tutorial_0".equals(tag)) {
                    return new ActivityTutorialBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for activity_tutorial is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYUSERLIST: {
                if ("layout/activity_user_list_0".equals(tag)) {
                    return new ActivityUserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for activity_user_list is invalid. Received: "));
            }
            case LAYOUT_ACTIVITYWEATHERBG: {
                if ("layout/activity_weather_bg_0".equals(tag)) {
                    return new ActivityWeatherBgBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for activity_weather_bg is invalid. Received: "));
            }
            case LAYOUT_AICATEGORYPOPUP: {
                if ("layout/ai_category_popup_0".equals(tag)) {
                    return new AiCategoryPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for ai_category_popup is invalid. Received: "));
            }
            case LAYOUT_DIALOGOTHERSSETTING: {
                if ("layout/dialog_others_setting_0".equals(tag)) {
                    return new DialogOthersSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for dialog_others_setting is invalid. Received: "));
            }
            case LAYOUT_DIALOGSELECTLIST: {
                if ("layout/dialog_select_list_0".equals(tag)) {
                    return new DialogSelectListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for dialog_select_list is invalid. Received: "));
            }
            case LAYOUT_DIALOGSETTING: {
                if ("layout/dialog_setting_0".equals(tag)) {
                    return new DialogSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for dialog_setting is invalid. Received: "));
            }
            case LAYOUT_DIALOGSETTINGTHEME: {
                if ("layout/dialog_setting_theme_0".equals(tag)) {
                    return new DialogSettingThemeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for dialog_setting_theme is invalid. Received: "));
            }
            case LAYOUT_DIALOGWEATHERTWOBUTTON: {
                if ("layout/dialog_weather_two_button_0".equals(tag)) {
                    return new DialogWeatherTwoButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for dialog_weather_two_button is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTAIHISTORYPERTEST: {
                if ("layout/fragment_ai_history_per_test_0".equals(tag)) {
                    return new FragmentAiHistoryPerTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_ai_history_per_test is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTCHOOSETEST: {
                if ("layout/fragment_choose_test_0".equals(tag)) {
                    return new FragmentChooseTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_choose_test is invalid. Received: "));
            }
            // Unlike the other cases, this one accepts only the tag with the "layout-ldrtl/"
            // prefix. InnerLayoutIdLookup stores that same string, so a view whose tag has the
            // plain "layout/" prefix for this layout throws here, and getLayoutId does not find
            // it.
            case LAYOUT_FRAGMENTDELIVERYFUN: {
                if ("layout-ldrtl/fragment_delivery_fun_0".equals(tag)) {
                    return new FragmentDeliveryFunBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_delivery_fun is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTHANJATYPINGGUIDE: {
                if ("layout/fragment_hanja_typing_guide_0".equals(tag)) {
                    return new FragmentHanjaTypingGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_hanja_typing_guide is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTMULTIPLECHOICE: {
                if ("layout/fragment_multiple_choice_0".equals(tag)) {
                    return new FragmentMultipleChoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_multiple_choice is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTOPENENDED: {
                if ("layout/fragment_open_ended_0".equals(tag)) {
                    return new FragmentOpenEndedBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_open_ended is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTPERSONALITYTESTHISTORY: {
                if ("layout/fragment_personality_test_history_0".equals(tag)) {
                    return new FragmentPersonalityTestHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_personality_test_history is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTPREPARENEWTESTDIALOG: {
                if ("layout/fragment_prepare_new_test_dialog_0".equals(tag)) {
                    return new FragmentPrepareNewTestDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_prepare_new_test_dialog is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTREQUESTANOTHERCOUNSELTEST: {
                if ("layout/fragment_request_another_counsel_test_0".equals(tag)) {
                    return new FragmentRequestAnotherCounselTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_request_another_counsel_test is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTTABPERSONALITYTEST: {
                if ("layout/fragment_tab_personality_test_0".equals(tag)) {
                    return new FragmentTabPersonalityTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_tab_personality_test is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTTESTRESULT: {
                if ("layout/fragment_test_result_0".equals(tag)) {
                    return new FragmentTestResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_test_result is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTTUTORIAL: {
                if ("layout/fragment_tutorial_0".equals(tag)) {
                    return new FragmentTutorialBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_tutorial is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTWEATHERMAIN: {
                if ("layout/fragment_weather_main_0".equals(tag)) {
                    return new FragmentWeatherMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for fragment_weather_main is invalid. Received: "));
            }
            case LAYOUT_ITEMAICOUNSELFEATURE: {
                if ("layout/item_ai_counsel_feature_0".equals(tag)) {
                    return new ItemAiCounselFeatureBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_ai_counsel_feature is invalid. Received: "));
            }
            case LAYOUT_ITEMAIHISTORY: {
                if ("layout/item_ai_history_0".equals(tag)) {
                    return new ItemAiHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_ai_history is invalid. Received: "));
            }
            case LAYOUT_ITEMAIPERSONALITYTESTCATEGORY: {
                if ("layout/item_ai_personality_test_category_0".equals(tag)) {
                    return new ItemAiPersonalityTestCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_ai_personality_test_category is invalid. Received: "));
            }
            case LAYOUT_ITEMAIPERSONALITYTESTCATEGORYCHIP: {
                if ("layout/item_ai_personality_test_category_chip_0".equals(tag)) {
                    return new ItemAiPersonalityTestCategoryChipBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_ai_personality_test_category_chip is invalid. Received: "));
            }
            case LAYOUT_ITEMAIRECOMMEND: {
                if ("layout/item_ai_recommend_0".equals(tag)) {
                    return new ItemAiRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_ai_recommend is invalid. Received: "));
            }
            case LAYOUT_ITEMBGSPINNERCOPY: {
                if ("layout/item_bg_spinner_copy_0".equals(tag)) {
                    return new ItemBgSpinnerCopyBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_bg_spinner_copy is invalid. Received: "));
            }
            case LAYOUT_ITEMCHOICE: {
                if ("layout/item_choice_0".equals(tag)) {
                    return new ItemChoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_choice is invalid. Received: "));
            }
            case LAYOUT_ITEMDAILYWEATHER: {
                if ("layout/item_daily_weather_0".equals(tag)) {
                    return new ItemDailyWeatherBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_daily_weather is invalid. Received: "));
            }
            case LAYOUT_ITEMDELIVERYSETTING: {
                if ("layout/item_delivery_setting_0".equals(tag)) {
                    return new ItemDeliverySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_delivery_setting is invalid. Received: "));
            }
            case LAYOUT_ITEMDIALOGANIMAL: {
                if ("layout/item_dialog_animal_0".equals(tag)) {
                    return new ItemDialogAnimalBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_dialog_animal is invalid. Received: "));
            }
            case LAYOUT_ITEMHANJAGUIDE: {
                if ("layout/item_hanja_guide_0".equals(tag)) {
                    return new ItemHanjaGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_hanja_guide is invalid. Received: "));
            }
            case LAYOUT_ITEMHOURLYWEATHER: {
                if ("layout/item_hourly_weather_0".equals(tag)) {
                    return new ItemHourlyWeatherBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_hourly_weather is invalid. Received: "));
            }
            case LAYOUT_ITEMPERSONALITYTESTPOPULARQUESTION: {
                if ("layout/item_personality_test_popular_question_0".equals(tag)) {
                    return new ItemPersonalityTestPopularQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_personality_test_popular_question is invalid. Received: "));
            }
            case LAYOUT_ITEMQUESTIONUSERCONTENT: {
                if ("layout/item_question_user_content_0".equals(tag)) {
                    return new ItemQuestionUserContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_question_user_content is invalid. Received: "));
            }
            case LAYOUT_ITEMQUESTIONUSERCONTENTSEPARATOR: {
                if ("layout/item_question_user_content_separator_0".equals(tag)) {
                    return new ItemQuestionUserContentSeparatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_question_user_content_separator is invalid. Received: "));
            }
            case LAYOUT_ITEMQUESTIONWITHCHOICES: {
                if ("layout/item_question_with_choices_0".equals(tag)) {
                    return new ItemQuestionWithChoicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_question_with_choices is invalid. Received: "));
            }
            case LAYOUT_ITEMQUESTIONWITHCHOICESHEADER: {
                if ("layout/item_question_with_choices_header_0".equals(tag)) {
                    return new ItemQuestionWithChoicesHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_question_with_choices_header is invalid. Received: "));
            }
            case LAYOUT_ITEMQUESTIONWITHCHOICESNEXTBUTTON: {
                if ("layout/item_question_with_choices_next_button_0".equals(tag)) {
                    return new ItemQuestionWithChoicesNextButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_question_with_choices_next_button is invalid. Received: "));
            }
            case LAYOUT_ITEMQUESTIONWITHCHOICESPAGE: {
                if ("layout/item_question_with_choices_page_0".equals(tag)) {
                    return new ItemQuestionWithChoicesPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_question_with_choices_page is invalid. Received: "));
            }
            case LAYOUT_ITEMSPINNER: {
                if ("layout/item_spinner_0".equals(tag)) {
                    return new ItemSpinnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_spinner is invalid. Received: "));
            }
            case LAYOUT_ITEMTEST: {
                if ("layout/item_test_0".equals(tag)) {
                    return new ItemTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_test is invalid. Received: "));
            }
            case LAYOUT_ITEMTESTCHOOSE: {
                if ("layout/item_test_choose_0".equals(tag)) {
                    return new ItemTestChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_test_choose is invalid. Received: "));
            }
            case LAYOUT_ITEMTESTCUSTOM: {
                if ("layout/item_test_custom_0".equals(tag)) {
                    return new ItemTestCustomBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_test_custom is invalid. Received: "));
            }
            // Id 50 is the last value in this bucket, because (50 - 1) / 50 is 0 while 51 gives 1.
            // Inserting a layout earlier in the alphabetical run shifts every later id by one,
            // which would move this entry across the boundary into internalGetViewDataBinding1.
            case LAYOUT_ITEMTESTFORTESTRESULT: {
                if ("layout/item_test_for_test_result_0".equals(tag)) {
                    return new ItemTestForTestResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_test_for_test_result is invalid. Received: "));
            }
        }
        // Reached only when internalId has no case in this switch. getDataBinder's bucketing
        // prevents that for ids 1 to 50 as long as every constant in that range has a case here.
        return null;
    }

    /**
     * Second bucket, for internal ids 51 to 58. It follows the same pattern as
     * internalGetViewDataBinding0: an exact tag match builds the binding and anything else throws.
     */
    private final ViewDataBinding internalGetViewDataBinding1(
            DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Id 51 is the first id routed here, since (51 - 1) / 50 equals 1.
            case LAYOUT_ITEMTESTHEADER: {
                if ("layout/item_test_header_0".equals(tag)) {
                    return new ItemTestHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for item_test_header is invalid. Received: "));
            }
            case LAYOUT_LAYOUTBGMYPHOTOITEM: {
                if ("layout/layout_bg_my_photo_item_0".equals(tag)) {
                    return new LayoutBgMyPhotoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for layout_bg_my_photo_item is invalid. Received: "));
            }
            case LAYOUT_LAYOUTCHARACTERCHECKITEM: {
                if ("layout/layout_character_check_item_0".equals(tag)) {
                    return new LayoutCharacterCheckItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for layout_character_check_item is invalid. Received: "));
            }
            case LAYOUT_LAYOUTSAVEDBGITEM: {
                if ("layout/layout_saved_bg_item_0".equals(tag)) {
                    return new LayoutSavedBgItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for layout_saved_bg_item is invalid. Received: "));
            }
            case LAYOUT_LAYOUTUNITDIALOGLISTITEM: {
                if ("layout/layout_unit_dialog_list_item_0".equals(tag)) {
                    return new LayoutUnitDialogListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for layout_unit_dialog_list_item is invalid. Received: "));
            }
            case LAYOUT_LAYOUTWEATHERTALK: {
                if ("layout/layout_weather_talk_0".equals(tag)) {
                    return new LayoutWeatherTalkBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for layout_weather_talk is invalid. Received: "));
            }
            case LAYOUT_LAYOUTWEATHERTYPECARD: {
                if ("layout/layout_weather_type_card_0".equals(tag)) {
                    return new LayoutWeatherTypeCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for layout_weather_type_card is invalid. Received: "));
            }
            // Id 58 is the highest internal id, and it matches the initial capacity of 58 given to
            // INTERNAL_LAYOUT_ID_LOOKUP and layoutIdsByTag.
            case LAYOUT_MULTIPLECHOICESSNACKBAR: {
                if ("layout/multiple_choices_snackbar_0".equals(tag)) {
                    return new MultipleChoicesSnackbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException(CommonUtils2.appendObject(tag, "The tag for multiple_choices_snackbar is invalid. Received: "));
            }
        }
        // Falls through to null only for an id outside 51 to 58. getDataBinder also sends ids 59
        // to 100 here, but no such constants exist.
        return null;
    }

    /**
     * Internal ids run densely from 1 upward, in alphabetical order of layout name. The value 0 is
     * never used, which matters because SparseIntArray.get returns 0 for an absent key;
     * getDataBinder relies on that to mean the layout is not bound by this module.
     */
    private static final int LAYOUT_ACTIVITYAICOUNSEL = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_ACTIVITYPERSONALITYTEST = 3;

    private static final int LAYOUT_ACTIVITYSETTING = 4;

    private static final int LAYOUT_ACTIVITYTUTORIAL = 5;

    private static final int LAYOUT_ACTIVITYUSERLIST = 6;

    private static final int LAYOUT_ACTIVITYWEATHERBG = 7;

    private static final int LAYOUT_AICATEGORYPOPUP = 8;

    private static final int LAYOUT_DIALOGOTHERSSETTING = 9;

    private static final int LAYOUT_DIALOGSELECTLIST = 10;

    private static final int LAYOUT_DIALOGSETTING = 11;

    private static final int LAYOUT_DIALOGSETTINGTHEME = 12;

    private static final int LAYOUT_DIALOGWEATHERTWOBUTTON = 13;

    private static final int LAYOUT_FRAGMENTAIHISTORYPERTEST = 14;

    private static final int LAYOUT_FRAGMENTCHOOSETEST = 15;

    private static final int LAYOUT_FRAGMENTDELIVERYFUN = 16;

    private static final int LAYOUT_FRAGMENTHANJATYPINGGUIDE = 17;

    private static final int LAYOUT_FRAGMENTMULTIPLECHOICE = 18;

    private static final int LAYOUT_FRAGMENTOPENENDED = 19;

    private static final int LAYOUT_FRAGMENTPERSONALITYTESTHISTORY = 20;

    private static final int LAYOUT_FRAGMENTPREPARENEWTESTDIALOG = 21;

    private static final int LAYOUT_FRAGMENTREQUESTANOTHERCOUNSELTEST = 22;

    private static final int LAYOUT_FRAGMENTTABPERSONALITYTEST = 23;

    private static final int LAYOUT_FRAGMENTTESTRESULT = 24;

    private static final int LAYOUT_FRAGMENTTUTORIAL = 25;

    private static final int LAYOUT_FRAGMENTWEATHERMAIN = 26;

    private static final int LAYOUT_ITEMAICOUNSELFEATURE = 27;

    private static final int LAYOUT_ITEMAIHISTORY = 28;

    private static final int LAYOUT_ITEMAIPERSONALITYTESTCATEGORY = 29;

    private static final int LAYOUT_ITEMAIPERSONALITYTESTCATEGORYCHIP = 30;

    private static final int LAYOUT_ITEMAIRECOMMEND = 31;

    private static final int LAYOUT_ITEMBGSPINNERCOPY = 32;

    private static final int LAYOUT_ITEMCHOICE = 33;

    private static final int LAYOUT_ITEMDAILYWEATHER = 34;

    private static final int LAYOUT_ITEMDELIVERYSETTING = 35;

    private static final int LAYOUT_ITEMDIALOGANIMAL = 36;

    private static final int LAYOUT_ITEMHANJAGUIDE = 37;

    private static final int LAYOUT_ITEMHOURLYWEATHER = 38;

    private static final int LAYOUT_ITEMPERSONALITYTESTPOPULARQUESTION = 39;

    private static final int LAYOUT_ITEMQUESTIONUSERCONTENT = 40;

    private static final int LAYOUT_ITEMQUESTIONUSERCONTENTSEPARATOR = 41;

    private static final int LAYOUT_ITEMQUESTIONWITHCHOICES = 42;

    private static final int LAYOUT_ITEMQUESTIONWITHCHOICESHEADER = 43;

    private static final int LAYOUT_ITEMQUESTIONWITHCHOICESNEXTBUTTON = 44;

    private static final int LAYOUT_ITEMQUESTIONWITHCHOICESPAGE = 45;

    private static final int LAYOUT_ITEMSPINNER = 46;

    private static final int LAYOUT_ITEMTEST = 47;

    private static final int LAYOUT_ITEMTESTCHOOSE = 48;

    private static final int LAYOUT_ITEMTESTCUSTOM = 49;

    private static final int LAYOUT_ITEMTESTFORTESTRESULT = 50;

    private static final int LAYOUT_ITEMTESTHEADER = 51;

    private static final int LAYOUT_LAYOUTBGMYPHOTOITEM = 52;

    private static final int LAYOUT_LAYOUTCHARACTERCHECKITEM = 53;

    private static final int LAYOUT_LAYOUTSAVEDBGITEM = 54;

    private static final int LAYOUT_LAYOUTUNITDIALOGLISTITEM = 55;

    private static final int LAYOUT_LAYOUTWEATHERTALK = 56;

    private static final int LAYOUT_LAYOUTWEATHERTYPECARD = 57;

    /**
     * The last constant. The 58 constants match the 58 entries in INTERNAL_LAYOUT_ID_LOOKUP and in
     * layoutIdsByTag.
     */
    private static final int LAYOUT_MULTIPLECHOICESSNACKBAR = 58;

    /**
     * Translates R.layout resource ids into the dense internal ids above. A SparseIntArray avoids
     * boxing the int keys and values, and it finds a key by binary search over its sorted keys.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

    static {
        // Each put pairs one layout's resource id with its internal constant. If a put is missing,
        // getDataBinder returns null for that layout even though its switch case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.activity_ai_counsel, LAYOUT_ACTIVITYAICOUNSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.activity_personality_test, LAYOUT_ACTIVITYPERSONALITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
        // R and lib.weather.R name the same class here, because this file is in package
        // lib.weather and imports no other R, so the shorter form looks up the same field.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_bg, LAYOUT_ACTIVITYWEATHERBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.ai_category_popup, LAYOUT_AICATEGORYPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.dialog_others_setting, LAYOUT_DIALOGOTHERSSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.dialog_select_list, LAYOUT_DIALOGSELECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.dialog_setting, LAYOUT_DIALOGSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.dialog_setting_theme, LAYOUT_DIALOGSETTINGTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.dialog_weather_two_button, LAYOUT_DIALOGWEATHERTWOBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.fragment_ai_history_per_test, LAYOUT_FRAGMENTAIHISTORYPERTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.fragment_choose_test, LAYOUT_FRAGMENTCHOOSETEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_fun, LAYOUT_FRAGMENTDELIVERYFUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.fragment_hanja_typing_guide, LAYOUT_FRAGMENTHANJATYPINGGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.fragment_multiple_choice, LAYOUT_FRAGMENTMULTIPLECHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.fragment_open_ended, LAYOUT_FRAGMENTOPENENDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.fragment_personality_test_history, LAYOUT_FRAGMENTPERSONALITYTESTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.fragment_prepare_new_test_dialog, LAYOUT_FRAGMENTPREPARENEWTESTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.fragment_request_another_counsel_test, LAYOUT_FRAGMENTREQUESTANOTHERCOUNSELTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_personality_test, LAYOUT_FRAGMENTTABPERSONALITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.fragment_test_result, LAYOUT_FRAGMENTTESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.fragment_weather_main, LAYOUT_FRAGMENTWEATHERMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_ai_counsel_feature, LAYOUT_ITEMAICOUNSELFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_ai_history, LAYOUT_ITEMAIHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_ai_personality_test_category, LAYOUT_ITEMAIPERSONALITYTESTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_ai_personality_test_category_chip, LAYOUT_ITEMAIPERSONALITYTESTCATEGORYCHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_ai_recommend, LAYOUT_ITEMAIRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_bg_spinner_copy, LAYOUT_ITEMBGSPINNERCOPY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_choice, LAYOUT_ITEMCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_weather, LAYOUT_ITEMDAILYWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_delivery_setting, LAYOUT_ITEMDELIVERYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_dialog_animal, LAYOUT_ITEMDIALOGANIMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_hanja_guide, LAYOUT_ITEMHANJAGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hourly_weather, LAYOUT_ITEMHOURLYWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_personality_test_popular_question, LAYOUT_ITEMPERSONALITYTESTPOPULARQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_question_user_content, LAYOUT_ITEMQUESTIONUSERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_question_user_content_separator, LAYOUT_ITEMQUESTIONUSERCONTENTSEPARATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_question_with_choices, LAYOUT_ITEMQUESTIONWITHCHOICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_question_with_choices_header, LAYOUT_ITEMQUESTIONWITHCHOICESHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_question_with_choices_next_button, LAYOUT_ITEMQUESTIONWITHCHOICESNEXTBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_question_with_choices_page, LAYOUT_ITEMQUESTIONWITHCHOICESPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_spinner, LAYOUT_ITEMSPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_test, LAYOUT_ITEMTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_test_choose, LAYOUT_ITEMTESTCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_test_custom, LAYOUT_ITEMTESTCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_test_for_test_result, LAYOUT_ITEMTESTFORTESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.item_test_header, LAYOUT_ITEMTESTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.layout_bg_my_photo_item, LAYOUT_LAYOUTBGMYPHOTOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.layout_character_check_item, LAYOUT_LAYOUTCHARACTERCHECKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.layout_saved_bg_item, LAYOUT_LAYOUTSAVEDBGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unit_dialog_list_item, LAYOUT_LAYOUTUNITDIALOGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.layout_weather_talk, LAYOUT_LAYOUTWEATHERTALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.layout_weather_type_card, LAYOUT_LAYOUTWEATHERTYPECARD);
        // The last entry. The table needs one entry per LAYOUT_ constant, 58 in all, for every
        // switch case to be reachable from a resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(lib.weather.R.layout.multiple_choices_snackbar, LAYOUT_MULTIPLECHOICESSNACKBAR);
    }

    /**
     * Entry point for a single root view. It resolves the resource id to an internal id, requires
     * a tag on the view, and routes to the bucket method that constructs the binding. For a layout
     * id this module does not know, it returns null instead of throwing, which leaves the caller
     * free to look elsewhere.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 from SparseIntArray.get. Because internal ids start at 1,
        // the > 0 test below means "found" without a separate containsKey call.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // view must be non-null, since getTag is called on it without a check.
            final Object tag = view.getTag();
            // A missing tag is an error here rather than a null result. This differs from an
            // unknown layout id, which quietly returns null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits the ids into buckets of 50. For example, id 26 gives (26 - 1) / 50 = 0 and
            // goes to the first method, while id 56 gives (56 - 1) / 50 = 1 and goes to the
            // second. Subtracting 1 first keeps id 50 in bucket 0; plain 50 / 50 would send it to
            // the second method, which has no case for it and would return null.
            switch((localizedLayoutId - 1) / 50) {
                // Bucket 0 covers internal ids 1 to 50.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Bucket 1 covers ids 51 to 100, of which only 51 to 58 have cases.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Also reached if the bucket is neither 0 nor 1. That cannot happen while ids stop at 58;
        // an id above 100 would give bucket 2, which this switch does not handle.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its R.layout id. It returns 0 for "no such layout",
     * both for a null tag and for a tag this module does not know.
     */
    @Override
    public int getLayoutId(String tag) {
        // Tested before the map is consulted, so a null tag returns 0 immediately without a map
        // lookup.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an absent key, and unboxing that null directly would throw
        // a NullPointerException, which is why tmpVal is checked before it is returned.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method. An unknown layout skips the tag check
        // entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns the other mappers that binding lookups fall back to: the library's base adapters
     * mapper and the mappers of the two other packages named below. Each call builds new
     * instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three adds that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The order of the adds fixes the order of the returned list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.callalin.delivery.DataBinderMapperImpl());
        result.add(new lib.page.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps a binding variable id back to its name through InnerBrLookup. An id with no entry gets
     * null from SparseArray.get rather than an exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.brNamesById.get(localId);
    }

    /**
     * Static table of binding variable names keyed by id. It is public and static, so it can be
     * read without a mapper instance.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 31 matches the 31 puts, which cover ids 0 through 30 with none skipped.
         */
        public static final SparseArray<String> brNamesById = new SparseArray<String>(31);

        static {
            // Id 0 holds "_all". From 1 on, the names are in alphabetical order, so inserting a
            // new name shifts the ids of every name after it.
            brNamesById.put(0, "_all");
            brNamesById.put(1, "category");
            brNamesById.put(2, "choice");
            brNamesById.put(3, "choiceAdapter");
            brNamesById.put(4, "data");
            brNamesById.put(5, "description");
            brNamesById.put(6, "hanjaGuide");
            brNamesById.put(7, "icDeleteMinus");
            brNamesById.put(8, "icNextDrawableId");
            brNamesById.put(9, "icRefreshDrawableId");
            brNamesById.put(10, "imgHistoryEmpty");
            brNamesById.put(11, "isEdit");
            brNamesById.put(12, "item");
            brNamesById.put(13, "itemDecoration");
            brNamesById.put(14, "next");
            brNamesById.put(15, "onClickCustom");
            brNamesById.put(16, "onClickDelete");
            brNamesById.put(17, "onClickItem");
            brNamesById.put(18, "onClickPersonalityTestCategory");
            brNamesById.put(19, "page");
            brNamesById.put(20, "popularQuestion");
            brNamesById.put(21, "position");
            brNamesById.put(22, "questionUserContentWithStyle");
            brNamesById.put(23, "questionWithChoices");
            brNamesById.put(24, "recycledViewPool");
            brNamesById.put(25, "recyclerViewItemDecoration");
            brNamesById.put(26, "sharedViewModel");
            brNamesById.put(27, "showCharacter");
            brNamesById.put(28, "testType");
            // viewModel and vm are separate names with separate ids, 29 and 30, and each resolves
            // only to its own string.
            brNamesById.put(29, "viewModel");
            brNamesById.put(30, "vm");
        }
    }

    /**
     * Maps each root tag string to the R.layout id it belongs to, and serves getLayoutId. Its keys
     * are the same strings the switch cases compare against, so a change to a tag must be made in
     * both places.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Created with initial capacity 58 for 58 entries. At HashMap's default load factor of
         * 0.75, its 64-slot table resizes once while the static block fills it, after 48 entries.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String,Integer>(58);

        static {
            // Keys are matched exactly, including the "layout/" prefix and the "_0" suffix, so a
            // tag that differs in either returns 0 from getLayoutId.
            layoutIdsByTag.put("layout/activity_ai_counsel_0", lib.weather.R.layout.activity_ai_counsel);
            // R.layout.activity_main here and lib.weather.R.layout.activity_main in
            // INTERNAL_LAYOUT_ID_LOOKUP are the same field. So
            // getLayoutId("layout/activity_main_0") returns exactly the key that maps to internal
            // id 2.
            layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
            layoutIdsByTag.put("layout/activity_personality_test_0", lib.weather.R.layout.activity_personality_test);
            layoutIdsByTag.put("layout/activity_setting_0", lib.weather.R.layout.activity_setting);
            layoutIdsByTag.put("layout/activity_tutorial_0", lib.weather.R.layout.activity_tutorial);
            layoutIdsByTag.put("layout/activity_user_list_0", lib.weather.R.layout.activity_user_list);
            layoutIdsByTag.put("layout/activity_weather_bg_0", R.layout.activity_weather_bg);
            layoutIdsByTag.put("layout/ai_category_popup_0", lib.weather.R.layout.ai_category_popup);
            layoutIdsByTag.put("layout/dialog_others_setting_0", lib.weather.R.layout.dialog_others_setting);
            layoutIdsByTag.put("layout/dialog_select_list_0", lib.weather.R.layout.dialog_select_list);
            layoutIdsByTag.put("layout/dialog_setting_0", lib.weather.R.layout.dialog_setting);
            layoutIdsByTag.put("layout/dialog_setting_theme_0", lib.weather.R.layout.dialog_setting_theme);
            layoutIdsByTag.put("layout/dialog_weather_two_button_0", lib.weather.R.layout.dialog_weather_two_button);
            layoutIdsByTag.put("layout/fragment_ai_history_per_test_0", lib.weather.R.layout.fragment_ai_history_per_test);
            layoutIdsByTag.put("layout/fragment_choose_test_0", lib.weather.R.layout.fragment_choose_test);
            // This key keeps the "layout-ldrtl/" prefix, matching the string that the
            // fragment_delivery_fun case accepts.
            layoutIdsByTag.put("layout-ldrtl/fragment_delivery_fun_0", R.layout.fragment_delivery_fun);
            layoutIdsByTag.put("layout/fragment_hanja_typing_guide_0", lib.weather.R.layout.fragment_hanja_typing_guide);
            layoutIdsByTag.put("layout/fragment_multiple_choice_0", lib.weather.R.layout.fragment_multiple_choice);
            layoutIdsByTag.put("layout/fragment_open_ended_0", lib.weather.R.layout.fragment_open_ended);
            layoutIdsByTag.put("layout/fragment_personality_test_history_0", lib.weather.R.layout.fragment_personality_test_history);
            layoutIdsByTag.put("layout/fragment_prepare_new_test_dialog_0", lib.weather.R.layout.fragment_prepare_new_test_dialog);
            layoutIdsByTag.put("layout/fragment_request_another_counsel_test_0", lib.weather.R.layout.fragment_request_another_counsel_test);
            layoutIdsByTag.put("layout/fragment_tab_personality_test_0", R.layout.fragment_tab_personality_test);
            layoutIdsByTag.put("layout/fragment_test_result_0", lib.weather.R.layout.fragment_test_result);
            layoutIdsByTag.put("layout/fragment_tutorial_0", lib.weather.R.layout.fragment_tutorial);
            layoutIdsByTag.put("layout/fragment_weather_main_0", lib.weather.R.layout.fragment_weather_main);
            layoutIdsByTag.put("layout/item_ai_counsel_feature_0", lib.weather.R.layout.item_ai_counsel_feature);
            layoutIdsByTag.put("layout/item_ai_history_0", lib.weather.R.layout.item_ai_history);
            layoutIdsByTag.put("layout/item_ai_personality_test_category_0", lib.weather.R.layout.item_ai_personality_test_category);
            layoutIdsByTag.put("layout/item_ai_personality_test_category_chip_0", lib.weather.R.layout.item_ai_personality_test_category_chip);
            layoutIdsByTag.put("layout/item_ai_recommend_0", lib.weather.R.layout.item_ai_recommend);
            layoutIdsByTag.put("layout/item_bg_spinner_copy_0", lib.weather.R.layout.item_bg_spinner_copy);
            layoutIdsByTag.put("layout/item_choice_0", lib.weather.R.layout.item_choice);
            layoutIdsByTag.put("layout/item_daily_weather_0", R.layout.item_daily_weather);
            layoutIdsByTag.put("layout/item_delivery_setting_0", lib.weather.R.layout.item_delivery_setting);
            layoutIdsByTag.put("layout/item_dialog_animal_0", lib.weather.R.layout.item_dialog_animal);
            layoutIdsByTag.put("layout/item_hanja_guide_0", lib.weather.R.layout.item_hanja_guide);
            layoutIdsByTag.put("layout/item_hourly_weather_0", R.layout.item_hourly_weather);
            layoutIdsByTag.put("layout/item_personality_test_popular_question_0", lib.weather.R.layout.item_personality_test_popular_question);
            layoutIdsByTag.put("layout/item_question_user_content_0", lib.weather.R.layout.item_question_user_content);
            layoutIdsByTag.put("layout/item_question_user_content_separator_0", lib.weather.R.layout.item_question_user_content_separator);
            layoutIdsByTag.put("layout/item_question_with_choices_0", lib.weather.R.layout.item_question_with_choices);
            layoutIdsByTag.put("layout/item_question_with_choices_header_0", lib.weather.R.layout.item_question_with_choices_header);
            layoutIdsByTag.put("layout/item_question_with_choices_next_button_0", lib.weather.R.layout.item_question_with_choices_next_button);
            layoutIdsByTag.put("layout/item_question_with_choices_page_0", lib.weather.R.layout.item_question_with_choices_page);
            layoutIdsByTag.put("layout/item_spinner_0", lib.weather.R.layout.item_spinner);
            layoutIdsByTag.put("layout/item_test_0", lib.weather.R.layout.item_test);
            layoutIdsByTag.put("layout/item_test_choose_0", lib.weather.R.layout.item_test_choose);
            layoutIdsByTag.put("layout/item_test_custom_0", lib.weather.R.layout.item_test_custom);
            layoutIdsByTag.put("layout/item_test_for_test_result_0", lib.weather.R.layout.item_test_for_test_result);
            layoutIdsByTag.put("layout/item_test_header_0", lib.weather.R.layout.item_test_header);
            layoutIdsByTag.put("layout/layout_bg_my_photo_item_0", lib.weather.R.layout.layout_bg_my_photo_item);
            layoutIdsByTag.put("layout/layout_character_check_item_0", lib.weather.R.layout.layout_character_check_item);
            layoutIdsByTag.put("layout/layout_saved_bg_item_0", lib.weather.R.layout.layout_saved_bg_item);
            layoutIdsByTag.put("layout/layout_unit_dialog_list_item_0", R.layout.layout_unit_dialog_list_item);
            layoutIdsByTag.put("layout/layout_weather_talk_0", lib.weather.R.layout.layout_weather_talk);
            layoutIdsByTag.put("layout/layout_weather_type_card_0", lib.weather.R.layout.layout_weather_type_card);
            // The last of the 58 entries. For both lookup directions to resolve a layout, each tag
            // here needs a case in one of the two switch methods and a matching put in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            layoutIdsByTag.put("layout/multiple_choices_snackbar_0", lib.weather.R.layout.multiple_choices_snackbar);
        }
    }
}
