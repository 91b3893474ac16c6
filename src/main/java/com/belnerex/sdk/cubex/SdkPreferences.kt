/*
 * Opens a private SharedPreferences file named by SdkEntry.publisherName and exposes it as prefs
 * inside the module; APP_UNIQUE is a stored key name.
 */
package com.belnerex.sdk.cubex

import android.content.Context
import android.content.SharedPreferences

class SdkPreferences (private val context: Context){
    internal val prefs: SharedPreferences = context.getSharedPreferences(SdkEntry.publisherName, Context.MODE_PRIVATE)

    companion object {
        const val APP_UNIQUE = "cubex_app_unique"
        private const val PREFIX = "cubex"
    }
}
