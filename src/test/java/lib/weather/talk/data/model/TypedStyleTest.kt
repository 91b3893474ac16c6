/*
 * Checks which TypedStyle values are offered and how they serialize. availableList(true) must hold
 * exactly one more style than availableList(false), a Commentary, and the ids of the full list run
 * 1 through 8. A Mother style encoded and decoded through the sealed serializer must come back
 * equal and of the same subtype.
 */
package lib.weather.talk.data.model

import android.app.Application
import kotlinx.serialization.json.Json
import lib.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The counsellor styles: which are offered, and their round trip through the navigation payload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TypedStyleTest {

    @Test
    fun commentaryIsOfferedOnlyWhenEnabled() {
        val without = TypedStyle.availableList(false)
        val with = TypedStyle.availableList(true)
        assertFalse(without.any { it is TypedStyle.Commentary })
        assertTrue(with.any { it is TypedStyle.Commentary })
        assertEquals(with.size, without.size + 1)
        assertEquals((1..8).toList(), with.map { it.id }.sorted())
    }

    @Test
    fun styleSurvivesSerialization() {
        val style: TypedStyle = TypedStyle.Mother(8, "Madre", isSelected = true)
        val decoded = Json.decodeFromString(TypedStyle.serializer(), Json.encodeToString(TypedStyle.serializer(), style))
        assertEquals(style, decoded)
        assertTrue(decoded is TypedStyle.Mother)
        // The decoded style still resolves its background drawable, and its code equals its id.
        assertEquals(R.drawable.img_counselor_8_background, decoded.backgroundGradient)
        assertEquals(decoded.id, decoded.code)
    }
}
