/*
 * Wires the settings screen's inflated views into a binding that holds no variables and computes
 * no expressions; its only live work is keeping one included layout, the item_ai_counsel_feature
 * binding, in step with it. The static tables tell mapBindings where each view goes in a 51-slot
 * array, and the private constructor hands those slots to the parent class as typed fields. A long
 * dirty mask records pending work: invalidateAll and changes reported by the include set bits,
 * hasPendingBindings reads them together with the include's own state, and executeBindings clears
 * them and then runs the include's bindings.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.weather.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Describes layouts pulled in with include tags: which parent slot contains them and which
     * slot receives their binding object.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for 51 slots, the same count the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The include sits inside the view found at slot 3 and its binding object goes to slot 20,
        // which is why the constructor casts slot 20 straight to ItemAiCounselFeatureBinding
        // instead of wrapping a view.
        sIncludes.setIncludes(3, new String[]{"item_ai_counsel_feature"}, new int[]{20}, new int[]{R.layout.item_ai_counsel_feature});
        // Maps view ids to slots 8 to 19 and 21 to 50; slots 0 to 7 are not listed and are found
        // through the views' tags, and slot 20 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_layout, 8);
        sViewsWithIds.put(R.id.item_shortcut, 9);
        sViewsWithIds.put(R.id.item_caution, 10);
        sViewsWithIds.put(R.id.item_call, 11);
        sViewsWithIds.put(R.id.item_share, 12);
        sViewsWithIds.put(R.id.item_feedback, 13);
        sViewsWithIds.put(R.id.item_go_playstore, 14);
        sViewsWithIds.put(R.id.item_notification_setting, 15);
        sViewsWithIds.put(R.id.item_off_app, 16);
        sViewsWithIds.put(R.id.item_off_for_alarm, 17);
        sViewsWithIds.put(R.id.item_ok_button_next, 18);
        sViewsWithIds.put(R.id.item_app_info, 19);
        sViewsWithIds.put(R.id.bg, 21);
        sViewsWithIds.put(R.id.layout_title, 22);
        sViewsWithIds.put(R.id.button_close, 23);
        sViewsWithIds.put(R.id.text_title, 24);
        sViewsWithIds.put(R.id.scroll, 25);
        sViewsWithIds.put(R.id.header_weather, 26);
        sViewsWithIds.put(R.id.weather_layout, 27);
        sViewsWithIds.put(R.id.field_weather_unit, 28);
        sViewsWithIds.put(R.id.image_item_setting_icon, 29);
        sViewsWithIds.put(R.id.text_unit_title, 30);
        sViewsWithIds.put(R.id.field_toggle_weather, 31);
        sViewsWithIds.put(R.id.text_c, 32);
        sViewsWithIds.put(R.id.text_f, 33);
        sViewsWithIds.put(R.id.header_weather_talk, 34);
        sViewsWithIds.put(R.id.label_weather_talk_desc, 35);
        sViewsWithIds.put(R.id.weather_talk_layout, 36);
        sViewsWithIds.put(R.id.field_weather_talk, 37);
        sViewsWithIds.put(R.id.item_item_weather_talk, 38);
        sViewsWithIds.put(R.id.switch_talk, 39);
        sViewsWithIds.put(R.id.text_ai_counsel, 40);
        sViewsWithIds.put(R.id.header_support, 41);
        sViewsWithIds.put(R.id.underline_caution, 42);
        sViewsWithIds.put(R.id.underline_call, 43);
        sViewsWithIds.put(R.id.underline1, 44);
        sViewsWithIds.put(R.id.underline2, 45);
        sViewsWithIds.put(R.id.header_notification, 46);
        sViewsWithIds.put(R.id.header_lockscreen, 47);
        sViewsWithIds.put(R.id.underline3, 48);
        sViewsWithIds.put(R.id.underline4, 49);
        sViewsWithIds.put(R.id.header_app_info, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 8 to 19 are wrapped with the bind method of their own binding class, and a null slot
     * leaves that field null instead of failing. The 1 passed up is the number of observed local
     * fields, taken by the included binding at local id 0.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (bindings[8] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (lib.weather.databinding.ItemAiCounselFeatureBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (bindings[19] != null) ? lib.weather.databinding.ItemSettingBinding.bind((android.view.View) bindings[19]) : null
            , (bindings[11] != null) ? lib.weather.databinding.ItemSettingBinding.bind((android.view.View) bindings[11]) : null
            , (bindings[10] != null) ? lib.weather.databinding.ItemSettingBinding.bind((android.view.View) bindings[10]) : null
            , (bindings[13] != null) ? lib.weather.databinding.ItemSettingBinding.bind((android.view.View) bindings[13]) : null
            , (bindings[14] != null) ? lib.weather.databinding.ItemSettingBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.ImageView) bindings[38]
            , (bindings[15] != null) ? lib.weather.databinding.ItemSettingBinding.bind((android.view.View) bindings[15]) : null
            , (bindings[16] != null) ? lib.weather.databinding.ItemSettingBinding.bind((android.view.View) bindings[16]) : null
            , (bindings[17] != null) ? lib.weather.databinding.ItemSettingBinding.bind((android.view.View) bindings[17]) : null
            , (bindings[18] != null) ? lib.weather.databinding.ItemSettingBinding.bind((android.view.View) bindings[18]) : null
            , (bindings[12] != null) ? lib.weather.databinding.ItemSettingBinding.bind((android.view.View) bindings[12]) : null
            , (bindings[9] != null) ? lib.weather.databinding.ItemSettingShortcutBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ScrollView) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[42]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            );
        // Each view located by its tag has that tag cleared once it is held in a field.
        this.fieldAi.setTag(null);
        // Registers the include as contained by this binding, so its rebinding is driven from this
        // binding's executeBindings.
        setContainedBinding(this.fieldAiCounselFeature);
        this.layoutAd.setTag(null);
        // Slots 0, 2, 4, 5, 6 and 7 are kept only privately; slot 0 is the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that root find
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the whole mask to 0x2, the full-refresh bit, replacing any pending 0x1 from the
     * include, then invalidates the include too before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        fieldAiCounselFeature.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding's mask is nonzero or the include has work pending; the lock
     * covers only the mask read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fieldAiCounselFeature.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist here, so nothing is stored and the call reports true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to the include so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fieldAiCounselFeature.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldAiCounselFeature((lib.weather.databinding.ItemAiCounselFeatureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true so the base class schedules a rebind; any other field id sets
     * nothing and returns false.
     */
    private boolean onChangeFieldAiCounselFeature(lib.weather.databinding.ItemAiCounselFeatureBinding FieldAiCounselFeature, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared before the include runs, so a change reported while it runs sets a fresh
     * bit instead of being wiped afterwards; executeBindingsOn lets the include run its own
     * pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(fieldAiCounselFeature);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
