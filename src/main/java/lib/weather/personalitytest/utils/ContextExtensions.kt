/*
 * Reports whether the app's assets list personality_test_db.db under databases, and returns false
 * if listing fails or yields null.
 */
package lib.weather.personalitytest.utils

import android.content.Context
import java.io.IOException

fun Context.hasPersonalityTestDatabase(): Boolean {
    return try {
        // 检查 assets/databases 目录下是否有 personality_test_db.db
        val databases = assets.list("databases")
        databases?.contains("personality_test_db.db") == true
    } catch (e: IOException) {
        false
    }
}
