/*
 * Maps Android layout resource ids to data-binding classes and creates the binding for an inflated
 * view. A layout id is first turned into a small internal number from 1 to 54 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then sends that number to one of two switch methods,
 * split into blocks of 50. Each case checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. InnerLayoutIdLookup maps those same
 * tag strings back to resource ids for getLayoutId, and InnerBrLookup turns binding variable ids
 * into their names.
 */
package lib.page.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.page.core.databinding.ActivityBriefingBindingImpl;
import lib.page.core.databinding.ActivityExtraPermissionBindingImpl;
import lib.page.core.databinding.ActivityGalleryPickerBindingImpl;
import lib.page.core.databinding.ActivityOverlayContentsBindingImpl;
import lib.page.core.databinding.ActivityPinchZoomBindingImpl;
import lib.page.core.databinding.ActivityWeatherBindingImpl;
import lib.page.core.databinding.CardSpecialBindingImpl;
import lib.page.core.databinding.DialogBottomSheetPermissionBindingImpl;
import lib.page.core.databinding.DialogCommonLockscreenPermissionBindingImpl;
import lib.page.core.databinding.DialogDefaultPermissionBindingImpl;
import lib.page.core.databinding.DialogFullAdBindingImpl;
import lib.page.core.databinding.DialogLocationBottomSheetPermissionBindingImpl;
import lib.page.core.databinding.DialogWeatherLocationPermissionBindingImpl;
import lib.page.core.databinding.DialogWeatherSettingCoreBindingImpl;
import lib.page.core.databinding.FragmentForecastBindingImpl;
import lib.page.core.databinding.FragmentGalleryPickerBindingImpl;
import lib.page.core.databinding.FragmentMoreImagesModalBottomSheetBindingImpl;
import lib.page.core.databinding.FragmentSampleWeatherBindingImpl;
import lib.page.core.databinding.FragmentWeatherBindingImpl;
import lib.page.core.databinding.ItemBgSpinnerBindingImpl;
import lib.page.core.databinding.ItemForBrBindingImpl;
import lib.page.core.databinding.ItemSpinnerInnerBindingImpl;
import lib.page.core.databinding.ItemWeatherDailyBindingImpl;
import lib.page.core.databinding.ItemWeatherHourlyBindingImpl;
import lib.page.core.databinding.LayoutAdfitNativeFullBindingImpl;
import lib.page.core.databinding.LayoutAdmobNativeRectBindingImpl;
import lib.page.core.databinding.LayoutAdpieBannerFullBindingImpl;
import lib.page.core.databinding.LayoutAdpieNativeFullBindingImpl;
import lib.page.core.databinding.LayoutAlbumItemBindingImpl;
import lib.page.core.databinding.LayoutApsMrecBindingImpl;
import lib.page.core.databinding.LayoutCameraItemBindingImpl;
import lib.page.core.databinding.LayoutGalleryPhotoBindingImpl;
import lib.page.core.databinding.LayoutLorreraNativeFullBindingImpl;
import lib.page.core.databinding.LayoutPagingItemBindingImpl;
import lib.page.core.databinding.LayoutPhotoItemBindingImpl;
import lib.page.core.databinding.LayoutPlaceholderItemBindingImpl;
import lib.page.core.databinding.LayoutPubmatic320x480MrecBindingImpl;
import lib.page.core.databinding.LayoutPubmaticMrecBindingImpl;
import lib.page.core.databinding.LayoutPubmaticNativeFullBindingImpl;
import lib.page.core.databinding.LayoutPubnativeNativeFullBindingImpl;
import lib.page.core.databinding.LayoutRectAdmobBindingImpl;
import lib.page.core.databinding.LayoutRectExelbidNBindingImpl;
import lib.page.core.databinding.LayoutRectTaboolaBindingImpl;
import lib.page.core.databinding.LayoutSavedGalleryItemBindingImpl;
import lib.page.core.databinding.LayoutTaboola320x480MrecBindingImpl;
import lib.page.core.databinding.LayoutTappxMrecFullBindingImpl;
import lib.page.core.databinding.LayoutYandexMrecFullBindingImpl;
import lib.page.core.databinding.LayoutYandexNativeFullBindingImpl;
import lib.page.core.databinding.LibCoreCardImageBindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeABindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeBBindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeCBindingImpl;
import lib.page.core.databinding.ViewRectApsTypeCBindingImpl;
import lib.page.core.databinding.ViewRectExelbidTypeCBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 54 with no gaps and no repeats. They are kept above 0
   * because SparseIntArray.get returns 0 for an unknown key, and getDataBinder uses "greater than
   * 0" to mean "layout known here". The number also picks the switch block: (n - 1) / 50 gives
   * block 0 for numbers 1 to 50 and block 1 for 51 to 54.
   */
  private static final int LAYOUT_ACTIVITYBRIEFING = 1;

  private static final int LAYOUT_ACTIVITYEXTRAPERMISSION = 2;

  private static final int LAYOUT_ACTIVITYGALLERYPICKER = 3;

  private static final int LAYOUT_ACTIVITYOVERLAYCONTENTS = 4;

  private static final int LAYOUT_ACTIVITYPINCHZOOM = 5;

  private static final int LAYOUT_ACTIVITYWEATHER = 6;

  private static final int LAYOUT_CARDSPECIAL = 7;

  private static final int LAYOUT_DIALOGBOTTOMSHEETPERMISSION = 8;

  private static final int LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION = 9;

  private static final int LAYOUT_DIALOGDEFAULTPERMISSION = 10;

  private static final int LAYOUT_DIALOGFULLAD = 11;

  private static final int LAYOUT_DIALOGLOCATIONBOTTOMSHEETPERMISSION = 12;

  private static final int LAYOUT_DIALOGWEATHERLOCATIONPERMISSION = 13;

  private static final int LAYOUT_DIALOGWEATHERSETTINGCORE = 14;

  private static final int LAYOUT_FRAGMENTFORECAST = 15;

  private static final int LAYOUT_FRAGMENTGALLERYPICKER = 16;

  private static final int LAYOUT_FRAGMENTMOREIMAGESMODALBOTTOMSHEET = 17;

  private static final int LAYOUT_FRAGMENTSAMPLEWEATHER = 18;

  private static final int LAYOUT_FRAGMENTWEATHER = 19;

  private static final int LAYOUT_ITEMBGSPINNER = 20;

  private static final int LAYOUT_ITEMFORBR = 21;

  private static final int LAYOUT_ITEMSPINNERINNER = 22;

  private static final int LAYOUT_ITEMWEATHERDAILY = 23;

  private static final int LAYOUT_ITEMWEATHERHOURLY = 24;

  private static final int LAYOUT_LAYOUTADFITNATIVEFULL = 25;

  private static final int LAYOUT_LAYOUTADMOBNATIVERECT = 26;

  private static final int LAYOUT_LAYOUTADPIEBANNERFULL = 27;

  private static final int LAYOUT_LAYOUTADPIENATIVEFULL = 28;

  private static final int LAYOUT_LAYOUTALBUMITEM = 29;

  private static final int LAYOUT_LAYOUTAPSMREC = 30;

  private static final int LAYOUT_LAYOUTCAMERAITEM = 31;

  private static final int LAYOUT_LAYOUTGALLERYPHOTO = 32;

  /**
   * The name of this constant does not match its layout name, but the static lookup pairs it with
   * R.layout.layout_lorrera_native_full. The switch case also expects the
   * "layout/layout_lorrera_native_full_0" tag and builds LayoutLorreraNativeFullBindingImpl.
   * Renaming it only needs the two uses in this class kept in step.
   */
  private static final int LAYOUT_LAYOUTMOBWITHNATIVEFULL = 33;

  private static final int LAYOUT_LAYOUTPAGINGITEM = 34;

  private static final int LAYOUT_LAYOUTPHOTOITEM = 35;

  private static final int LAYOUT_LAYOUTPLACEHOLDERITEM = 36;

  private static final int LAYOUT_LAYOUTPUBMATIC320X480MREC = 37;

  private static final int LAYOUT_LAYOUTPUBMATICMREC = 38;

  private static final int LAYOUT_LAYOUTPUBMATICNATIVEFULL = 39;

  private static final int LAYOUT_LAYOUTPUBNATIVENATIVEFULL = 40;

  private static final int LAYOUT_LAYOUTRECTADMOB = 41;

  private static final int LAYOUT_LAYOUTRECTEXELBIDN = 42;

  private static final int LAYOUT_LAYOUTRECTTABOOLA = 43;

  private static final int LAYOUT_LAYOUTSAVEDGALLERYITEM = 44;

  private static final int LAYOUT_LAYOUTTABOOLA320X480MREC = 45;

  private static final int LAYOUT_LAYOUTTAPPXMRECFULL = 46;

  private static final int LAYOUT_LAYOUTYANDEXMRECFULL = 47;

  private static final int LAYOUT_LAYOUTYANDEXNATIVEFULL = 48;

  /**
   * Numbers 49 and 50 are the last two that go to internalGetViewDataBinding0, since (50 - 1) / 50
   * = 0. Number 51, the next constant, gives (51 - 1) / 50 = 1 and is handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LIBCORECARDIMAGE = 49;

  private static final int LAYOUT_VIEWFULLADMOBTYPEA = 50;

  private static final int LAYOUT_VIEWFULLADMOBTYPEB = 51;

  private static final int LAYOUT_VIEWFULLADMOBTYPEC = 52;

  private static final int LAYOUT_VIEWRECTAPSTYPEC = 53;

  /**
   * This is the highest internal number. Adding a layout means giving it 55, adding a put to both
   * lookup tables, and adding a case to internalGetViewDataBinding1. Past 100, getDataBinder would
   * also need a third bucket case, or that layout's binding would come back null.
   */
  private static final int LAYOUT_VIEWRECTEXELBIDTYPEC = 54;

  /**
   * Keyed by the R.layout resource id, with the internal number as the value. The capacity of 54
   * matches the 54 puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Each of the 54 layouts is registered once. If a layout is left out here, getDataBinder gets
    // 0 for it and returns null without ever looking at the tag, even when a matching case exists
    // in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_briefing, LAYOUT_ACTIVITYBRIEFING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extra_permission, LAYOUT_ACTIVITYEXTRAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_picker, LAYOUT_ACTIVITYGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_contents, LAYOUT_ACTIVITYOVERLAYCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pinch_zoom, LAYOUT_ACTIVITYPINCHZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_special, LAYOUT_CARDSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_permission, LAYOUT_DIALOGBOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_lockscreen_permission, LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_permission, LAYOUT_DIALOGDEFAULTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_ad, LAYOUT_DIALOGFULLAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_bottom_sheet_permission, LAYOUT_DIALOGLOCATIONBOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weather_location_permission, LAYOUT_DIALOGWEATHERLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weather_setting_core, LAYOUT_DIALOGWEATHERSETTINGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_picker, LAYOUT_FRAGMENTGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_images_modal_bottom_sheet, LAYOUT_FRAGMENTMOREIMAGESMODALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample_weather, LAYOUT_FRAGMENTSAMPLEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_spinner, LAYOUT_ITEMBGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_br, LAYOUT_ITEMFORBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_inner, LAYOUT_ITEMSPINNERINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_daily, LAYOUT_ITEMWEATHERDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_hourly, LAYOUT_ITEMWEATHERHOURLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adfit_native_full, LAYOUT_LAYOUTADFITNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_admob_native_rect, LAYOUT_LAYOUTADMOBNATIVERECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adpie_banner_full, LAYOUT_LAYOUTADPIEBANNERFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adpie_native_full, LAYOUT_LAYOUTADPIENATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_album_item, LAYOUT_LAYOUTALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_aps_mrec, LAYOUT_LAYOUTAPSMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_item, LAYOUT_LAYOUTCAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_photo, LAYOUT_LAYOUTGALLERYPHOTO);
    // This entry pairs the lorrera layout with the constant named LAYOUT_LAYOUTMOBWITHNATIVEFULL,
    // which has the value 33.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lorrera_native_full, LAYOUT_LAYOUTMOBWITHNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paging_item, LAYOUT_LAYOUTPAGINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_item, LAYOUT_LAYOUTPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_placeholder_item, LAYOUT_LAYOUTPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_320x480_mrec, LAYOUT_LAYOUTPUBMATIC320X480MREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_mrec, LAYOUT_LAYOUTPUBMATICMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_native_full, LAYOUT_LAYOUTPUBMATICNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubnative_native_full, LAYOUT_LAYOUTPUBNATIVENATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rect_admob, LAYOUT_LAYOUTRECTADMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rect_exelbid_n, LAYOUT_LAYOUTRECTEXELBIDN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rect_taboola, LAYOUT_LAYOUTRECTTABOOLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_gallery_item, LAYOUT_LAYOUTSAVEDGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taboola_320x480_mrec, LAYOUT_LAYOUTTABOOLA320X480MREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tappx_mrec_full, LAYOUT_LAYOUTTAPPXMRECFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yandex_mrec_full, LAYOUT_LAYOUTYANDEXMRECFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yandex_native_full, LAYOUT_LAYOUTYANDEXNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_core_card_image, LAYOUT_LIBCORECARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_a, LAYOUT_VIEWFULLADMOBTYPEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_b, LAYOUT_VIEWFULLADMOBTYPEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_c, LAYOUT_VIEWFULLADMOBTYPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rect_aps_type_c, LAYOUT_VIEWRECTAPSTYPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rect_exelbid_type_c, LAYOUT_VIEWRECTEXELBIDTYPEC);
  }

  /**
   * Builds the binding for a single root view. A resource id missing from the lookup gives null. A
   * known id whose view has no tag throws RuntimeException, and one whose tag differs from the
   * expected string throws IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, so unknown layouts fall to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view of an unregistered layout may have no
      // tag and still yields null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This splits the internal numbers into buckets of 50 so that no single switch method grows
      // too large. For example, 1 and 50 both give (n - 1) / 50 = 0, while 51 gives 50 / 50 = 1
      // and 54 gives 53 / 50 = 1. The method receives the original, unshifted number.
      switch((localizedLayoutId-1)/50) {
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for unknown layout ids, and for a bucket number with no case here.
    return null;
  }

  /**
   * This is the overload for bindings spread over several root views. It returns null for a null
   * or empty array. For a known layout it only checks that the first view has a tag, throwing
   * RuntimeException if not. It then returns null for every layout id, because no case here builds
   * a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array never causes an index error.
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

  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for a null tag avoids a HashMap lookup with a null key, which a HashMap would
    // simply report as absent. It keeps the "0 means not found" result explicit.
    if (tag == null) {
      return 0;
    }
    // This is a reverse lookup from the tag string to the resource id. For example,
    // "layout/activity_briefing_0" gives R.layout.activity_briefing. Any tag not among the 54
    // keys, such as one with a suffix other than "_0", gives null here and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. So ids 0 to 3 give "_all", "data",
    // "viewModel" and "vm", and any other id, such as 4, gives null to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call holding exactly one mapper, a fresh androidx base-adapters
    // DataBinderMapperImpl, so lookups can also reach that library's mapper. The initial capacity
    // of 1 matches that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal numbers 1 to 50, the bucket 0 range, with one case per number. Each case
   * compares the tag with equals on the expected string, so a tag that is not a String, or is a
   * String for another layout, fails the check. A failed check throws IllegalArgumentException
   * that names the expected layout and shows the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYBRIEFING: {
        // The "_0" suffix is part of the expected tag. A root view tagged with any other suffix
        // for this layout is rejected, not bound.
        if("layout/activity_briefing_0".equals(tag)) {
          return new ActivityBriefingBindingImpl(component, view);
        }
        // The throw sits directly after the return inside the case block, so no case falls through
        // to the next one.
        throw new IllegalArgumentException("The tag for activity_briefing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTRAPERMISSION: {
        if("layout/activity_extra_permission_0".equals(tag)) {
          return new ActivityExtraPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extra_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERYPICKER: {
        if("layout/activity_gallery_picker_0".equals(tag)) {
          return new ActivityGalleryPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYCONTENTS: {
        if("layout/activity_overlay_contents_0".equals(tag)) {
          return new ActivityOverlayContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINCHZOOM: {
        if("layout/activity_pinch_zoom_0".equals(tag)) {
          return new ActivityPinchZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinch_zoom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHER: {
        if("layout/activity_weather_0".equals(tag)) {
          return new ActivityWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSPECIAL: {
        if("layout/card_special_0".equals(tag)) {
          return new CardSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_special is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETPERMISSION: {
        if("layout/dialog_bottom_sheet_permission_0".equals(tag)) {
          return new DialogBottomSheetPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION: {
        if("layout/dialog_common_lockscreen_permission_0".equals(tag)) {
          return new DialogCommonLockscreenPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_lockscreen_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEFAULTPERMISSION: {
        if("layout/dialog_default_permission_0".equals(tag)) {
          return new DialogDefaultPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLAD: {
        if("layout/dialog_full_ad_0".equals(tag)) {
          return new DialogFullAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATIONBOTTOMSHEETPERMISSION: {
        if("layout/dialog_location_bottom_sheet_permission_0".equals(tag)) {
          return new DialogLocationBottomSheetPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_bottom_sheet_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEATHERLOCATIONPERMISSION: {
        if("layout/dialog_weather_location_permission_0".equals(tag)) {
          return new DialogWeatherLocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weather_location_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEATHERSETTINGCORE: {
        if("layout/dialog_weather_setting_core_0".equals(tag)) {
          return new DialogWeatherSettingCoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weather_setting_core is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECAST: {
        if("layout/fragment_forecast_0".equals(tag)) {
          return new FragmentForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYPICKER: {
        if("layout/fragment_gallery_picker_0".equals(tag)) {
          return new FragmentGalleryPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREIMAGESMODALBOTTOMSHEET: {
        if("layout/fragment_more_images_modal_bottom_sheet_0".equals(tag)) {
          return new FragmentMoreImagesModalBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_images_modal_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAMPLEWEATHER: {
        if("layout/fragment_sample_weather_0".equals(tag)) {
          return new FragmentSampleWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sample_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHER: {
        if("layout/fragment_weather_0".equals(tag)) {
          return new FragmentWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBGSPINNER: {
        if("layout/item_bg_spinner_0".equals(tag)) {
          return new ItemBgSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORBR: {
        if("layout/item_for_br_0".equals(tag)) {
          return new ItemForBrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_br is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERINNER: {
        if("layout/item_spinner_inner_0".equals(tag)) {
          return new ItemSpinnerInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERDAILY: {
        if("layout/item_weather_daily_0".equals(tag)) {
          return new ItemWeatherDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERHOURLY: {
        if("layout/item_weather_hourly_0".equals(tag)) {
          return new ItemWeatherHourlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_hourly is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADFITNATIVEFULL: {
        if("layout/layout_adfit_native_full_0".equals(tag)) {
          return new LayoutAdfitNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adfit_native_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADMOBNATIVERECT: {
        if("layout/layout_admob_native_rect_0".equals(tag)) {
          return new LayoutAdmobNativeRectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_admob_native_rect is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADPIEBANNERFULL: {
        if("layout/layout_adpie_banner_full_0".equals(tag)) {
          return new LayoutAdpieBannerFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adpie_banner_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADPIENATIVEFULL: {
        if("layout/layout_adpie_native_full_0".equals(tag)) {
          return new LayoutAdpieNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adpie_native_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMITEM: {
        if("layout/layout_album_item_0".equals(tag)) {
          return new LayoutAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPSMREC: {
        if("layout/layout_aps_mrec_0".equals(tag)) {
          return new LayoutApsMrecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_aps_mrec is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAMERAITEM: {
        if("layout/layout_camera_item_0".equals(tag)) {
          return new LayoutCameraItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_camera_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGALLERYPHOTO: {
        if("layout/layout_gallery_photo_0".equals(tag)) {
          return new LayoutGalleryPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gallery_photo is invalid. Received: " + tag);
      }
      // Number 33 is matched here under LAYOUT_LAYOUTMOBWITHNATIVEFULL, while the tag and binding
      // class use the lorrera name, consistent with the static lookup entry.
      case  LAYOUT_LAYOUTMOBWITHNATIVEFULL: {
        if("layout/layout_lorrera_native_full_0".equals(tag)) {
          return new LayoutLorreraNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lorrera_native_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGINGITEM: {
        if("layout/layout_paging_item_0".equals(tag)) {
          return new LayoutPagingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paging_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHOTOITEM: {
        if("layout/layout_photo_item_0".equals(tag)) {
          return new LayoutPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLACEHOLDERITEM: {
        if("layout/layout_placeholder_item_0".equals(tag)) {
          return new LayoutPlaceholderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_placeholder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUBMATIC320X480MREC: {
        if("layout/layout_pubmatic_320x480_mrec_0".equals(tag)) {
          return new LayoutPubmatic320x480MrecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pubmatic_320x480_mrec is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUBMATICMREC: {
        if("layout/layout_pubmatic_mrec_0".equals(tag)) {
          return new LayoutPubmaticMrecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pubmatic_mrec is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUBMATICNATIVEFULL: {
        if("layout/layout_pubmatic_native_full_0".equals(tag)) {
          return new LayoutPubmaticNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pubmatic_native_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUBNATIVENATIVEFULL: {
        if("layout/layout_pubnative_native_full_0".equals(tag)) {
          return new LayoutPubnativeNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pubnative_native_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECTADMOB: {
        if("layout/layout_rect_admob_0".equals(tag)) {
          return new LayoutRectAdmobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rect_admob is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECTEXELBIDN: {
        if("layout/layout_rect_exelbid_n_0".equals(tag)) {
          return new LayoutRectExelbidNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rect_exelbid_n is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECTTABOOLA: {
        if("layout/layout_rect_taboola_0".equals(tag)) {
          return new LayoutRectTaboolaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rect_taboola is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAVEDGALLERYITEM: {
        if("layout/layout_saved_gallery_item_0".equals(tag)) {
          return new LayoutSavedGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABOOLA320X480MREC: {
        if("layout/layout_taboola_320x480_mrec_0".equals(tag)) {
          return new LayoutTaboola320x480MrecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taboola_320x480_mrec is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAPPXMRECFULL: {
        if("layout/layout_tappx_mrec_full_0".equals(tag)) {
          return new LayoutTappxMrecFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tappx_mrec_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTYANDEXMRECFULL: {
        if("layout/layout_yandex_mrec_full_0".equals(tag)) {
          return new LayoutYandexMrecFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_yandex_mrec_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTYANDEXNATIVEFULL: {
        if("layout/layout_yandex_native_full_0".equals(tag)) {
          return new LayoutYandexNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_yandex_native_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LIBCORECARDIMAGE: {
        if("layout/lib_core_card_image_0".equals(tag)) {
          return new LibCoreCardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lib_core_card_image is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this block. Adding a case here for a number above 50 would
      // never be reached from getDataBinder, because such numbers go to the other block.
      case  LAYOUT_VIEWFULLADMOBTYPEA: {
        if("layout/view_full_admob_type_a_0".equals(tag)) {
          return new ViewFullAdmobTypeABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_admob_type_a is invalid. Received: " + tag);
      }
    }
    // From getDataBinder this line is not reached, since bucket 0 passes only numbers 1 to 50 and
    // each has a case above. It would be reached only if the method were called with another
    // number.
    return null;
  }

  /**
   * Handles the bucket 1 range, numbers 51 to 100, of which only 51 to 54 are in use. It follows
   * the same rule as the first block: construct the binding on an exact tag match, otherwise throw
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWFULLADMOBTYPEB: {
        if("layout/view_full_admob_type_b_0".equals(tag)) {
          return new ViewFullAdmobTypeBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_admob_type_b is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLADMOBTYPEC: {
        if("layout/view_full_admob_type_c_0".equals(tag)) {
          return new ViewFullAdmobTypeCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_admob_type_c is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECTAPSTYPEC: {
        if("layout/view_rect_aps_type_c_0".equals(tag)) {
          return new ViewRectApsTypeCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rect_aps_type_c is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECTEXELBIDTYPEC: {
        if("layout/view_rect_exelbid_type_c_0".equals(tag)) {
          return new ViewRectExelbidTypeCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rect_exelbid_type_c is invalid. Received: " + tag);
      }
    }
    // Numbers 55 to 100 would land here and yield null, since they fall in bucket 1 but have no
    // case above.
    return null;
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. The four ids 0 to 3 are
   * contiguous, and the SparseArray capacity of 4 matches them.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", so a lookup of 0 returns that name and not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * This is the inverse of the tag checks in the switch methods. Each key is exactly the string
   * its case compares against, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP
   * maps to the internal number. Keeping all three in step lets a tag found on a view lead,
   * through getLayoutId and then getDataBinder, to the matching binding.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // There are 54 entries, one per registered layout, each keyed by "layout/" plus the layout
      // name plus "_0". A layout added to INTERNAL_LAYOUT_ID_LOOKUP but not here can still be
      // bound by resource id, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/activity_briefing_0", R.layout.activity_briefing);
      sKeys.put("layout/activity_extra_permission_0", R.layout.activity_extra_permission);
      sKeys.put("layout/activity_gallery_picker_0", R.layout.activity_gallery_picker);
      sKeys.put("layout/activity_overlay_contents_0", R.layout.activity_overlay_contents);
      sKeys.put("layout/activity_pinch_zoom_0", R.layout.activity_pinch_zoom);
      sKeys.put("layout/activity_weather_0", R.layout.activity_weather);
      sKeys.put("layout/card_special_0", R.layout.card_special);
      sKeys.put("layout/dialog_bottom_sheet_permission_0", R.layout.dialog_bottom_sheet_permission);
      sKeys.put("layout/dialog_common_lockscreen_permission_0", R.layout.dialog_common_lockscreen_permission);
      sKeys.put("layout/dialog_default_permission_0", R.layout.dialog_default_permission);
      sKeys.put("layout/dialog_full_ad_0", R.layout.dialog_full_ad);
      sKeys.put("layout/dialog_location_bottom_sheet_permission_0", R.layout.dialog_location_bottom_sheet_permission);
      sKeys.put("layout/dialog_weather_location_permission_0", R.layout.dialog_weather_location_permission);
      sKeys.put("layout/dialog_weather_setting_core_0", R.layout.dialog_weather_setting_core);
      sKeys.put("layout/fragment_forecast_0", R.layout.fragment_forecast);
      sKeys.put("layout/fragment_gallery_picker_0", R.layout.fragment_gallery_picker);
      sKeys.put("layout/fragment_more_images_modal_bottom_sheet_0", R.layout.fragment_more_images_modal_bottom_sheet);
      sKeys.put("layout/fragment_sample_weather_0", R.layout.fragment_sample_weather);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/item_bg_spinner_0", R.layout.item_bg_spinner);
      sKeys.put("layout/item_for_br_0", R.layout.item_for_br);
      sKeys.put("layout/item_spinner_inner_0", R.layout.item_spinner_inner);
      sKeys.put("layout/item_weather_daily_0", R.layout.item_weather_daily);
      sKeys.put("layout/item_weather_hourly_0", R.layout.item_weather_hourly);
      sKeys.put("layout/layout_adfit_native_full_0", R.layout.layout_adfit_native_full);
      sKeys.put("layout/layout_admob_native_rect_0", R.layout.layout_admob_native_rect);
      sKeys.put("layout/layout_adpie_banner_full_0", R.layout.layout_adpie_banner_full);
      sKeys.put("layout/layout_adpie_native_full_0", R.layout.layout_adpie_native_full);
      sKeys.put("layout/layout_album_item_0", R.layout.layout_album_item);
      sKeys.put("layout/layout_aps_mrec_0", R.layout.layout_aps_mrec);
      sKeys.put("layout/layout_camera_item_0", R.layout.layout_camera_item);
      sKeys.put("layout/layout_gallery_photo_0", R.layout.layout_gallery_photo);
      // The key and value both use the lorrera layout name, so getLayoutId for this tag returns
      // R.layout.layout_lorrera_native_full. That id then maps to internal number 33.
      sKeys.put("layout/layout_lorrera_native_full_0", R.layout.layout_lorrera_native_full);
      sKeys.put("layout/layout_paging_item_0", R.layout.layout_paging_item);
      sKeys.put("layout/layout_photo_item_0", R.layout.layout_photo_item);
      sKeys.put("layout/layout_placeholder_item_0", R.layout.layout_placeholder_item);
      sKeys.put("layout/layout_pubmatic_320x480_mrec_0", R.layout.layout_pubmatic_320x480_mrec);
      sKeys.put("layout/layout_pubmatic_mrec_0", R.layout.layout_pubmatic_mrec);
      sKeys.put("layout/layout_pubmatic_native_full_0", R.layout.layout_pubmatic_native_full);
      sKeys.put("layout/layout_pubnative_native_full_0", R.layout.layout_pubnative_native_full);
      sKeys.put("layout/layout_rect_admob_0", R.layout.layout_rect_admob);
      sKeys.put("layout/layout_rect_exelbid_n_0", R.layout.layout_rect_exelbid_n);
      sKeys.put("layout/layout_rect_taboola_0", R.layout.layout_rect_taboola);
      sKeys.put("layout/layout_saved_gallery_item_0", R.layout.layout_saved_gallery_item);
      sKeys.put("layout/layout_taboola_320x480_mrec_0", R.layout.layout_taboola_320x480_mrec);
      sKeys.put("layout/layout_tappx_mrec_full_0", R.layout.layout_tappx_mrec_full);
      sKeys.put("layout/layout_yandex_mrec_full_0", R.layout.layout_yandex_mrec_full);
      sKeys.put("layout/layout_yandex_native_full_0", R.layout.layout_yandex_native_full);
      sKeys.put("layout/lib_core_card_image_0", R.layout.lib_core_card_image);
      sKeys.put("layout/view_full_admob_type_a_0", R.layout.view_full_admob_type_a);
      sKeys.put("layout/view_full_admob_type_b_0", R.layout.view_full_admob_type_b);
      sKeys.put("layout/view_full_admob_type_c_0", R.layout.view_full_admob_type_c);
      sKeys.put("layout/view_rect_aps_type_c_0", R.layout.view_rect_aps_type_c);
      // This is the last entry, matching number 54 and the final case of
      // internalGetViewDataBinding1.
      sKeys.put("layout/view_rect_exelbid_type_c_0", R.layout.view_rect_exelbid_type_c);
    }
  }
}
