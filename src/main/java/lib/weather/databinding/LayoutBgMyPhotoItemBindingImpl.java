/*
 * Binds a FrameLayout item to a SelectedPhoto and a WeatherBGViewModel. The item loads the photo's
 * URL into an ImageView and shows its last text in a TextView, which is hidden when that text is
 * empty. Setters mark bits in mDirtyFlags and request a rebind; executeBindings copies and clears
 * the bits under the lock and updates views per mask. A click on the root goes through
 * _internalCallbackOnClick, which calls onClick on whatever view model is set at that moment.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBgMyPhotoItemBindingImpl extends LayoutBgMyPhotoItemBinding implements lib.weather.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no views looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public LayoutBgMyPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root FrameLayout, 1 the ImageView, 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBgMyPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new lib.weather.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both the 0x4 and 0x6 masks, so one full pass loads the
                // image and text and attaches the listener.
                mDirtyFlags = 0x4L;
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
        // Id 30 is vm and id 4 is data; any other id returns false and sets nothing.
        if (30 == variableId) {
            setVm((lib.weather.setting.background.WeatherBGViewModel) variable);
        }
        else if (4 == variableId) {
            setData((lib.page.core.gallery.SelectedPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable lib.weather.setting.background.WeatherBGViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings checks, so a new vm changes no view
            // and is only read at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setData(@Nullable lib.page.core.gallery.SelectedPhoto Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new photo reloads the image, text and
            // visibility.
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // The field is read outside the lock, so a setData racing with this pass leaves its bit
        // set for the next pass.
        lib.page.core.gallery.SelectedPhoto data = mData;
        java.lang.String dataUrl = null;
        java.lang.String dataTitle = null;
        boolean dataTitleIsEmpty = false;
        int dataTitleIsEmptyViewGONEViewVISIBLE = 0;

        // 0x6 covers a data change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, the URL and title stay null.
                if (data != null) {
                    // read data.url
                    dataUrl = data.getUrl();
                    // read data.lastText
                    dataTitle = data.getLastText();
                }


                // A null title leaves isEmpty false, so the text view stays visible with null text
                // rather than being hidden.
                if (dataTitle != null) {
                    // read data.lastText.isEmpty()
                    dataTitleIsEmpty = dataTitle.isEmpty();
                }
            // This records the chosen branch in the local copy only. For example, lastText ""
            // gives isEmpty true, bit 0x10 and View.GONE, while lastText "Home" gives bit 0x8 and
            // View.VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read data.lastText.isEmpty() ? View.GONE : View.VISIBLE
                dataTitleIsEmptyViewGONEViewVISIBLE = ((dataTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is attached only on full invalidation; it never needs to change because the
        // click reads mVm itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image, text and visibility are applied together, so they always reflect the same
            // data snapshot.
            lib.page.core.gallery.GalleryBindingAdapter.loadImage(this.mboundView1, dataUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            this.mboundView2.setVisibility(dataTitleIsEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        lib.weather.setting.background.WeatherBGViewModel vm = mVm;



        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no view model set, a click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.lastText.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE
        flag 4 (0x10L): data.lastText.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
