package com.belnerex.sdk.cubex

/**
 * The OpenRTB bid request sent for banner and native ads.
 */
internal typealias BannerRequest = CubeXRequest
