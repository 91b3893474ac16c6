/*
 * Base for native ads: it stores the layout resource ids and listener a subclass needs, while load
 * and release do nothing until overridden. Both fields are lateinit, so callers set them through
 * setLayoutIds and setNativeListener before a subclass uses them.
 */
package com.belnerex.sdk.cubid.ad

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.belnerex.sdk.cubid.util.CubidError
import com.belnerex.sdk.cubid.view.CubidNativeView

open class NativeAdBase2 {
    /**
     * Wraps a raw Int in one type per view role, so each slot of NativeResourceIds accepts only
     * its own kind. The container holds a layout id and the others hold view ids.
     */
    sealed class ResourceId(val id: Int) {
        class MediaResourceId(@IdRes id: Int) : ResourceId(id)
        class BodyResourceId(@IdRes id: Int) : ResourceId(id)
        class IconResourceId(@IdRes id: Int) : ResourceId(id)
        class ActionResourceId(@IdRes id: Int) : ResourceId(id)
        class HeadlineResourceId(@IdRes id: Int) : ResourceId(id)
        class ContainerResourceId(@LayoutRes id: Int) : ResourceId(id)
        class PriceResourceId(@IdRes id: Int) : ResourceId(id)
    }

    /**
     * Any slot the caller does not pass stays at -1.
     */
    data class NativeResourceIds(
        val container: ResourceId.ContainerResourceId = ResourceId.ContainerResourceId(-1),
        val media: ResourceId.MediaResourceId = ResourceId.MediaResourceId(-1),
        val icon: ResourceId.IconResourceId = ResourceId.IconResourceId(-1),
        val headLine: ResourceId.HeadlineResourceId = ResourceId.HeadlineResourceId(-1),
        val body: ResourceId.BodyResourceId = ResourceId.BodyResourceId(-1),
        val action: ResourceId.ActionResourceId = ResourceId.ActionResourceId(-1),
        val price: ResourceId.PriceResourceId = ResourceId.PriceResourceId(-1)
    )

    interface NativeAdListener2 {
        fun onClick()
        fun onDisplay()
        fun onLoadFailed(cubidError: CubidError)
        fun onLoaded(nativeView: CubidNativeView)
    }

    /**
     * Reading this before setLayoutIds throws UninitializedPropertyAccessException.
     */
    lateinit var resourceIds: NativeResourceIds
    lateinit var _listener: NativeAdListener2

    open fun load() {}

    open fun release() {}

    open fun setLayoutIds(resId: NativeResourceIds) {
        this.resourceIds = resId
    }

    open fun setNativeListener(listener: NativeAdListener2) {
        _listener = listener
    }

    /**
     * Lets code check for a listener before calling it, since reading an unset _listener throws.
     */
    internal val isListenerInit: Boolean get() = this::_listener.isInitialized
}
