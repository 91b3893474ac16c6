package com.telvilia.ads.config

/** The ad formats the Coupang ads server is asked for (width x height in dp for banners). */
enum class AdsCreativeSize(val width: Int, val height: Int) {
    _320x50(320, 50),
    _320x100(320, 100),
    _300x250(300, 250),
    _320x480(320, 480),
    _480x320(480, 320),
    SMART_BANNER(-1, 50),
    INTERSTITIAL(-1, -1),
    NATIVE(-1, -1);

    companion object {
        /** The size code hosts pass to AdsBannerView.setAdSize: 0 = 320x50, 1 = smart banner, 2 = 320x100, 3 = 300x250. */
        @JvmStatic
        fun fromCode(code: Int): AdsCreativeSize = when (code) {
            1 -> SMART_BANNER
            2 -> _320x100
            3 -> _300x250
            else -> _320x50
        }
    }
}
