/*
 * Binds one saved-gallery item layout: a root ConstraintLayout, an ImageView showing the photo,
 * and an ImageView holding the delete icon. The setters store the view model and the photo. Each
 * setter marks a dirty bit and schedules a rebind. executeBindings then copies only the parts
 * whose bits are set into the views. A click on the root goes through a generated OnClickListener
 * back into _internalCallbackOnClick, which asks the view model to remove the current photo.
 */
package lib.page.core.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import lib.page.core.R
import lib.page.core.gallery.GalleryBindingAdapter
import lib.page.core.gallery.GalleryViewModel
import lib.page.core.gallery.SelectedPhoto
import lib.page.core.generated.callback.OnClickListener

open class LayoutSavedGalleryItemBindingImpl : LayoutSavedGalleryItemBinding, OnClickListener.Listener {

    @Nullable
    private val mCallback2: View.OnClickListener?

    @NonNull
    private val mboundView0: ConstraintLayout

    @NonNull
    private val mboundView1: ImageView

    @NonNull
    private val mboundView2: ImageView
    /**
     * Bit 0x1 marks a changed vm, 0x2 a changed data, and 0x4 a full rebind. Every read and write
     * of this field happens under synchronized(this).
     */
    private var mDirtyFlags: Long = 0

    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    ) {
    }

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>?
    ) : super(bindingComponent, root, 0) {
        // This all-bits value lasts only until invalidateAll below, which replaces it with the
        // full-rebind bit alone.
        mDirtyFlags = -1
        mboundView0 = bindings!![0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)

        setRootTag(root)
        // listeners
        mCallback2 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any remaining dirty bit counts as pending, including one set by a vm change that
            // changes no view.
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: it drops the vm and data bits. Bit 4 alone still makes
            // executeBindings rebind everything, because the data check also tests bit 4.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and nothing is stored.
        if (30 == variableId) {
            setVm(variable as GalleryViewModel?)
        } else if (4 == variableId) {
            setData(variable as SelectedPhoto?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(@Nullable Vm: GalleryViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // executeBindings applies no view change for this bit alone. The vm is read only when
            // the root is clicked.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    override fun setData(@Nullable Data: SelectedPhoto?) {
        this.mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var executeBindingsMask: Long = 0
        synchronized(this) {
            executeBindingsMask = mDirtyFlags
            mDirtyFlags = 0
        }
        val data = mData
        // Mask 6 covers both data (2) and full rebind (4). A mask of 1 (vm only) gives 0 here and
        // skips the image load, while a mask of 4 gives 4 and reloads it.
        val dataChanged = executeBindingsMask and 6L
        var dataUrl: String? = null

        if (dataChanged != 0L && data != null) {
            // read data.url
            dataUrl = data.url
        }
        // The click listener and the delete icon are set only on a full rebind, not on each data
        // change.
        if ((executeBindingsMask and 4L) != 0L) {
            mboundView0.setOnClickListener(mCallback2)
            val deleteDrawable = AppCompatResources.getDrawable(mboundView2.context, R.drawable.ic_delete)
            if (deleteDrawable != null) {
                val packageName = mboundView2.context.packageName
                // builds whose package name contains "feelbit" use their own delete icon
                mboundView2.setImageDrawable(
                    if (packageName.contains("feelbit", false)) ResourcesCompat.getDrawable(
                        mboundView2.context.resources,
                        R.drawable.ic_delete_feelbit,
                        mboundView2.context.theme
                    ) else deleteDrawable
                )
            }
        }
        if (dataChanged != 0L) {
            // Runs even when data is null. In that case dataUrl stays null and is passed on as
            // null.
            GalleryBindingAdapter.loadImage(mboundView1, dataUrl)
        }
    }

    final override fun _internalCallbackOnClick(sourceId: Int, fromParam: View?) {
        val vm = mVm
        val data = mData

        // With no vm the click does nothing. With a vm, data is passed even if it is null.
        if (vm != null) {
            vm.removeItem(data)
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }
}
