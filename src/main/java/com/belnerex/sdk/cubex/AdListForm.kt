/*
 * Wraps the bid array of the response; two instances are equal, and hash alike, exactly when their
 * bid lists match element by element in order.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

internal data class AdListForm(
        @SerializedName("bid")
        val adList: List<AdForm>
) {
	override fun equals(other: Any?): Boolean{
		if(this === other) return true
		if(other !is AdListForm) return false
		if(this.adList == other.adList){
			return true
		}else{
			return false
		}
	}

	override fun hashCode(): Int{
		return adList.hashCode()
	}

	override fun toString(): String{
		return "EntryAdListForm(adList=$adList)"
	}
}
