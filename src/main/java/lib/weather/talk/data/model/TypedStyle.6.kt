package lib.weather.talk.data.model

import kotlinx.serialization.Serializable
import lib.weather.R

// Serializable chat styles. Only id, name and isSelected are constructor properties; the
// colours, drawables and animation of each style are fixed body properties with defaults.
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
    data class FriendlyNeighbor(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false
    ) : TypedStyle() {
        /**
         * These body properties are left out of the data class's equals, hashCode, toString and
         * copy, so two instances with the same id, name and isSelected compare equal.
         */
        override val description: Int = R.string.description_friend_ment
        override val imageDrawableId: Int = R.drawable.img_friendly_neighbor
        override val selectedImageDrawableId: Int = R.drawable.img_friendly_neighbor_selected
        override val smallImageDrawableId: Int = R.drawable.img_friendly_neighbor_small
        /**
         * Hex literals above Int.MAX_VALUE are Long in Kotlin; toInt() keeps the low 32 bits, so
         * each colour becomes a negative ARGB Int with alpha FF.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = Pair(
            0xFF502C74.toInt(),
            0xFF1C1D38.toInt()
        )
        override val buttonColorStartToEnd: Pair<Int, Int> = Pair(
            0xFFD083FF.toInt(),
            0xFFFF748D.toInt()
        )
        override val chipColorStartToEnd: Pair<Int, Int> = Pair(
            0xFFFF7070.toInt(),
            0xFFC668FE.toInt()
        )
        override val sendIconColor: Int = 0xFFFF748D.toInt()
        override val selectedAnimation: Int = R.raw.ai_friendly_neighbor_selected
        override val backgroundResourceId: Int = R.drawable.item_friendly_neighbor_background
        override val backgroundGradient: Int = R.drawable.img_counselor_3_background
    }
}
