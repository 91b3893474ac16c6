/*
 * Small stateless helpers: short random ids, ${name} template filling, a public-IP lookup,
 * timestamps and opening a URI in another app.
 */
package com.belnerex.sdk.cubex

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal object SdkUtils {

    fun createShortedUUID(): String {
        // Masking with Long.MAX_VALUE clears the sign bit, so the base-36 text never starts with a
        // minus and is at most 13 characters long.
        return (java.lang.Long.MAX_VALUE and UUID.randomUUID().mostSignificantBits).toString(36)
    }

    fun formatString(template: String, variables: Map<String, Any?>): String {
        val regex = Regex("\\$\\{(.*?)\\}") // 변수 패턴 (${name} 형태)
        // The match is non-greedy, and unknown or null names keep their placeholder; for example
        // "id=${id}&z=${zone}" with id=7 gives "id=7&z=${zone}".
        return regex.replace(template) { matchResult ->
            variables[matchResult.groupValues[1]]?.toString() ?: matchResult.value
        }
    }

    /**
     * The request runs synchronously on the calling thread inside suspendCoroutine, with 3-second
     * connect and read timeouts. The body text is returned as it is, and any error gives null.
     */
    suspend fun getPublicIP(): String? = suspendCoroutine { continuation ->
        var connection: HttpURLConnection? = null
        try {
            // The "cubex.public.ip.url" system property, when set, replaces the lookup URL.
            val url = URL(System.getProperty("cubex.public.ip.url") ?: "https://api.ipify.org")
            connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 3000
            connection.readTimeout = 3000

            val inputStream = connection.inputStream
            val result = inputStream.bufferedReader().use { reader ->
                reader.readText()
            }
            inputStream.close()
            connection.disconnect()
            continuation.resume(result)
        } catch (e: Exception) {
            if(CubeXSettings.tracerMode)
                e.printStackTrace()
            connection?.disconnect()
            continuation.resume(null)
        }
    }

    fun getTimeStamp() : String {
        // Gives fourteen digits, year through second, in the device's time zone.
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
    }

    fun popUpBrowser(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
