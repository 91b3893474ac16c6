/*
 * Concrete binding for activity_ai_counsel. It keeps two tab labels' colors in step with
 * AiCounselViewModel.currentTab and turns taps on two tab containers into onSelectTab calls. The
 * constructor maps the inflated views into a 29-slot array, passes them to the base class and
 * calls invalidateAll. A new view model, or a change in the observed LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers the LiveData observer and applies the text colors.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;
import lib.weather.generated.callback.OnClickListener;

public class ActivityAiCounselBindingImpl extends ActivityAiCounselBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to
        // 4 hold the views with click or color bindings; those four are not listed here and are
        // found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.nav_host_container, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.imageView5, 12);
        sViewsWithIds.put(R.id.function_tab, 13);
        sViewsWithIds.put(R.id.tab_container, 14);
        sViewsWithIds.put(R.id.textView21, 15);
        sViewsWithIds.put(R.id.ai_tab_new_tag, 16);
        sViewsWithIds.put(R.id.ai_test_tooltip, 17);
        sViewsWithIds.put(R.id.imageView18, 18);
        sViewsWithIds.put(R.id.textView32, 19);
        sViewsWithIds.put(R.id.hand_lottie, 20);
        sViewsWithIds.put(R.id.indicator, 21);
        sViewsWithIds.put(R.id.field_info, 22);
        sViewsWithIds.put(R.id.field_info_caret, 23);
        sViewsWithIds.put(R.id.field_info_content, 24);
        sViewsWithIds.put(R.id.imageView11, 25);
        sViewsWithIds.put(R.id.text_info1, 26);
        sViewsWithIds.put(R.id.line_info, 27);
        sViewsWithIds.put(R.id.tooltip_desc_2, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityAiCounselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot used, 28, so every mapped view gets a cell; a view
        // that is absent leaves its cell null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAiCounselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field: the currentTab LiveData, which
        // executeBindings registers as local field 0. Slot 5 is wrapped in a
        // ContainerBannerBinding only when that view exists; otherwise null is passed.
        super(bindingComponent, root, 1
            , bindings[5] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ScrollView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate the bound views are cleared once mapping is done, while
        // textView20 is instead given the tag "counsel".
        this.mboundView0.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag("counsel");
        this.textView22.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // mCallback6 carries source id 1 and this listener carries id 2; _internalCallbackOnClick
        // uses that id to pick which tab to select.
        mCallback7 = new OnClickListener(this, 2);
        // runs executeBindings() only when the data is changed
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit still set, from a view model change, a LiveData change or a full
            // invalidation, means executeBindings has not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so the field's all-ones starting value is replaced by
            // bit 0x4 alone, which executeBindings treats as a full refresh including listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same variable id that setSharedViewModel notifies. Any other id returns false
        // as unhandled, and an object that is neither an AiCounselViewModel nor null makes the
        // cast throw.
        if (26 == variableId) {
            setSharedViewModel((lib.weather.talk.AiCounselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable lib.weather.talk.AiCounselViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; with requestRebind, the next executeBindings fetches
            // that model's currentTab and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the currentTab LiveData, registered by
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeSharedViewModelCurrentTab((androidx.lifecycle.LiveData<lib.weather.talk.AiCounselViewModel.Tab>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelCurrentTab(androidx.lifecycle.LiveData<lib.weather.talk.AiCounselViewModel.Tab> SharedViewModelCurrentTab, int fieldId) {
        // Field id 0 means the LiveData's value changed. Bit 0x1 is set, and returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                lib.weather.talk.AiCounselViewModel sharedViewModel = mSharedViewModel;
                // The field was copied to a local so that a concurrent setSharedViewModel cannot
                // null it between this check and the call. With no view model, the tap is ignored.
                boolean hasSharedViewModel = (sharedViewModel) != (null);
                if (hasSharedViewModel) {
                    // Source id 1 is mCallback6, which is attached to textView19, so tapping it
                    // selects the Counsel tab.
                    sharedViewModel.onSelectTab(lib.weather.talk.AiCounselViewModel.Tab.Counsel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                lib.weather.talk.AiCounselViewModel sharedViewModel = mSharedViewModel;
                boolean hasSharedViewModel = (sharedViewModel) != (null);
                if (hasSharedViewModel) {
                    // Source id 2 is mCallback7, which is attached to textView18, so tapping it
                    // selects the PersonalityTest tab.
                    sharedViewModel.onSelectTab(lib.weather.talk.AiCounselViewModel.Tab.PersonalityTest);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during the
            // rest of this method sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // sharedViewModel.currentTab
        androidx.lifecycle.LiveData<lib.weather.talk.AiCounselViewModel.Tab> sharedViewModelCurrentTab = null;
        // sharedViewModel.currentTab.getValue()
        lib.weather.talk.AiCounselViewModel.Tab sharedViewModelCurrentTabGetValue = null;
        // sharedViewModel
        lib.weather.talk.AiCounselViewModel sharedViewModel = mSharedViewModel;
        boolean isCounselTab = false;
        boolean isPersonalityTestTab = false;
        int counselTabTextColor = 0;
        int personalityTestTabTextColor = 0;

        // Mask 0x7 covers the LiveData bit, the view model bit and the full-invalidation bit, so
        // any one of them recomputes the tab state.
        if ((dirtyFlags & 0x7L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.currentTab
                    sharedViewModelCurrentTab = sharedViewModel.getCurrentTab();
                }
                // When there is no view model, registering null drops the observer on the old
                // LiveData; otherwise later value changes reach onFieldChange as local field 0.
                updateLiveDataRegistration(0, sharedViewModelCurrentTab);

                if (sharedViewModelCurrentTab != null) {
                    // read sharedViewModel.currentTab.getValue()
                    sharedViewModelCurrentTabGetValue = sharedViewModelCurrentTab.getValue();
                }

                // read sharedViewModel.currentTab.getValue() == lib.weather.talk.AiCounselViewModel.Tab.Counsel
                isCounselTab = (sharedViewModelCurrentTabGetValue) == (lib.weather.talk.AiCounselViewModel.Tab.Counsel);
                // read sharedViewModel.currentTab.getValue() == lib.weather.talk.AiCounselViewModel.Tab.PersonalityTest
                isPersonalityTestTab = (sharedViewModelCurrentTabGetValue) == (lib.weather.talk.AiCounselViewModel.Tab.PersonalityTest);
            if((dirtyFlags & 0x7L) != 0) {
                if(isCounselTab) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isPersonalityTestTab) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read sharedViewModel.currentTab.getValue() == lib.weather.talk.AiCounselViewModel.Tab.Counsel ? @android:color/white : @color/text_tab_inactive
                counselTabTextColor = ((isCounselTab) ? (getColorFromResource(textView20, android.R.color.white)) : (getColorFromResource(textView20, R.color.text_tab_inactive)));
                // read sharedViewModel.currentTab.getValue() == lib.weather.talk.AiCounselViewModel.Tab.PersonalityTest ? @android:color/white : @color/text_tab_inactive
                personalityTestTabTextColor = ((isPersonalityTestTab) ? (getColorFromResource(textView22, android.R.color.white)) : (getColorFromResource(textView22, R.color.text_tab_inactive)));
        }
        // The listeners do not depend on the view model, so they are attached only on a full
        // invalidation (bit 0x4), which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView18.setOnClickListener(mCallback7);
            this.textView19.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with currentTab holding Counsel, textView20 turns white and textView22 uses
            // text_tab_inactive. A null view model or a null value leaves both labels inactive.
            this.textView20.setTextColor(counselTabTextColor);
            this.textView22.setTextColor(personalityTestTabTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
