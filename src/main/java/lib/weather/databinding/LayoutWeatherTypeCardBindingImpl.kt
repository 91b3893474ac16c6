/*
 * Binds one WeatherType to a selectable background card that shows a sample image, a localized
 * name and a selection marker, and sends clicks to the view model. setVm and setData each set
 * their own dirty bit and request a rebind. executeBindings loads the image through Glide and
 * marks the card selected when the saved background choice matches the type's name. It attaches
 * the click listener only on a full rebind. The click callback reads the view model and data when
 * the click happens, so a click before setVm does nothing.
 */
package lib.weather.databinding

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.util.Locale
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog

class LayoutWeatherTypeCardBindingImpl : LayoutWeatherTypeCardBinding, lib.weather.generated.callback.OnClickListener.Listener {

    /**
     * Bits: 0x1 for the view model, 0x2 for the data, 0x4 for a full rebind. Starting at -1 sets
     * every bit.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Only the vm bit is set here. executeBindings tests only 0x6 and 0x4, so a view model change
     * alone refreshes no view.
     */
    override fun setVm(vm: lib.weather.setting.background.WeatherBGViewModel?) {
        this.mVm = vm
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }
    override fun setData(data: lib.page.core.config.WeatherType?) {
        this.mData = data
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Created once in the constructor with source id 1, and routes clicks to
     * _internalCallbackOnClick.
     */
    private val mCallback51: android.view.View.OnClickListener?

    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) : this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            , bindings[0] as androidx.cardview.widget.CardView
            , bindings[2] as android.widget.ImageView
            , bindings[1] as androidx.constraintlayout.widget.ConstraintLayout
            , bindings[3] as android.widget.TextView
        ) {
        this.cardAnimation.setTag(null)
        this.imgMainSample.setTag(null)
        this.radioAnimation.setTag(null)
        this.textName.setTag(null)
        this.setRootTag(root)
        // listeners
        mCallback51 = lib.weather.generated.callback.OnClickListener(this, 1)
        // Sets bit 0x4, so the first pass both binds the data and installs the click listener.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (30 == variableId) {
            setVm(variable as lib.weather.setting.background.WeatherBGViewModel?)
        }
        else if (4 == variableId) {
            setData(variable as lib.page.core.config.WeatherType?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // dirty flag
        var currentDirtyFlags : Long = 0
        var data: lib.page.core.config.WeatherType?
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any bit set during binding for the
            // next pass.
            currentDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        data = mData

        val dirtyFlags = currentDirtyFlags
        // This runs when new data is set or when everything is invalidated, and only while data is present.
        if ((dirtyFlags and 0x6L) != 0L && data != null) {
            val imgMainSample = this.imgMainSample
            // CenterCrop runs before RoundedCorners(8), so the image first fills the view and then
            // has its corners rounded.
            Glide.with(imgMainSample.getContext()).load(data!!.sampleMainUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(8)))
                // leaves Glide's default handling of the result in place
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
                .into(imgMainSample)

            CLog.d("bindRadio : " + SharedPreferenceManager.getString("background_selection", "WEATHER"))
            // The saved choice defaults to WEATHER. With nothing saved, only the type whose name
            // is WEATHER shows as selected.
            this.radioAnimation.setSelected(SharedPreferenceManager.getString("background_selection", "WEATHER") == data.name)

            CLog.d("Locale.getDefault().language : " + Locale.getDefault().getLanguage())
            // falls back to the English name when the device language has none
            val localName = data.locale.get(Locale.getDefault().getLanguage()) as String?
            this.textName.setText(localName ?: data.locale.get("en") as CharSequence?)
            this.textName.setSelected(SharedPreferenceManager.getString("background_selection", "WEATHER") == data.name)
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached on the constructor's first
        // pass and on later full invalidations, not on every data change.
        if (((dirtyFlags and 0x4L) != 0L) ) {
            this.radioAnimation.setOnClickListener(mCallback51)
        }
    }
    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: android.view.View?) {
            // The fields are read when the click happens, not at bind time, so the latest vm and
            // data are used. With no view model the click is ignored.
            val vm = mVm
            val data = mData
            vm?.clickType(data)
    }
    companion object {
        private val sIncludes : androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds : android.util.SparseIntArray? = null
    }
}
