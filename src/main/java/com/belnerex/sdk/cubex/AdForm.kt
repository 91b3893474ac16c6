/*
 * Holds one bid from an ad-list JSON response, with Gson filling each field from the serialized
 * key named above it. Equality, hashing and the text form are written by hand but cover the same
 * ten fields in declaration order, so bids that compare equal also hash alike and can serve as set
 * or map keys.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

internal data class AdForm(
        @SerializedName("id")
        val id: String,                   //AdList 에 대한 응답 id,
        @SerializedName("impid")
        val impressionId: String,
        @SerializedName("price")
        val price: Float,                //price
        @SerializedName("adid")
        val adid: String,                  //광고 소재 id
        @SerializedName("adm")
        val adFormat: String,               //광고 소재 데이터
        @SerializedName("adomain")
        val adDomain: List<String>,
        @SerializedName("cid")
        val campaignId: String,                 //캠페인 id
        @SerializedName("crid")
        val creativeId: String,
        @SerializedName("w")
        val width: Int,                    //가로 크기
        @SerializedName("h")
        val height: Int

) {
	/**
	 * The text is prefixed with EntryAdForm rather than the class name, and it prints every field,
	 * including the creative data.
	 */
	override fun toString(): String{
		return "EntryAdForm(id=$id, impressionId=$impressionId, price=$price, adid=$adid, adFormat=$adFormat, adDomain=$adDomain, campaignId=$campaignId, creativeId=$creativeId, width=$width, height=$height)"
	}

	/**
	 * Folds each field into a running value as value * 31 + next hash, in the same order that
	 * equals checks them; Int overflow simply wraps.
	 */
	override fun hashCode(): Int{
		var _hashCode = id.hashCode()
		_hashCode = _hashCode * 31 + impressionId.hashCode()
		_hashCode = _hashCode * 31 + price.hashCode()
		_hashCode = _hashCode * 31 + adid.hashCode()
		_hashCode = _hashCode * 31 + adFormat.hashCode()
		_hashCode = _hashCode * 31 + adDomain.hashCode()
		_hashCode = _hashCode * 31 + campaignId.hashCode()
		_hashCode = _hashCode * 31 + creativeId.hashCode()
		_hashCode = _hashCode * 31 + width.hashCode()
		_hashCode = _hashCode * 31 + height.hashCode()
		return _hashCode
	}

	/**
	 * Checks the fields one by one and returns false at the first mismatch; adDomain matches only
	 * when it holds the same domains in the same order.
	 */
	override fun equals(other: Any?): Boolean{
		if(this === other) return true
		if(other !is AdForm) return false
		if(this.id == other.id){
			if(this.impressionId == other.impressionId){
				// Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f,
				// which agrees with the Float.hashCode used above.
				if(this.price.compareTo(other.price) == 0){
					if(this.adid == other.adid){
						if(this.adFormat == other.adFormat){
							if(this.adDomain == other.adDomain){
								if(this.campaignId == other.campaignId){
									if(this.creativeId == other.creativeId){
										if(this.width == other.width){
											return this.height == other.height
										}else{
											return false
										}
									}else{
										return false
									}
								}else{
									return false
								}
							}else{
								return false
							}
						}else{
							return false
						}
					}else{
						return false
					}
				}else{
					return false
				}
			}else{
				return false
			}
		}else{
			return false
		}
	}
}
