/*
 * Concrete binding for the weather talk layout: mapBindings fills nine view slots, the constructor
 * hands most of them to the base class, and executeBindings writes the current WeatherTalk into
 * two views. mDirtyFlags records pending work under this object's lock. Bit 0x1 means data changed
 * and bit 0x2 means everything was invalidated; bits 0x4 and 0x8 are only set on a local copy
 * during a pass, to record which text branch applies. setData and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears the mask, then recomputes.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.weather.R;

public class LayoutWeatherTalkBindingImpl extends LayoutWeatherTalkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 8 have ids here. Slots 0 to 2 are the root ScrollView, the inner
        // ConstraintLayout and textExtra, which mapBindings fills without entries in this map,
        // giving nine slots in all.
        sViewsWithIds.put(R.id.field_talk, 3);
        sViewsWithIds.put(R.id.text_content, 4);
        sViewsWithIds.put(R.id.img_expand, 5);
        sViewsWithIds.put(R.id.field_img_character, 6);
        sViewsWithIds.put(R.id.img_talk_character, 7);
        sViewsWithIds.put(R.id.img_talk_next, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutWeatherTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutWeatherTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (lib.weather.widget.SpriteSheetView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags left on the views mapBindings placed in slots 0 to 2.
        this.scrollView.setTag(null);
        this.textExtra.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the initial all-ones mask. The 0x3 tests in
                // executeBindings treat this bit the same as a data change.
                mDirtyFlags = 0x2L;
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
        // 4 is the id under which data is reported to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (4 == variableId) {
            setData((lib.weather.talk.data.model.WeatherTalk) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable lib.weather.talk.data.model.WeatherTalk Data) {
        this.mData = Data;
        synchronized(this) {
            // The field is assigned before the bit is set, so the next pass reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setData that arrives during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        lib.weather.talk.data.model.WeatherTalk data = mData;
        lib.weather.talk.data.model.TalkContent dataContentSubContent = null;
        lib.weather.talk.data.model.TalkCategory dataCategory = null;
        java.lang.String dataCategoryName = null;
        java.lang.String dataContentSubContent_isEmptyDataContentSubContentJavaLangStringNull = null;
        java.lang.String dataCategoryNameDataContentSubContentIsEmptyDataContentSubContentJavaLangStringNull = null;
        boolean dataContentSubContentIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.content
                        dataContentSubContent = data.getContent();
                    }
                    if (dataContentSubContent != null) {
                        // read data.content.subContent
                        dataContentSubContent_isEmptyDataContentSubContentJavaLangStringNull = dataContentSubContent.getSubContent();
                    }


                    // read TextUtils.isEmpty(data.content.subContent)
                    dataContentSubContentIsEmpty = android.text.TextUtils.isEmpty(dataContentSubContent_isEmptyDataContentSubContentJavaLangStringNull);
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataContentSubContentIsEmpty) {
                            // Marks that the fallback category name must be read. 0x4 marks that
                            // subContent is used and is not checked again.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
            // The category is read only when subContent is empty or null.
            if((dirtyFlags & 0x8L) != 0) {
                    if (data != null) {
                        // read data.category
                        dataCategory = data.getCategory();
                    }
                    if (dataCategory != null) {
                        // read data.category.name
                        dataCategoryName = dataCategory.getName();
                    }
            }
        if((dirtyFlags & 0x3L) != 0) {
            // read (TextUtils.isEmpty(data.content.subContent)) ? (data.category.name) : (data.content.subContent)
            dataCategoryNameDataContentSubContentIsEmptyDataContentSubContentJavaLangStringNull = ((dataContentSubContentIsEmpty) ? (dataCategoryName) : (dataContentSubContent_isEmptyDataContentSubContentJavaLangStringNull));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter receives data even when it is null, so it has to handle the null case.
            lib.weather.talk.setting.WeatherCharacterBindingAdapter.bindVisibleWeatherTalkItems(this.mboundView1, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExtra, dataCategoryNameDataContentSubContentIsEmptyDataContentSubContentJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
