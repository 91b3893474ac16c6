/*
 * Generated data binding that routes three click targets in the more-images bottom sheet to a
 * MoreImagesViewModel. Each target gets its own OnClickListener with a source id, and
 * _internalCallbackOnClick maps that id to a view model method, reading mViewModel at click time.
 * Because of that, setViewModel only marks bit 1 and requests a rebind. executeBindings attaches
 * the listeners only when bit 2, set by invalidateAll, is present.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;
import lib.page.core.gallery.MoreImagesViewModel;
import lib.page.core.generated.callback.OnClickListener;

public class FragmentMoreImagesModalBottomSheetBindingImpl extends FragmentMoreImagesModalBottomSheetBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a new view model and bit value 2 a full rebind; both are read and cleared
     * together in executeBindings under this object's lock.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final ImageButton mboundView1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public FragmentMoreImagesModalBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 view slots: indices 0 to 3 are the tagged views whose tags the constructor clears, and
        // 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override // lib.page.core.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source ids are 1 close, 2 select more and 3 change permission, matching the listeners
        // built in the constructor; unknown ids and a null view model do nothing.
        if (sourceId == 1) {
            MoreImagesViewModel moreImagesViewModel = this.mViewModel;
            if (moreImagesViewModel != null) {
                moreImagesViewModel.onClickClose();
                return;
            }
            return;
        }
        if (sourceId != 2) {
            if (sourceId == 3) {
                MoreImagesViewModel moreImagesViewModel2 = this.mViewModel;
                if (moreImagesViewModel2 != null) {
                    moreImagesViewModel2.onClickChangePermission();
                    return;
                }
                return;
            }
            return;
        }
        MoreImagesViewModel moreImagesViewModel3 = this.mViewModel;
        if (moreImagesViewModel3 != null) {
            moreImagesViewModel3.onClickSelectMore();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 alone binds nothing here (for example, flags 1 after setViewModel), since the
        // listeners look up the view model on each click.
        if ((dirtyFlags & 2) != 0) {
            this.changePermission.setOnClickListener(this.mCallback5);
            this.mboundView1.setOnClickListener(this.mCallback3);
            this.selectMoreImages.setOnClickListener(this.mCallback4);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so a pending bit 1 is discarded; this loses nothing
            // because bit 1 drives no binding in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 29, the id setViewModel also notifies, is accepted; other ids return
        // false.
        if (29 != variableId) {
            return false;
        }
        setViewModel((MoreImagesViewModel) variable);
        return true;
    }

    @Override // lib.page.core.databinding.FragmentMoreImagesModalBottomSheetBinding
    public void setViewModel(@Nullable MoreImagesViewModel moreImagesViewModel) {
        this.mViewModel = moreImagesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView2, 4);
        sparseIntArray.put(R.id.add_more_accessible_images, 5);
        sparseIntArray.put(R.id.imageView4, 6);
        sparseIntArray.put(R.id.linearLayout3, 7);
    }

    private FragmentMoreImagesModalBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (ConstraintLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[7], (ConstraintLayout) bindings[2]);
        // All bits stay set until invalidateAll, the constructor's last step, replaces them with
        // 2, so the first executeBindings attaches every listener.
        this.mDirtyFlags = -1L;
        this.changePermission.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        ImageButton imageButton = (ImageButton) bindings[1];
        this.mboundView1 = imageButton;
        imageButton.setTag(null);
        this.selectMoreImages.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll schedules the first bind that installs
        // them.
        this.mCallback5 = new OnClickListener(this, 3);
        this.mCallback3 = new OnClickListener(this, 1);
        this.mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the 0 passed to super), so no field change ever
        // triggers a rebind.
        return false;
    }
}
