package com.belnerex.sdk.cubex

/**
 * A part of the native ad layout: id is the view id the part is bound to.
 */
sealed class NativeViewType(val id: Int) {
    override fun toString(): String = "${javaClass.simpleName}($id)"
}

class MediaPart(id: Int) : NativeViewType(id)
class IconPart(id: Int) : NativeViewType(id)
class TitlePart(id: Int) : NativeViewType(id)
class SubTitlePart(id: Int) : NativeViewType(id)
class PricePart(id: Int) : NativeViewType(id)
class ActionPart(id: Int) : NativeViewType(id)

/**
 * The container itself, bound for impression tracking.
 */
class ImpressionPart(id: Int) : NativeViewType(id)
