/*
 * Shares one Gson instance and a map type for string-to-string parsing.
 */
package lib.page.core.ad

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.LinkedHashMap

object DebugAdConfig {
    val gson = Gson()

    /**
     * The anonymous subclass keeps the generic arguments that would otherwise be erased.
     */
    val linkedMapType: Type = object: TypeToken<LinkedHashMap<String, String>>() {}.type
}
