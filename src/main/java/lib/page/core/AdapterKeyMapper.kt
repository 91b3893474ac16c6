package lib.page.core

import com.google.gson.JsonObject

import java.util.function.UnaryOperator

import kotlin.jvm.internal.Ref

/**
 * Maps a key to its value in the adapter data held by [adapterData].
 */
class AdapterKeyMapper(
    private val adapterData: Ref.ObjectRef<JsonObject?>,
) : UnaryOperator<Any?> {
    override fun apply(value: Any?): Any? {
        // Input that is not a String, including null, makes this cast throw.
        val key = value as String
        val list = ads_mobile_sdk.h1.B0
        // The reference is read at call time, so a later reassignment of adapterData is seen.
        return ads_mobile_sdk.b1.c(adapterData.element, key)
    }
}
