/*
 * Binds one saved background item: three image views inside a ConstraintLayout root, one showing
 * the image at the item's URL. Clicks on the root, a remove button and an expand button go to the
 * view model. Setters record a bit in mDirtyFlags under a lock and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views they affect. The
 * click handlers read mVm and mData at click time, so a new view model needs no view update.
 */
package lib.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.weather.generated.callback.OnClickListener;

public class LayoutSavedBgItemBindingImpl extends LayoutSavedBgItemBinding implements OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views tracked by id alone,
     * so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public LayoutSavedBgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views; they land in bindings[0] to bindings[3] in the order
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSavedBgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        // Source ids route clicks in _internalCallbackOnClick: 1 is the root, 2 remove, 3 expand,
        // so mCallback49 carries 2 and mCallback50 carries 3.
        mCallback48 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 3);
        // Forces a first full binding so listeners are attached and the image is loaded.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value of mDirtyFlags,
                // leaving only the invalidate-all bit 0x4.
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
        if (30 == variableId) {
            setVm((lib.weather.setting.background.edit.EditBGViewModel) variable);
        }
        else if (4 == variableId) {
            setData((lib.page.core.gallery.GalleryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable lib.weather.setting.background.edit.EditBGViewModel Vm) {
        this.mVm = Vm;
        // Sets bit 0x1, which no mask in executeBindings tests, so a new vm causes no view work;
        // the handlers pick it up at the next click.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable lib.page.core.gallery.GalleryData Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x2, which the 0x6 mask in executeBindings picks up to reload the image.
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
        // Reading and zeroing the flags under the lock means a setter running during binding sets
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUrl = null;
        lib.page.core.gallery.GalleryData data = mData;

        // 0x6 matches a data change or invalidate-all. Right after construction the flags are 0x4,
        // so listeners are set and the image loads; a later setData gives 0x2, which reloads the
        // image but skips the listeners since 0x2 & 0x4 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                dataUrl = data.getUrl();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback48);
            this.mboundView2.setOnClickListener(mCallback49);
            this.mboundView3.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When data is null, dataUrl stays null and loadImage receives null.
            lib.page.core.gallery.GalleryBindingAdapter.loadImage(this.mboundView1, dataUrl);
        }
    }
    // callback impls
    private  void onRootClick(int sourceId, android.view.View callbackArg_0) {
        lib.page.core.gallery.GalleryData data = mData;
        lib.weather.setting.background.edit.EditBGViewModel vm = mVm;

        // With a null vm the click does nothing; data is passed on even when null.
        if (vm != null) {
            vm.expandItem(data);
        }
    }
    private  void onExpandClick(int sourceId, android.view.View callbackArg_0) {
        lib.page.core.gallery.GalleryData data = mData;
        lib.weather.setting.background.edit.EditBGViewModel vm = mVm;

        if (vm != null) {
            vm.expandItem(data);
        }
    }
    private  void onRemoveClick(int sourceId, android.view.View callbackArg_0) {
        lib.weather.setting.background.edit.EditBGViewModel vm = mVm;
        lib.page.core.gallery.GalleryData data = mData;

        if (vm != null) {
            vm.removeItem(data);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1, 2 or 3 is ignored.
        switch(sourceId) {
            case 1: {
                onRootClick(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                onRemoveClick(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                onExpandClick(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
