/*
 * Describes which views of a publisher layout show each part of a native ad. The Builder collects
 * one view id per part type. build then checks that a container layout was given and splits the
 * parts into existSet and clickableSet. existSet holds every part, with the container added last
 * as its impression part. clickableSet holds the ids marked clickable.
 */
package com.belnerex.sdk.cubex.ad

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.belnerex.sdk.cubex.ActionPart
import com.belnerex.sdk.cubex.IconPart
import com.belnerex.sdk.cubex.ImpressionPart
import com.belnerex.sdk.cubex.MediaPart
import com.belnerex.sdk.cubex.NativeViewType
import com.belnerex.sdk.cubex.PricePart
import com.belnerex.sdk.cubex.SubTitlePart
import com.belnerex.sdk.cubex.TitlePart

/**
 * The layout of a native ad: the container layout, the view of each part, and which parts open the
 * landing page on click.
 */
class CubeXNativeParts private constructor(
    @LayoutRes val containerViewId: Int,
    /** Every part set on the builder, the container included (as its impression part). */
    val existSet: Set<NativeViewType>,
    /** View ids whose click opens the landing page. */
    val clickableSet: Set<Int>
) {
    class Builder {
        private var containerViewId: Int = -1
        private var containerClickable = false
        /**
         * Keyed by part class, so setting the same part twice keeps the later id. The
         * LinkedHashMap keeps each part type at the position where it was first set.
         */
        private val parts = linkedMapOf<Class<out NativeViewType>, Pair<NativeViewType, Boolean>>()

        fun setContainerViewId(@LayoutRes id: Int, clickable: Boolean? = false): Builder = apply {
            containerViewId = id
            // A null clickable counts as false.
            containerClickable = clickable == true
        }

        fun setMainImageViewId(@IdRes id: Int, clickable: Boolean? = false): Builder = put(MediaPart(id), clickable)

        fun setTitleTextViewId(@IdRes id: Int, clickable: Boolean? = false): Builder = put(TitlePart(id), clickable)

        fun setSubTextViewId(@IdRes id: Int, clickable: Boolean? = false): Builder = put(SubTitlePart(id), clickable)

        fun setIconImageViewId(@IdRes id: Int, clickable: Boolean? = false): Builder = put(IconPart(id), clickable)

        fun setActionTextViewId(@IdRes id: Int, clickable: Boolean? = false): Builder = put(ActionPart(id), clickable)

        fun setPriceTextViewId(@IdRes id: Int, clickable: Boolean? = false): Builder = put(PricePart(id), clickable)

        /** Ids of -1 (not given) are left out. */
        private fun put(part: NativeViewType, clickable: Boolean?): Builder = apply {
            // Since -1 is skipped rather than removed, calling a setter with -1 leaves any earlier
            // id for that part in place.
            if (part.id != -1) parts[part.javaClass] = part to (clickable == true)
        }

        fun build(): CubeXNativeParts {
            // Throws IllegalArgumentException when setContainerViewId was never called or was
            // given -1.
            require(containerViewId != -1) { "CubeX native container layout id is required" }
            val exist = linkedSetOf<NativeViewType>()
            val clickable = linkedSetOf<Int>()
            parts.values.forEach { (part, isClickable) ->
                exist.add(part)
                if (isClickable) clickable.add(part.id)
            }
            // Added after the other parts, so it comes last in iteration. For example, a
            // non-clickable title 10 and a clickable container 5 give existSet [TitlePart(10),
            // ImpressionPart(5)] and clickableSet [5].
            exist.add(ImpressionPart(containerViewId))
            if (containerClickable) clickable.add(containerViewId)
            return CubeXNativeParts(containerViewId, exist, clickable)
        }
    }
}
