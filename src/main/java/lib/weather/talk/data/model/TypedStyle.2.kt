package lib.weather.talk.data.model

import kotlin.Pair

import kotlinx.serialization.Serializable

import lib.weather.R

@Serializable
sealed class TypedStyle {

    abstract val id: Int
    abstract val name: String
    abstract val isSelected: Boolean

    abstract val description: Int
    abstract val imageDrawableId: Int
    abstract val selectedImageDrawableId: Int

    /**
     * First is the start color and second the end color, each a packed ARGB Int.
     */
    abstract val backgroundColorStartToEnd: Pair<Int, Int>
    abstract val buttonColorStartToEnd: Pair<Int, Int>
    abstract val chipColorStartToEnd: Pair<Int, Int>
    abstract val sendIconColor: Int

    abstract val selectedAnimation: Int
    abstract val backgroundResourceId: Int
    abstract val backgroundGradient: Int

    abstract val smallImageDrawableId: Int

    /**
     * Resource and color values are fixed per subclass; only id, name and isSelected come from the
     * constructor.
     */
    @Serializable
    data class Commentary(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        // Style values are serialized, but only id, name and isSelected take part in equals/hashCode/copy
        override val description: Int = R.string.description_commentary_ment
        override val imageDrawableId: Int = R.drawable.img_commentary
        override val selectedImageDrawableId: Int = R.drawable.img_commentary
        override val smallImageDrawableId: Int = R.drawable.img_commentary_small
        /**
         * Hex literals with alpha FF exceed the Int range, so Kotlin types them as Long; toInt()
         * keeps the low 32 bits as a packed ARGB color, making 0xFF2E1A42 a negative Int.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = Pair(0xFF2E1A42.toInt(), 0xFF1C1D38.toInt())
        override val buttonColorStartToEnd: Pair<Int, Int> = Pair(0xFF635FFF.toInt(), 0xFFD974FF.toInt())
        override val chipColorStartToEnd: Pair<Int, Int> = Pair(0xFF3DDFC2.toInt(), 0xFF68EE7D.toInt())
        override val sendIconColor: Int = 0xFF9C5FFF.toInt()
        override val selectedAnimation: Int = R.raw.ai_commentary
        override val backgroundResourceId: Int = R.drawable.item_lucky_happy_background
        override val backgroundGradient: Int = R.drawable.img_counselor_7_background
    }
}
