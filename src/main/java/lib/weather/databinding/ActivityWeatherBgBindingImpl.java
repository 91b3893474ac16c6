/*
 * Concrete binding for the weather background layout. The static table gives ids the slots 2 to 44
 * of a 45-entry array that mapBindings fills from the root view. Slot 0 is the root
 * ConstraintLayout, and slot 1 is a view found by its binding tag because it is not in the id
 * table. The constructor hands every slot, cast, to the superclass, turning slot 2 into a nested
 * banner binding, then clears the tags it relied on and schedules a first pass. There are no
 * variables, so the dirty flag is the only state and executeBindings does nothing but clear it.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.weather.R;

public class ActivityWeatherBgBindingImpl extends ActivityWeatherBgBinding  {

    /**
     * Null: the banner view at slot 2 is looked up by id like any other view and bound by hand in
     * the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because 0 is the root and 1 the tagged view; this entry yields the
        // banner's root view, which is only later wrapped in a binding.
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.field_new_tutorial, 3);
        sViewsWithIds.put(R.id.txt_new_tutorial, 4);
        sViewsWithIds.put(R.id.button_close, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.nested_scrollView, 7);
        sViewsWithIds.put(R.id.label_font_color, 8);
        sViewsWithIds.put(R.id.field_font_color_options, 9);
        sViewsWithIds.put(R.id.check_theme_1, 10);
        sViewsWithIds.put(R.id.check_theme_0, 11);
        sViewsWithIds.put(R.id.field_pallet, 12);
        sViewsWithIds.put(R.id.bg_pallette, 13);
        sViewsWithIds.put(R.id.img_pallet_oval, 14);
        sViewsWithIds.put(R.id.check_pallet, 15);
        sViewsWithIds.put(R.id.btn_add_color, 16);
        sViewsWithIds.put(R.id.divider_font_color, 17);
        sViewsWithIds.put(R.id.label_bg_setting, 18);
        sViewsWithIds.put(R.id.card_bg_setting, 19);
        sViewsWithIds.put(R.id.btn_brightness, 20);
        sViewsWithIds.put(R.id.img_chev_right, 21);
        sViewsWithIds.put(R.id.text_brightness_value, 22);
        sViewsWithIds.put(R.id.switch_animated_bg, 23);
        sViewsWithIds.put(R.id.divider_bg_setting, 24);
        sViewsWithIds.put(R.id.label_my_photo, 25);
        sViewsWithIds.put(R.id.button_my_photo_edit, 26);
        sViewsWithIds.put(R.id.card_my_photo, 27);
        sViewsWithIds.put(R.id.radio_my_photo, 28);
        sViewsWithIds.put(R.id.photo_lay1, 29);
        sViewsWithIds.put(R.id.img_left, 30);
        sViewsWithIds.put(R.id.img_right, 31);
        sViewsWithIds.put(R.id.img_center, 32);
        sViewsWithIds.put(R.id.img_inner_center, 33);
        sViewsWithIds.put(R.id.text_extra_photo, 34);
        sViewsWithIds.put(R.id.button_pick_photo, 35);
        sViewsWithIds.put(R.id.image_icon, 36);
        sViewsWithIds.put(R.id.text_add, 37);
        sViewsWithIds.put(R.id.button_pick_album, 38);
        sViewsWithIds.put(R.id.label_weather_bg, 39);
        sViewsWithIds.put(R.id.btn_bg_setting, 40);
        sViewsWithIds.put(R.id.rc_weather_card, 41);
        sViewsWithIds.put(R.id.button_done, 42);
        sViewsWithIds.put(R.id.img_done, 43);
        sViewsWithIds.put(R.id.text_done, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWeatherBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 covers slots 0 to 44; a smaller size would leave no room for the highest index, 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 2 is wrapped by
        // ContainerBannerBinding.bind when a view is there and passed as null otherwise. The local
        // field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.Button) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // adLayout was matched through its tag, so the tag is removed once the lookup is done.
        this.adLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared the same way before the binding is attached to it.
        this.mboundView0.setTag(null);
        // Ties this binding to the root so it can be fetched from that view later.
        setRootTag(root);
        // Queues the first pass, which changes nothing but the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; one bit suffices with no variables to track.
                mDirtyFlags = 0x1L;
        }
        // requestRebind arranges for executeBindings to run rather than calling it directly here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the flag is written under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass ends here; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
