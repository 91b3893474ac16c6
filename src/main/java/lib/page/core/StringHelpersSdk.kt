package lib.page.core

import ads_mobile_sdk.cg1
import ads_mobile_sdk.ob2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

// Members of StringHelpers that call obfuscated internals of SDKs no served version or in-tree source has (Google Next-Gen Ads, Pangle, Mintegral, Bigo, belnerex cubid.d, fenravan a.b); kept out of the build.
object StringHelpersSdk {
    /**
     * TextUtils.equals treats two nulls as equal.
     */
    fun sameAdText(ad: com.bytedance.sdk.component.adexpress.dynamic.dt.wtz, text: String): Boolean =
        android.text.TextUtils.equals(ad.qhj().xt(), text)

    /**
     * The value goes into map, but the wrapper is built from wrappedMap, which can be a different
     * instance.
     */
    fun putAndWrap(map: LinkedHashMap<String, ob2>, key: String, value: ob2, wrappedMap: LinkedHashMap<String, ob2>): cg1 {
        map[key] = value; return cg1(wrappedMap)
    }

    fun fetchSettings(setting: com.mbridge.msdk.setting.h): com.mbridge.msdk.setting.g =
        setting.d(com.mbridge.msdk.foundation.controller.c.n().b())

    fun formatExceptionMessage(e: Exception, text: String): String =
        com.belnerex.sdk.cubid.d.a(e, StringBuilder(text))

    /**
     * The prefix and suffix are joined into the last argument. The label goes before it.
     */
    fun logWithConcat(value: Int, code: Int, suffix: String, prefix: String, label: String) {
        sg.bigo.ads.common.t.a_2.a(value, code, label, prefix + suffix)
    }

    fun reportException(e: Exception, text: String) {
        com.fenravan.sdk.a.b.a(e, StringBuilder(text))
    }
}
