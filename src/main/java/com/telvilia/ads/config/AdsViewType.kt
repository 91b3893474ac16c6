package com.telvilia.ads.config

/** Which part of an ad the user touched. */
enum class AdsViewType {
    PRODUCT, LOGO, ADS_INFO, CLOSE
}
