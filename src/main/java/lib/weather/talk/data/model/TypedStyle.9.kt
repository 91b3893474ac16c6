package lib.weather.talk.data.model

import kotlinx.serialization.Serializable
import lib.weather.R

@Serializable
sealed class TypedStyle {
    abstract val id: Int
    abstract val name: String
    abstract val isSelected: Boolean

    /**
     * A string resource id, not the text itself.
     */
    abstract val description: Int
    abstract val imageDrawableId: Int
    abstract val selectedImageDrawableId: Int
    abstract val smallImageDrawableId: Int

    /**
     * ARGB colour ints as (start, end) for a gradient.
     */
    abstract val backgroundColorStartToEnd: Pair<Int, Int>
    abstract val buttonColorStartToEnd: Pair<Int, Int>
    abstract val chipColorStartToEnd: Pair<Int, Int>
    abstract val sendIconColor: Int

    abstract val selectedAnimation: Int
    abstract val backgroundResourceId: Int

    abstract val backgroundGradient: Int

    // Only id, name and isSelected take part in equality, hashing, copy and the text form;
    // the look-related values are body properties with serializable defaults.
    @Serializable
    data class WarmCounselor(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false
    ) : TypedStyle() {
        override val description: Int = R.string.description_warm_ment
        override val imageDrawableId: Int = R.drawable.img_warm_counselor
        override val selectedImageDrawableId: Int = R.drawable.img_warm_counselor_selected
        override val smallImageDrawableId: Int = R.drawable.img_warm_counselor_small
        /**
         * A 0xFF… literal exceeds Int.MAX_VALUE, so it is a Long; toInt() keeps the low 32 bits,
         * giving an opaque ARGB colour as a negative Int.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = 0xFF43318D.toInt() to 0xFF1C1D38.toInt()
        override val buttonColorStartToEnd: Pair<Int, Int> = 0xFF635FFF.toInt() to 0xFFDA74FF.toInt()
        override val chipColorStartToEnd: Pair<Int, Int> = 0xFFD974FF.toInt() to 0xFF655FFF.toInt()
        override val sendIconColor: Int = 0xFF5F5DFF.toInt()
        override val selectedAnimation: Int = R.raw.ai_warm_counselor_selected
        override val backgroundResourceId: Int = R.drawable.item_warm_counselor_background
        override val backgroundGradient: Int = R.drawable.img_counselor_1_background
    }

}
