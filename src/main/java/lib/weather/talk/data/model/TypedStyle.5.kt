package lib.weather.talk.data.model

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
    abstract val smallImageDrawableId: Int
    /**
     * Each pair holds the gradient's start color first and its end color second, as ARGB ints.
     */
    abstract val backgroundColorStartToEnd: Pair<Int, Int>
    abstract val buttonColorStartToEnd: Pair<Int, Int>
    abstract val chipColorStartToEnd: Pair<Int, Int>
    abstract val sendIconColor: Int
    abstract val selectedAnimation: Int
    abstract val backgroundResourceId: Int
    abstract val backgroundGradient: Int

    /**
     * Only id, name and isSelected vary per instance. Every resource and color below is fixed for
     * this style.
     */
    @Serializable
    data class EmotionalPoet(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        override val description: Int = R.string.description_emtion_ment
        override val imageDrawableId: Int = R.drawable.img_emotional_poet
        override val selectedImageDrawableId: Int = R.drawable.img_emotional_poet_selected
        override val smallImageDrawableId: Int = R.drawable.img_emotional_poet_small
        /**
         * A literal like 0xFF22565D exceeds Int.MAX_VALUE, so Kotlin reads it as a Long. toInt()
         * keeps the low 32 bits, giving the same ARGB color as a negative Int.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = Pair(0xFF22565D.toInt(), 0xFF1C1D38.toInt())
        override val buttonColorStartToEnd: Pair<Int, Int> = Pair(0xFF4BDFA0.toInt(), 0xFFA4FF83.toInt())
        override val chipColorStartToEnd: Pair<Int, Int> = Pair(0xFFDBDE58.toInt(), 0xFF4BDFA0.toInt())
        override val sendIconColor: Int = 0xFF7DEABC.toInt()
        override val selectedAnimation: Int = R.raw.ai_emotional_poet_seleted
        override val backgroundResourceId: Int = R.drawable.item_emotional_poet_background
        override val backgroundGradient: Int = R.drawable.img_counselor_4_background
    }
}
