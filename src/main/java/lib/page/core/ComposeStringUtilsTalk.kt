@file:JvmName("ComposeStringUtils")
@file:JvmMultifileClass

// The member of the ComposeStringUtils facade that reads SystemDataSource.sharedPreferences (lib/weather/talk, its
// callers name it getPreferences/requireSharedPreferences).

package lib.page.core

import kotlin.jvm.internal.Intrinsics
import lib.weather.talk.data.system.SystemDataSource

// Throws a NullPointerException naming the given expression when the stored value is null.
public fun getSharedPreferencesValue(source: SystemDataSource, message: String): Any? {
    val value = source.sharedPreferences.get()
    Intrinsics.checkNotNullExpressionValue(value, message)
    return value
}
