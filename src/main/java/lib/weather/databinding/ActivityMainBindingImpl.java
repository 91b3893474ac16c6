/*
 * Connects a WeatherTalk model to the views of the main weather screen through the AndroidX
 * data-binding framework. Two static tables tell mapBindings where to place each view in an
 * 89-slot array. The constructor hands those slots to the superclass and schedules a first full
 * bind. Each setData call, or an invalidateAll call, sets bits in mDirtyFlags under a lock and
 * requests a rebind. executeBindings then takes and clears those bits, reads the model with null
 * checks, and writes text, visibility and the custom adapter results into the views.
 */
package lib.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

/**
 * Concrete binding for the main activity layout. Only one variable, the WeatherTalk "data", drives
 * view updates; every other view is only located and exposed as a field of the superclass.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null because the layout's include roots are not mapped through an include table; slots 8, 9
     * and 10 are instead wrapped by calling each child binding's bind method in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array, so mapBindings can find views
     * that carry an id but no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 8 to 88 only; slots 0 to 7 are filled by mapBindings from the views'
        // binding tags, which is why those eight views have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 8);
        sViewsWithIds.put(R.id.field_ai_text_animation, 9);
        sViewsWithIds.put(R.id.field_restrict_mode, 10);
        sViewsWithIds.put(R.id.root_background, 11);
        sViewsWithIds.put(R.id.bg_overlay, 12);
        sViewsWithIds.put(R.id.img_background, 13);
        sViewsWithIds.put(R.id.img_blur, 14);
        sViewsWithIds.put(R.id.field_new_tutorial, 15);
        sViewsWithIds.put(R.id.txt_new_tutorial, 16);
        sViewsWithIds.put(R.id.field_content, 17);
        sViewsWithIds.put(R.id.tool_bar, 18);
        sViewsWithIds.put(R.id.toolbar_clock, 19);
        sViewsWithIds.put(R.id.toolbar_ampm, 20);
        sViewsWithIds.put(R.id.img_setting, 21);
        sViewsWithIds.put(R.id.img_theme_background, 22);
        sViewsWithIds.put(R.id.field_pigeon, 23);
        sViewsWithIds.put(R.id.img_pigeon, 24);
        sViewsWithIds.put(R.id.img_pigeon_red_dot, 25);
        sViewsWithIds.put(R.id.weather_spinner, 26);
        sViewsWithIds.put(R.id.weather_spinner_time, 27);
        sViewsWithIds.put(R.id.info_bar, 28);
        sViewsWithIds.put(R.id.toolbar_date, 29);
        sViewsWithIds.put(R.id.paging_dot_indicator, 30);
        sViewsWithIds.put(R.id.img_no_gps, 31);
        sViewsWithIds.put(R.id.area_name, 32);
        sViewsWithIds.put(R.id.drop_icon, 33);
        sViewsWithIds.put(R.id.field_weather_location, 34);
        sViewsWithIds.put(R.id.container_weather, 35);
        sViewsWithIds.put(R.id.refresh_guide_layout, 36);
        sViewsWithIds.put(R.id.refresh_animation, 37);
        sViewsWithIds.put(R.id.setting_guide1, 38);
        sViewsWithIds.put(R.id.setting_guide_pointer, 39);
        sViewsWithIds.put(R.id.bubble_location_permission, 40);
        sViewsWithIds.put(R.id.bubble_text, 41);
        sViewsWithIds.put(R.id.bubble_caret, 42);
        sViewsWithIds.put(R.id.location_guide1, 43);
        sViewsWithIds.put(R.id.location_guide_pointer, 44);
        sViewsWithIds.put(R.id.field_weather_talk_tutorial_2, 45);
        sViewsWithIds.put(R.id.bg_tutorial_2, 46);
        sViewsWithIds.put(R.id.img_talk_tutorial_02_arrow, 47);
        sViewsWithIds.put(R.id.text_tutorial_index2, 48);
        sViewsWithIds.put(R.id.text_tooltip_message_2, 49);
        sViewsWithIds.put(R.id.btn_tutorial_2_action, 50);
        sViewsWithIds.put(R.id.field_talk, 51);
        sViewsWithIds.put(R.id.talk_scroll_view, 52);
        sViewsWithIds.put(R.id.field_ai_content, 53);
        sViewsWithIds.put(R.id.field_calendar, 54);
        sViewsWithIds.put(R.id.field_calendar_permission, 55);
        sViewsWithIds.put(R.id.text_calendar_permission, 56);
        sViewsWithIds.put(R.id.btn_calendar_permission, 57);
        sViewsWithIds.put(R.id.calendar_events_container, 58);
        sViewsWithIds.put(R.id.lottie_talk_bottom_purse, 59);
        sViewsWithIds.put(R.id.field_expand, 60);
        sViewsWithIds.put(R.id.img_expand, 61);
        sViewsWithIds.put(R.id.text_expand, 62);
        sViewsWithIds.put(R.id.border_trace_animation, 63);
        sViewsWithIds.put(R.id.field_img_character, 64);
        sViewsWithIds.put(R.id.ssv_talk_character, 65);
        sViewsWithIds.put(R.id.lottie_content_talk, 66);
        sViewsWithIds.put(R.id.fab_briefing, 67);
        sViewsWithIds.put(R.id.button_AI, 68);
        sViewsWithIds.put(R.id.btn_slide_down, 69);
        sViewsWithIds.put(R.id.unlock_dim, 70);
        sViewsWithIds.put(R.id.layout_bottom, 71);
        sViewsWithIds.put(R.id.blur_unlock, 72);
        sViewsWithIds.put(R.id.btn_unlock, 73);
        sViewsWithIds.put(R.id.img_unlock_icon, 74);
        sViewsWithIds.put(R.id.text_unlock, 75);
        sViewsWithIds.put(R.id.field_weather_talk_tutorial_1, 76);
        sViewsWithIds.put(R.id.bg_tutorial_1, 77);
        sViewsWithIds.put(R.id.img_talk_tutorial_01_arrow, 78);
        sViewsWithIds.put(R.id.text_tutorial_index, 79);
        sViewsWithIds.put(R.id.text_tooltip_message_1, 80);
        sViewsWithIds.put(R.id.btn_tooltip_action_1, 81);
        sViewsWithIds.put(R.id.field_weather_talk_tutorial_3, 82);
        sViewsWithIds.put(R.id.bg_tutorial_3, 83);
        sViewsWithIds.put(R.id.img_talk_tutorial_03_arrow, 84);
        sViewsWithIds.put(R.id.text_tutorial_index3, 85);
        sViewsWithIds.put(R.id.text_tooltip_message_3, 86);
        sViewsWithIds.put(R.id.btn_tooltip_action_3, 87);
        sViewsWithIds.put(R.id.field_weather_talk_end_view, 88);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 89 is the highest slot index used, 88, plus one; a new mapped view
        // needs both a table entry and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. Each argument casts one slot to the view type the superclass field expects,
        // so the argument order must match the superclass constructor exactly. Slots 8, 9 and 10
        // are wrapped in their own binding classes, and those fields stay null when the slot is
        // empty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[8] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[83]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[72]
            , (lib.page.core.ui.BorderTraceAnimationView) bindings[63]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[50]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageButton) bindings[68]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.viewpager2.widget.ViewPager2) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (lib.page.core.ui.AIBriefingFabView) bindings[67]
            , (android.widget.LinearLayout) bindings[53]
            , bindings[9] != null ? lib.weather.databinding.LayoutWeatherTalkAiPlusBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[23]
            , bindings[10] != null ? lib.weather.databinding.LayoutWeatherRestrictBannerBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.ImageView) bindings[13]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[14]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (com.airbnb.lottie.LottieAnimationView) bindings[66]
            , (com.airbnb.lottie.LottieAnimationView) bindings[59]
            , (lib.page.core.widget.WormIndicatorView) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (lib.weather.utils.KenBurnsImageViewer) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (lib.weather.widget.SpriteSheetView) bindings[65]
            , (lib.weather.widget.ControllableScrollView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextClock) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[70]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[27]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 7, freeing the view tags once
        // the lookup is done.
        this.adLayout.setTag(null);
        this.fieldBottomRow.setTag(null);
        this.fieldRoot.setTag(null);
        this.fieldWeatherTalk.setTag(null);
        this.imgTalkCharacter.setTag(null);
        this.textCharacterName.setTag(null);
        this.textContent.setTag(null);
        this.textExtra.setTag(null);
        // Links this binding to the root view, so code holding only the root can retrieve the
        // binding later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings writes every bound view, even
        // before setData is called. With data still null, this hides textExtra and clears the
        // three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared between the thread that sets data and the thread that binds, so
        // every read and write of it takes this lock.
        synchronized(this) {
                // Plain assignment rather than OR, so any pending bits are replaced by 0x2. This
                // loses nothing, because executeBindings treats 0x1 and 0x2 alike through its 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately, so several changes in a row
        // are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the "data" variable
        if (4 == variableId) {
            setData((lib.weather.talk.data.model.WeatherTalk) variable);
        }
        else {
            // Returns false for any other id, so a caller setting a variable this layout lacks can
            // tell it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable lib.weather.talk.data.model.WeatherTalk Data) {
        // The model reference is stored before the dirty bit is set under the lock, so a bind
        // triggered by that bit reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners using the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        // Schedules the rebind that consumes bit 0x1.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the 0 passed to the superclass), so no field
        // change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside one lock means a setData arriving during
            // this pass sets a fresh bit and triggers another rebind, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataContentSubContentBoolTrueViewVISIBLEViewGONE = 0;
        lib.weather.talk.data.model.TalkContent dataContent = null;
        java.lang.String dataCategoryName = null;
        lib.weather.talk.data.model.TalkCategory dataCategory = null;
        java.lang.String dataContentSubContent = null;
        lib.weather.talk.data.model.WeatherTalk data = mData;
        java.lang.String dataContentContent = null;
        boolean dataContentSubContentBoolTrue = false;

        // The 0x3 mask covers both the data bit and the invalidate-all bit. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 is 2, so this block runs with data null:
        // all reads are skipped and the strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves content and category null, and every value derived from them
                // keeps its default.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.category
                    dataCategory = data.getCategory();
                }


                // Null content leaves both text values null; the texts are then cleared and
                // textExtra is hidden.
                if (dataContent != null) {
                    // read data.content.subContent
                    dataContentSubContent = dataContent.getSubContent();
                    // read data.content.content
                    dataContentContent = dataContent.getContent();
                }
                // A null category leaves the name null, which clears textCharacterName.
                if (dataCategory != null) {
                    // read data.category.name
                    dataCategoryName = dataCategory.getName();
                }


                // read TextUtils.isEmpty(data.content.subContent)
                dataContentSubContentBoolTrue = android.text.TextUtils.isEmpty(dataContentSubContent);
            // Records which visibility branch was taken, using the 0x4 and 0x8 bits from the flag
            // mapping. The bits are set only in the local copy, so the shared flags stay zero
            // after this pass.
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty returns true for both null and "", so a missing content object
                // and an empty sub-content both take this branch.
                if(dataContentSubContentBoolTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.content.subContent) ? View.GONE : View.VISIBLE
                dataContentSubContentBoolTrueViewVISIBLEViewGONE = ((dataContentSubContentBoolTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All view writes happen under the same mask, so one change to data rewrites every bound
        // view together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both custom adapters receive the whole model, including null when no data is set, so
            // they must handle a null argument themselves.
            lib.weather.talk.setting.WeatherCharacterBindingAdapter.bindVisibleWeatherTalkItems(this.fieldWeatherTalk, data);
            lib.weather.talk.setting.WeatherCharacterBindingAdapter.bindSmallWeatherCharacter(this.imgTalkCharacter, data);
            // Gets the text from data.category.name, or null when the model or its category is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCharacterName, dataCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, dataContentContent);
            // Gets the text from data.content.subContent. Its visibility is set on the next line
            // from the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExtra, dataContentSubContent);
            // Gets GONE when subContent is null or empty and VISIBLE otherwise. For example,
            // subContent "" gives isEmpty true, so textExtra is hidden; subContent "rain later"
            // gives VISIBLE.
            this.textExtra.setVisibility(dataContentSubContentBoolTrueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: invalidate all
        0x4L: data.content.subContent is not empty (View.VISIBLE)
        0x8L: data.content.subContent is empty (View.GONE)
    flag mapping end*/
}
