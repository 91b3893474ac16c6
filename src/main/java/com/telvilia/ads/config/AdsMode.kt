package com.telvilia.ads.config

/** How products are chosen: AUTO lets the server pick them for the widget. */
enum class AdsMode {
    AUTO, MANUAL
}
