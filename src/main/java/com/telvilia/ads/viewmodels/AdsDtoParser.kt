package com.telvilia.ads.viewmodels

import com.telvilia.ads.dto.AdsDto
import com.telvilia.ads.dto.AdsProductPage
import com.telvilia.ads.dto.DTO

/**
 * Single-method interface that turns an AdsRequest and an AdsDto into an AdsProductPage, so a
 * lambda can implement it.
 */
internal fun interface AdsDtoParser<DATA : DTO> {

    fun parse(adsRequest: AdsRequest, dto: AdsDto): AdsProductPage
}
