/*
 * Holds the arguments for a single banner request, with defaults for everything but the banner
 * sizes. createUniqueId builds an ID from all field values, so two entries with equal fields get
 * the same ID.
 */
package com.belnerex.sdk.cubex

import com.belnerex.sdk.cubex.view.SizeType
import java.security.NoSuchAlgorithmException

/**
 * 단일 배너 타입 argument
 */
data class BannerBaseEntry(
    val displayManager:String = SdkEntry.publisherName
    ,val displayManagerVersion:String = SdkEntry.version
    ,val bidFloor:Float = 0.01f
    ,val bidFloorCurrency:String = "USD"
    ,val clickBrowser:Int = 0
    ,val secure: Int = 1
    ,val multiBannerFormat:List<SizeType>
    ,val singleBannerSize:SizeType
    ,val position:AdPosition = AdPosition.UNKNOWN
    ,val mimeList:List<MimeType> = listOf(MimeType.GIF,MimeType.JPEG)
    ,val topFrame:FrameType = FrameType.IFRAME)
    :AdEntry(){
    @Throws(NoSuchAlgorithmException::class)
    override fun createUniqueId(): String {
        // Each value is appended in declaration order through its string form, with no separator
        // between values; for example, the default bidFloor adds "0.01", and the lists add their
        // toString output.
        val id = displayManager+displayManagerVersion+bidFloor+bidFloorCurrency+clickBrowser+
                secure+multiBannerFormat+singleBannerSize+position+mimeList+topFrame
        cx_print("concat str : $id")
        return id.sha256Base64()
    }
}
