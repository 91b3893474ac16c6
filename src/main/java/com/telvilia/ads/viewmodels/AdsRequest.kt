package com.telvilia.ads.viewmodels

import com.telvilia.ads.config.AdsCreativeSize
import com.telvilia.ads.config.AdsMode

/** What a host asks the Coupang ads server for: the widget (placement) id, format, mode and its tracking ids. */
class AdsRequest @JvmOverloads constructor(
    val widgetId: String,
    val creativeSize: AdsCreativeSize,
    val mode: AdsMode = AdsMode.AUTO,
    val subId: String? = null,
    val subParam: String? = null,
    val appAnonId: String? = null
)
