/*
 * Converts an AdsDto into an AdsProductPage. toProductPage builds one candidate page per placement
 * group and fills it with an AdsProduct for each ad that carries gd.corpusDoc. It keeps the last
 * group whose list ends up non-empty. parse runs this conversion, rethrows AdsException unchanged
 * and wraps any other failure in an AdsException with code 8.
 */
package com.telvilia.ads.viewmodels

import com.telvilia.ads.AdsException
import com.telvilia.ads.dto.AdsDto
import com.telvilia.ads.dto.AdsProduct
import com.telvilia.ads.dto.AdsProductPage
import com.telvilia.ads.dto.Impression

internal class ProductPageListParser: AdsDtoParser<AdsProductPage> {

    companion object {
        fun toProductPage(response: AdsDto) : AdsProductPage {
            // Stays null until a group yields at least one product, and each later such group
            // overwrites it. For groups holding 2, 0 and 3 usable ads, the third group's page is
            // returned.
            var productPage : AdsProductPage? = null;

            // A null placementGroups skips the loop entirely, which ends in the "Data is empty"
            // exception below.
            response.placementGroups?.forEach {
                val adsProducts  =ArrayList<AdsProduct>()

                // The page is created before its ads are read, and products are appended through
                // its adsProductList afterwards.
                val productPageFromResponse = AdsProductPage(
                    adsProductList = adsProducts,
                    loadingImpressionUrl = it.properties?.loading_impression_url,
                    impressionUrl = Impression(it.properties?.impression_url),
                    optOutUrl = it.properties?.optout_url,

                    creativeTemplate = it.properties?.creative_template
                )



                it.ads?.forEach {ad ->
                    if (ad.gd  == null) {
                        // Ads without gd or without corpusDoc are skipped silently rather than
                        // failing the parse.
                        return@forEach
                    }
                    if (ad.gd!!.corpusDoc == null ){
                        return@forEach
                    }
                    val cd = ad.gd!!.corpusDoc!!
                    // thumbnailUrl joins a fixed base path with imageMainPath. For logoImageOrder,
                    // an OVERNIGHT inventoryType wins over any delivery type. The delivery checks
                    // run in order, so a deliveryChargeType of "CONDITIONAL_FREE" yields
                    // "CONDITIONAL_FREE" even though it also contains "FREE".
                    val product = AdsProduct(
                        requestId = response.requestId,
                        thumbnailTitle = cd.title,
                        thumbnailUrl =  "https://thumbnail10.coupangcdn.com/thumbnails/remote/492x492ex/image/" + cd.imageMainPath,
                        price = cd.price,
                        rating = cd.ratingAverage,
                        ratingCount = cd.ratingCount,
                        clickUrl = cd.clickUrl,
                        impressionUrl = Impression(cd.impressionUrl),
                        winnerVendorItemId = cd.winnerVendorItemId,
                        groupId = cd.groupId,
                        itemId = cd.itemId,
                        eventId = cd.eventId,

                        logoImageOrder  = if (cd.inventoryType != null && cd.inventoryType!!.contains("OVERNIGHT")) {
                            "FRESH"
                        } else if (cd.deliveryChargeType != null && cd.deliveryChargeType!!.contains("ROCKET")) {
                            "ROCKET"
                        } else if (cd.deliveryChargeType != null && cd.deliveryChargeType!!.contains("CONDITIONAL_FREE")) {
                            "CONDITIONAL_FREE"
                        } else if (cd.deliveryChargeType != null && cd.deliveryChargeType!!.contains("FREE")) {
                            "FREE"
                        } else {
                            null
                        },
                        originalPrice = cd.orgPrice

                    )
                    productPageFromResponse.adsProductList?.add(product)
                }

                // Only a group that produced products replaces the current result, so an empty
                // group never masks an earlier non-empty one.
                if (productPageFromResponse.adsProductList != null && productPageFromResponse.adsProductList!!.isNotEmpty()) {
                    productPage = productPageFromResponse

                }
            }
            if (productPage == null) {
                // Code 12 signals that no placement group produced any usable product.
                throw AdsException("Data is empty", null, 12)
            } else {
                return productPage
            }
        }
    }
    /**
     * adsRequest is not read; the result depends only on dto.
     */
    override fun parse(adsRequest: AdsRequest, dto: AdsDto): AdsProductPage {

        return  runCatching {
            toProductPage(dto)
        }.onFailure {
            // Existing AdsExceptions pass through so their code, such as 12, is kept. Any other
            // throwable becomes the cause of a new AdsException with code 8.
            throw  if (it is AdsException) {
                it
            } else {
                AdsException("ListProductViewModel.convertListUIData", it, 8)
            }
        }.getOrElse {
            throw  AdsException("convert response to product failed, empty field", null, 12)
        }
    }
}
