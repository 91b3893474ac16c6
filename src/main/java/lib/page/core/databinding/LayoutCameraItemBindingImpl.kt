/*
 * Binds the camera tile of the gallery grid: a card that sends clicks to the view model's camera
 * action, and a PreviewView that gets a lifecycle-bound CameraX controller when the context has
 * camera permission. It uses the same dirty-bit scheme as the other item bindings, with 0x1 for vm
 * and 0x4 from invalidateAll. setData only stores the string, so it never starts a rebind.
 * executeBindings copies and clears the flags under a lock, then attaches the controller and the
 * click listener as the bits require.
 */
package lib.page.core.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import lib.page.core.R
import lib.page.core.gallery.GalleryViewModel
import lib.page.core.generated.callback.OnClickListener
import lib.page.core.util.CLog
import lib.page.core.util.hasCameraPermission

/**
 * Receives clicks from the generated OnClickListener with source id 1 that the constructor wires
 * to the card.
 */
class LayoutCameraItemBindingImpl : LayoutCameraItemBinding,
    OnClickListener.Listener {
    
    // region Non-View Fields ====================================================================================================================
    
    @Nullable
    private val mCallback1: View.OnClickListener?
    private var mDirtyFlags: Long = -1
    
    // endregion Non-View Fields =================================================================================================================
    
    // region View Fields ========================================================================================================================
    @NonNull
    private val mboundView0: CardView
    
    /**
     * Collects three bound views by slot; sViewsWithIds places item_icon in slot 2.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )
    
    /**
     * Passes slot 1 (the PreviewView, cameraPreview) and slot 2 (the image) to the superclass and
     * keeps slot 0, the root card, here.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>
    ) : super(bindingComponent, root, 0, bindings.get(1) as PreviewView, bindings.get(
        2
    ) as ImageView) {
        this.cameraPreview.setTag(null)
        this.mboundView0 = bindings.get(0) as CardView
        this.mboundView0.setTag(null)
        setRootTag(root)
        // listeners
        mCallback1 = OnClickListener(this, 1)
        // Starts with flags 0x4, so the first pass both checks the camera and attaches the click
        // listener.
        invalidateAll()
    }
    
    // endregion View Fields =====================================================================================================================
    
    // region Getter/Setter ======================================================================================================================
    override fun setVm(@Nullable vm: GalleryViewModel?) {
        this.mVm = vm
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so a new view model makes the next pass check the
            // camera controller again.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    override fun setData(@Nullable data: String?) {
        // Only stores the value: no dirty bit, no notification and no rebind follow, and
        // executeBindings never reads mData.
        this.mData = data
    }
    
    // endregion Getter/Setter ===================================================================================================================
    
    // region Override ===========================================================================================================================
    public override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (30 == variableId) {
            setVm(variable as GalleryViewModel?)
        } else if (4 == variableId) {
            // Id 4 is cast to String here, so a value of another type fails at the cast.
            setData(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    
    /**
     * Reports pending work while any dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 matches both masks in executeBindings, so this runs the controller check and the
            // listener wiring.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so there is nothing to react to.
        return false
    }
    
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        
        var hasCamera: Boolean = false
        // 0x5 covers a new vm and invalidateAll; for example, the initial flags 0x4 give 0x4 & 0x5
        // = 4, so the check runs.
        if (dirtyFlags and 0x5L != 0L) {
            CLog.e("bindCameraPreview 111")

            // A controller is attached only when this context is itself a LifecycleOwner; in any
            // other context the preview is left without a controller.
            val ctx: Context = cameraPreview.context
            hasCamera = ctx.hasCameraPermission
            // With the permission, the preview shows the camera while the screen is started; a
            // rebind keeps the controller it already has.
            if (hasCamera && cameraPreview.controller == null && ctx is LifecycleOwner) {
                cameraPreview.controller = LifecycleCameraController(ctx).apply { bindToLifecycle(ctx) }
            }
        }
        // The card's listener is set only on passes with bit 0x4.
        if (dirtyFlags and 0x4L != 0L) {
            mboundView0.setOnClickListener(mCallback1)
        }
    }
    // endregion Override ========================================================================================================================
    
    // region Listener ===========================================================================================================================
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val vm: GalleryViewModel? = mVm
        
        // The click is dropped when no view model has been set.
        vm?.onClickCamera()
    }
    
    // endregion Listener ========================================================================================================================
    
    companion object {
        
        // region for DataBinding ====================================================================================================================
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // item_icon is found by id and fills slot 2.
            sViewsWithIds.put(R.id.item_icon, 2)
        }
    }

}
