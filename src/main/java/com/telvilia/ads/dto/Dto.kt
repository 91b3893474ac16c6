/*
 * Defines the data objects of the ads code and reads the server's JSON reply into them.
 * AdsDto.fromJson walks the reply's placement groups, properties and ads into AdsDto's nested
 * classes, and each absent part becomes null. AdsProduct and AdsProductPage are what the views
 * read. Each of them carries an Impression whose reported flag is the shared state that reporting
 * code checks and sets.
 */
package com.telvilia.ads.dto

import org.json.JSONObject

/** Marker of the SDK's data objects. */
interface DTO

/** An impression URL; markImpression/trackImpression report it at most once. */
class Impression(val url: String?) {
    /**
     * Volatile so that a write of the flag on one thread is visible to reads on other threads.
     */
    @Volatile
    var reported: Boolean = false
}

/** One product of a page as the views show it. */
class AdsProduct(
    val requestId: String?,
    val thumbnailTitle: String?,
    val thumbnailUrl: String?,
    val price: String?,
    val rating: String?,
    val ratingCount: String?,
    val clickUrl: String?,
    val impressionUrl: Impression,
    val winnerVendorItemId: String?,
    val groupId: String?,
    val itemId: String?,
    val eventId: String?,
    val logoImageOrder: String?,
    val originalPrice: String?
) : DTO {
    /**
     * These aliases return the constructor values unchanged, so code written against the server's
     * field names (compare CorpusDoc) reads the same data.
     */
    val title: String? get() = thumbnailTitle
    val orgPrice: String? get() = originalPrice
    val imageMainPath: String? get() = thumbnailUrl
    val ratingAverage: String? get() = rating
}

/** The products of one placement, with its impression and opt-out URLs. */
class AdsProductPage(
    val adsProductList: ArrayList<AdsProduct>?,
    val loadingImpressionUrl: String?,
    val impressionUrl: Impression,
    val optOutUrl: String?,
    val creativeTemplate: String?
) : DTO

/** The ads server's answer: {"requestId", "placementGroups": [{"properties": {...}, "ads": [{"gd": {"corpusDoc": {...}}}]}]}. */
class AdsDto(val requestId: String?, val placementGroups: List<PlacementGroup>?) : DTO {
    /**
     * Each level of the reply is a nullable field, so an absent object or array is null rather
     * than empty.
     */
    class PlacementGroup(val properties: Properties?, val ads: List<Ad>?)

    /**
     * Property names keep the JSON's snake_case keys exactly.
     */
    class Properties(
        val loading_impression_url: String?,
        val impression_url: String?,
        val optout_url: String?,
        val creative_template: String?
    )

    class Ad(val gd: Gd?)

    class Gd(val corpusDoc: CorpusDoc?)

    class CorpusDoc(
        val title: String?,
        val imageMainPath: String?,
        val price: String?,
        val orgPrice: String?,
        val ratingAverage: String?,
        val ratingCount: String?,
        val clickUrl: String?,
        val impressionUrl: String?,
        val winnerVendorItemId: String?,
        val groupId: String?,
        val itemId: String?,
        val eventId: String?,
        val inventoryType: String?,
        val deliveryChargeType: String?
    )

    companion object {
        /**
         * Returns null for a key that is absent or holds JSON null; without the isNull check,
         * optString would return the text "null". A number value comes back as its text, e.g.
         * 12900 gives "12900".
         */
        private fun JSONObject.str(name: String): String? = if (has(name) && !isNull(name)) optString(name) else null

        /** Reads the server's JSON; missing parts stay null. */
        @JvmStatic
        fun fromJson(json: JSONObject): AdsDto {
            // Elements of placementGroups that are not objects are dropped by mapNotNull, so a
            // list of [1, {...}] gives one group. A missing array leaves groups null.
            val groups = json.optJSONArray("placementGroups")?.let { arr ->
                (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }.map { g ->
                    val p = g.optJSONObject("properties")?.let {
                        Properties(it.str("loading_impression_url"), it.str("impression_url"), it.str("optout_url"), it.str("creative_template"))
                    }
                    // Non-object ads are filtered the same way. An ad whose gd or corpusDoc is
                    // missing still yields an Ad with a null field.
                    val ads = g.optJSONArray("ads")?.let { a ->
                        (0 until a.length()).mapNotNull { a.optJSONObject(it) }.map { ad ->
                            Ad(ad.optJSONObject("gd")?.let { gd ->
                                Gd(gd.optJSONObject("corpusDoc")?.let { c ->
                                    CorpusDoc(c.str("title"), c.str("imageMainPath"), c.str("price"), c.str("orgPrice"),
                                        c.str("ratingAverage"), c.str("ratingCount"), c.str("clickUrl"), c.str("impressionUrl"),
                                        c.str("winnerVendorItemId"), c.str("groupId"), c.str("itemId"), c.str("eventId"),
                                        c.str("inventoryType"), c.str("deliveryChargeType"))
                                })
                            })
                        }
                    }
                    PlacementGroup(p, ads)
                }
            }
            // requestId is read from the top level of the reply, not from a group.
            return AdsDto(json.str("requestId"), groups)
        }
    }
}
