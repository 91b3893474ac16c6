/*
 * Binds the weather main screen layout to typed view fields. A static table maps 127 view ids to
 * fixed slots, and the public constructor walks the inflated tree into a 128-slot array. The
 * private constructor then hands each slot, cast to its widget type, to the parent class. Slot 0
 * is the root SwipeRefreshLayout, which is tagged so the binding can be found from the view. No
 * variables or observable fields are bound, so the only mutable state is mDirtyFlags, guarded by
 * the object's monitor: construction marks it dirty and schedules a rebind, and executeBindings
 * only clears it, after which hasPendingBindings reports false.
 */
package lib.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

public class FragmentWeatherMainBindingImpl extends FragmentWeatherMainBinding {

    /**
     * Left null because no included sub-layouts are registered for the mapping step.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its slot in the bindings array. Slots run 1 to 127 with no number
     * repeated, and slot 0 is left for the root, which is why mapBindings is asked for 128
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer before any instance exists, and afterwards only
        // read when mapBindings is called.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.coordinator goes to slot 1, so bindings[1] is later cast to
        // CoordinatorLayout. Changing a number here without changing the matching cast in the
        // private constructor hands the parent the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.collapse_top, 4);
        sViewsWithIds.put(R.id.main_content, 5);
        sViewsWithIds.put(R.id.briefing_deliv_banner, 6);
        sViewsWithIds.put(R.id.banner_icon, 7);
        sViewsWithIds.put(R.id.banner_category_name, 8);
        sViewsWithIds.put(R.id.banner_text, 9);
        sViewsWithIds.put(R.id.briefing_news_bar, 10);
        sViewsWithIds.put(R.id.briefing_news_image, 11);
        sViewsWithIds.put(R.id.briefing_news_title, 12);
        sViewsWithIds.put(R.id.text_date, 13);
        sViewsWithIds.put(R.id.weather_image, 14);
        sViewsWithIds.put(R.id.crr_temp, 15);
        sViewsWithIds.put(R.id.tem_symbol, 16);
        sViewsWithIds.put(R.id.field_temp_range, 17);
        sViewsWithIds.put(R.id.img1, 18);
        sViewsWithIds.put(R.id.max_temp, 19);
        sViewsWithIds.put(R.id.img2, 20);
        sViewsWithIds.put(R.id.min_temp, 21);
        sViewsWithIds.put(R.id.field_weather_desc, 22);
        sViewsWithIds.put(R.id.weather_desc, 23);
        sViewsWithIds.put(R.id.btn_refresh, 24);
        sViewsWithIds.put(R.id.temp_info_wall, 25);
        sViewsWithIds.put(R.id.field_temp_desc, 26);
        sViewsWithIds.put(R.id.feel_like_temp, 27);
        sViewsWithIds.put(R.id.temp_divider, 28);
        sViewsWithIds.put(R.id.compare_yesterday, 29);
        sViewsWithIds.put(R.id.group_pm, 30);
        sViewsWithIds.put(R.id.label_pm10, 31);
        sViewsWithIds.put(R.id.img_pm10, 32);
        sViewsWithIds.put(R.id.text_pm10, 33);
        sViewsWithIds.put(R.id.pm_divider, 34);
        sViewsWithIds.put(R.id.label_pm2_5, 35);
        sViewsWithIds.put(R.id.img_pm2_5, 36);
        sViewsWithIds.put(R.id.text_pm2_5, 37);
        sViewsWithIds.put(R.id.flexbox, 38);
        sViewsWithIds.put(R.id.field_cloth_recommend, 39);
        sViewsWithIds.put(R.id.img_cloth, 40);
        sViewsWithIds.put(R.id.text_cloth_recommend, 41);
        sViewsWithIds.put(R.id.img_cloth_next, 42);
        sViewsWithIds.put(R.id.field_life_status, 43);
        sViewsWithIds.put(R.id.img_life_status, 44);
        sViewsWithIds.put(R.id.text_life_status, 45);
        sViewsWithIds.put(R.id.img_life_status_next, 46);
        sViewsWithIds.put(R.id.field_fortune, 47);
        sViewsWithIds.put(R.id.img_fortune, 48);
        sViewsWithIds.put(R.id.text_fortune, 49);
        sViewsWithIds.put(R.id.img_fortune_next, 50);
        sViewsWithIds.put(R.id.network_disconnect, 51);
        sViewsWithIds.put(R.id.network_title, 52);
        sViewsWithIds.put(R.id.network_check, 53);
        sViewsWithIds.put(R.id.network_try, 54);
        sViewsWithIds.put(R.id.nest_scroll, 55);
        sViewsWithIds.put(R.id.field_current, 56);
        sViewsWithIds.put(R.id.weather_image_detail, 57);
        sViewsWithIds.put(R.id.crr_temp_detail, 58);
        sViewsWithIds.put(R.id.field_temp_range_detail, 59);
        sViewsWithIds.put(R.id.max_temp_detail, 60);
        sViewsWithIds.put(R.id.min_temp_detail, 61);
        sViewsWithIds.put(R.id.weather_desc_detail, 62);
        sViewsWithIds.put(R.id.lay1, 63);
        sViewsWithIds.put(R.id.sample_location_layout, 64);
        sViewsWithIds.put(R.id.location_sample_map, 65);
        sViewsWithIds.put(R.id.sample_name, 66);
        sViewsWithIds.put(R.id.go_crr_location, 67);
        sViewsWithIds.put(R.id.more_forecast_layout, 68);
        sViewsWithIds.put(R.id.more_forecast, 69);
        sViewsWithIds.put(R.id.pm10_layout, 70);
        sViewsWithIds.put(R.id.img_pm10_panel, 71);
        sViewsWithIds.put(R.id.pm10_value, 72);
        sViewsWithIds.put(R.id.pm25_layout, 73);
        sViewsWithIds.put(R.id.img_pm25_panel, 74);
        sViewsWithIds.put(R.id.pm25_value, 75);
        sViewsWithIds.put(R.id.humidity_layout, 76);
        sViewsWithIds.put(R.id.img_humidity, 77);
        sViewsWithIds.put(R.id.humidity_value, 78);
        sViewsWithIds.put(R.id.rain_pop_layout, 79);
        sViewsWithIds.put(R.id.img_rain_pop, 80);
        sViewsWithIds.put(R.id.rain_pop_value, 81);
        sViewsWithIds.put(R.id.aof_layout, 82);
        sViewsWithIds.put(R.id.img_aof, 83);
        sViewsWithIds.put(R.id.aof_value, 84);
        sViewsWithIds.put(R.id.aof_value_unit, 85);
        sViewsWithIds.put(R.id.layout2, 86);
        sViewsWithIds.put(R.id.layout5, 87);
        sViewsWithIds.put(R.id.txt1, 88);
        sViewsWithIds.put(R.id.txt2, 89);
        sViewsWithIds.put(R.id.hourly_forecast_list, 90);
        sViewsWithIds.put(R.id.img_scroll_hint, 91);
        sViewsWithIds.put(R.id.yesterday_layout, 92);
        sViewsWithIds.put(R.id.day_field, 93);
        sViewsWithIds.put(R.id.yesterday_date, 94);
        sViewsWithIds.put(R.id.min_temp_field, 95);
        sViewsWithIds.put(R.id.max_temp_field, 96);
        sViewsWithIds.put(R.id.daily_forecast_list, 97);
        sViewsWithIds.put(R.id.layout3, 98);
        sViewsWithIds.put(R.id.wind_layout, 99);
        sViewsWithIds.put(R.id.wind_pos, 100);
        sViewsWithIds.put(R.id.windvalue, 101);
        sViewsWithIds.put(R.id.type_speed, 102);
        sViewsWithIds.put(R.id.atm_layout, 103);
        sViewsWithIds.put(R.id.atm_value, 104);
        sViewsWithIds.put(R.id.field_sunrise_sunset, 105);
        sViewsWithIds.put(R.id.label_sunset, 106);
        sViewsWithIds.put(R.id.sunset_text, 107);
        sViewsWithIds.put(R.id.label_sunrise, 108);
        sViewsWithIds.put(R.id.sunrise_text, 109);
        sViewsWithIds.put(R.id.guide_view, 110);
        sViewsWithIds.put(R.id.img_sun_move, 111);
        sViewsWithIds.put(R.id.briefing_news_section, 112);
        sViewsWithIds.put(R.id.briefing_news_header, 113);
        sViewsWithIds.put(R.id.briefing_news_from_ai, 114);
        sViewsWithIds.put(R.id.briefing_news_list, 115);
        sViewsWithIds.put(R.id.briefing_paging_bar, 116);
        sViewsWithIds.put(R.id.briefing_page_prev, 117);
        sViewsWithIds.put(R.id.briefing_page_indicator, 118);
        sViewsWithIds.put(R.id.briefing_page_next, 119);
        sViewsWithIds.put(R.id.area_field, 120);
        sViewsWithIds.put(R.id.refresh_btn, 121);
        sViewsWithIds.put(R.id.update_date, 122);
        sViewsWithIds.put(R.id.label_data_margin_of_error, 123);
        sViewsWithIds.put(R.id.top_btn, 124);
        sViewsWithIds.put(R.id.ptr_hint, 125);
        sViewsWithIds.put(R.id.ptr_title, 126);
        // Slot 127 is the highest index, so the array passed around holds 127 + 1 = 128 entries,
        // counting slot 0 for the root.
        sViewsWithIds.put(R.id.ptr_last_update, 127);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs; only executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes an already inflated root view. mapBindings walks its tree and returns an Object[128]
     * in which each view whose id appears in sViewsWithIds sits at that id's slot.
     */
    public FragmentWeatherMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 128, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes the views to the parent constructor in the parent's
     * parameter order, which is not slot order: the first view argument is bindings[82]
     * (aof_layout), and the fourth is bindings[2] (appBarLayout).
     */
    private FragmentWeatherMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has a field to
        // react to. A slot the walk left empty is still null, because Java arrays start null, and
        // casting null succeeds, so a missing view becomes a null field rather than an error here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[114]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[118]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[117]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[97]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[67]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.view.View) bindings[110]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.TextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[106]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (android.widget.ImageView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.core.widget.NestedScrollView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (com.google.android.material.divider.MaterialDivider) bindings[34]
            , (android.widget.LinearLayout) bindings[125]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[126]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[107]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.divider.MaterialDivider) bindings[28]
            , (com.google.android.material.divider.MaterialDivider) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[62]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            );
        // Slot 0 holds the root view. Its tag, which the mapping step reads, is cleared before
        // setRootTag stores this binding on it.
        this.swipeRefreshLayout.setTag(null);
        // Attaches this binding to the root view so a later lookup from that view can return it.
        setRootTag(root);
        // Called after every field is assigned, so the scheduled pass runs against a complete
        // binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the monitor, then asks the base class to schedule
     * executeBindings. requestRebind is called outside the lock, so scheduling never holds it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same monitor that invalidateAll and executeBindings use, so a
     * caller on another thread sees the latest write. Any nonzero value, including the initial -1,
     * means a pass is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id, since this binding holds no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false: with zero local fields registered, no observable change ever calls for
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to views here. The pass only resets mDirtyFlags to 0, which is what lets
     * hasPendingBindings report false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
