/*
 * Describes a native ad request: a display manager, floor, currency, secure flag and version, each
 * with a default, plus optional asset slots. createUniqueId joins these values into one string and
 * passes it to sha256Base64, so entries with equal fields get the same id.
 */
package com.belnerex.sdk.cubex

import java.security.NoSuchAlgorithmException

data class NativeBaseEntry(
    val displayManager: String = SdkEntry.publisherName,
    val displayManagerVersion: String = SdkEntry.version,
    val bidFloor: Float = 0.01F,
    val bidFloorCurrency: String = "USD",
    val secure: Int = 1,
    val version: String = "1.2",

    val titleItem: TitleItemEntry?,
    val mainImage: MainImageItemEntry?,
    val subImage: SubImageItemEntry?,
    val subText: SubTextItemEntry?,
    val priceText: PriceItemEntry?,
    val actionText: ActionDataPart?
) : AdEntry() {

    @Throws(NoSuchAlgorithmException::class)
    override fun createUniqueId(): String {

        // StringBuilder appends a null asset as the text "null", so a missing slot still shapes
        // the string; for example, no title adds "nullnull".
        val uniqueIdStringBuilder = StringBuilder().apply {
            append(displayManager)
            append(displayManagerVersion)
            append(bidFloor)
            append(bidFloorCurrency)
            append(secure)
            append(version)
            append(titleItem?.id?.number)
            append(titleItem?.length)
            append(mainImage?.id?.number)
            append(mainImage?.width)
            append(mainImage?.height)
            append(subImage?.id?.number)
            append(subImage?.width)
            append(subImage?.height)
            append(subText?.id?.number)
            append(subText?.length)
            append(priceText?.id)
            append(priceText?.length)
            append(actionText?.id?.number)
            append(priceText?.length)
            append(actionText?.id?.number)
            append(actionText?.length)
        }

        // Changing any default, such as the bidFloor of 0.01, changes the resulting id.
        return uniqueIdStringBuilder.toString().sha256Base64()
    }
}
