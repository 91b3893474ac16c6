package com.telvilia.ads.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.telvilia.ads.dto.AdsProduct
import com.telvilia.ads.dto.Impression
import java.net.HttpURLConnection
import java.net.URL

/**
 * Network helpers of the SDK. The ads server's base URL comes from the system property
 * "coupang.base.url" (the local ad stand-in sets it); without it every request fails as "no server".
 */
internal object AdsHttp {
    fun baseUrl(): String? = System.getProperty("coupang.base.url")?.takeIf { it.isNotEmpty() }

    /** Blocking GET; the body, or null for HTTP 204. */
    fun get(url: String): String? {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 10_000
        conn.readTimeout = 10_000
        try {
            val code = conn.responseCode
            if (code == 204) return null
            if (code !in 200..299) throw java.io.IOException("HTTP $code")
            return conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            conn.disconnect()
        }
    }

    /** Fire-and-forget GET of a tracking URL. */
    fun ping(url: String?) {
        if (url.isNullOrEmpty() || !url.startsWith("http")) return
        Thread({ runCatching { get(url) } }, "coupang-track").start()
    }
}

/** Reports the impression once. */
fun Impression.track() {
    if (reported) return
    reported = true
    AdsHttp.ping(url)
}

/** Marks the product as seen: its impression URL is reported once. */
fun AdsProduct.markImpression() {
    impressionUrl.track()
}

/** Opens the product's landing page (a click). */
fun AdsProduct.trackImpression(context: Context) {
    val url = clickUrl ?: return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    runCatching { context.startActivity(intent) }
}

/** "12900" -> "12,900원". */
fun formatPrice(price: String?): String {
    val n = price?.trim()?.toLongOrNull() ?: return price ?: ""
    return String.format(java.util.Locale.KOREA, "%,d원", n)
}
