/*
 * Concrete binding for fragment_delivery_fun. A static table gives each of nineteen view ids a
 * slot, mapBindings fills a twenty-slot array from the inflated tree with the root in slot 0, and
 * the private constructor passes the slots in the base class's parameter order. No variables or
 * observable fields are declared, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings has nothing to write to the views.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.weather.R;

public class FragmentDeliveryFunBindingImpl extends FragmentDeliveryFunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the size passed to mapBindings. Adding a view id
        // means raising that size and extending the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_fun_main, 1);
        sViewsWithIds.put(R.id.text_share, 2);
        sViewsWithIds.put(R.id.line_share, 3);
        sViewsWithIds.put(R.id.lottie_delivery, 4);
        sViewsWithIds.put(R.id.btn_fun_tts, 5);
        sViewsWithIds.put(R.id.background_image_view, 6);
        sViewsWithIds.put(R.id.text_main_content, 7);
        sViewsWithIds.put(R.id.image_up_dot, 8);
        sViewsWithIds.put(R.id.image_down_dot, 9);
        sViewsWithIds.put(R.id.btn_tts, 10);
        sViewsWithIds.put(R.id.text_meaning, 11);
        sViewsWithIds.put(R.id.text_fun_explain, 12);
        sViewsWithIds.put(R.id.text_word_title, 13);
        sViewsWithIds.put(R.id.text_word, 14);
        sViewsWithIds.put(R.id.image_logo, 15);
        sViewsWithIds.put(R.id.guide_learn_statistics, 16);
        sViewsWithIds.put(R.id.guide_learn_statistics2, 17);
        sViewsWithIds.put(R.id.btn_fun_download, 18);
        sViewsWithIds.put(R.id.btn_fun_share, 19);
    }

    public FragmentDeliveryFunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 20: the 19 table ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryFunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, text_main_content was put at 7, so bindings[7] becomes textMainContent.
        // Slot 0, the ScrollView root, becomes layoutFunScroll.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[10]
            , (Guideline) bindings[16]
            , (Guideline) bindings[17]
            , (ImageView) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[1]
            , (ScrollView) bindings[0]
            , (View) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            );
        // The root slot goes to the base class as layoutFunScroll instead of a separate field, so
        // the root's tag is reset through that field once mapping is done.
        this.layoutFunScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 dirty so that hasPendingBindings stays true until the rebind
                // requested next has run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, the id and value are ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags marks the binding up to date; with no expressions there is
            // nothing else to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
