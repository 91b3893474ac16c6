package lib.page.core.weather

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The Gson that reads AirKorea JSON. The measuring stations write "-" (or an empty string) where a
 * value is missing; those read as null instead of failing the whole parse.
 */
object AirKoreaGson {

    private val gson: Gson by lazy {
        GsonBuilder()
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
