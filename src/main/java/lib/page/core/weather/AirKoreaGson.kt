package lib.page.core.weather

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.Format

/**
 * The Gson that reads AirKorea JSON. The measuring stations write "-" (or an empty string) where a
 * value is missing; those read as null instead of failing the whole parse. Formatter fields of the
 * models (AirKoreaAirModel.dateFormat) are not data and are left out.
 */
object AirKoreaGson {

    private val gson: Gson by lazy {
        GsonBuilder()
            .setExclusionStrategies(object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes): Boolean = Format::class.java.isAssignableFrom(f.declaredClass)
                override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            })
            .registerTypeAdapter(Int::class.javaObjectType, NumberOrNull { it.toDouble().toInt() })
            .registerTypeAdapter(Double::class.javaObjectType, NumberOrNull { it.toDouble() })
            .create()
    }

    @JvmStatic
    fun getInstance(): Gson = gson

    private class NumberOrNull<T : Number>(private val convert: (String) -> T) : TypeAdapter<T>() {
        override fun write(out: JsonWriter, value: T?) {
            if (value == null) out.nullValue() else out.value(value)
        }

        override fun read(reader: JsonReader): T? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val text = reader.nextString().trim()
            return text.toDoubleOrNull()?.let { convert(text) }
        }
    }
}
