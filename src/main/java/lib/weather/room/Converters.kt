/*
 * Converts Int lists to and from JSON text with Gson. A null list becomes "[]", and any parse
 * failure gives an empty list.
 */
package lib.weather.room

import androidx.room.TypeConverter
import com.google.gson.Gson

class Converters {
    @TypeConverter
    fun toIntList(json: String): List<Int> {
        return try {
            val answers = Gson().fromJson(json, Array<Int>::class.java).toList()
            answers

        } catch (e: Exception) {
            listOf()
        }
    }

    @TypeConverter
    fun fromIntList(list: List<Int>?): String {
        return Gson().toJson(list ?: listOf<Int>())
    }
}
