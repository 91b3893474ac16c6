package lib.weather.talk.data.model

import kotlinx.serialization.Serializable
import lib.weather.R

/**
 * Subclasses serialize polymorphically, tagged by class name by default.
 */
@Serializable
sealed class TypedStyle {
    abstract val id: Int
    abstract val name: String
    abstract val isSelected: Boolean

    abstract val description: Int

    abstract val imageDrawableId: Int
    abstract val selectedImageDrawableId: Int
    abstract val smallImageDrawableId: Int

    abstract val backgroundColorStartToEnd: Pair<Int, Int>
    abstract val buttonColorStartToEnd: Pair<Int, Int>
    abstract val chipColorStartToEnd: Pair<Int, Int>

    abstract val sendIconColor: Int

    abstract val selectedAnimation: Int

    abstract val backgroundResourceId: Int
    abstract val backgroundGradient: Int

    @Serializable
    data class Mother(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        /**
         * Body properties are not constructor parameters, so equals, hashCode and copy ignore
         * them; only id, name and isSelected tell instances apart.
         */
        override val description: Int = R.string.description_mother_ment

        override val imageDrawableId: Int = R.drawable.img_mother
        override val selectedImageDrawableId: Int = R.drawable.img_mother_selected
        override val smallImageDrawableId: Int = R.drawable.img_mother_small
        /**
         * Literals above 0x7FFFFFFF are Long, so toInt() is needed; the FF top byte keeps each
         * ARGB color opaque. First is start, second end.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> =
            Pair(0xFF1B4930.toInt(), 0xFF1C1D38.toInt())
        override val buttonColorStartToEnd: Pair<Int, Int> =
            Pair(0xFFFFAF60.toInt(), 0xFFFF5C5C.toInt())

        override val chipColorStartToEnd: Pair<Int, Int> =
            Pair(0xFFFF5C5C.toInt(), 0xFFFFAF5F.toInt())

        override val sendIconColor: Int = 0xFFFF7373.toInt()

        override val selectedAnimation: Int = R.raw.ai_mother_selected

        override val backgroundResourceId: Int = R.drawable.item_mother_background

        override val backgroundGradient: Int = R.drawable.img_counselor_8_background
    }
}
