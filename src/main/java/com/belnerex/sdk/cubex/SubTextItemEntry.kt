/*
 * Describes a sub-text slot of an ad, defaulting to a description of length 140; equals and
 * hashCode use all three fields.
 */
package com.belnerex.sdk.cubex

data class SubTextItemEntry(
        val id: AdItemType = AdItemType.SUB_TEXT,
        val type: SubItemType = SubItemType.DESCRIPTION,
        val length: Int = 140
) {
	/**
	 * Length is added as a raw Int, so entries that differ only in length have hashes that differ
	 * by exactly that amount.
	 */
	override fun hashCode(): Int{
		var _hashCode = id.hashCode()
		_hashCode = _hashCode * 31 + type.hashCode()
		_hashCode = _hashCode * 31 + length
		return _hashCode
	}

	override fun equals(other: Any?): Boolean{
		if(this === other) return true
		if(other !is SubTextItemEntry) return false
		if(this.id == other.id){
			if(this.type == other.type){
				return this.length == other.length
			}else{
				return false
			}
		}else{
			return false
		}
	}

	override fun toString(): String{
		return "SubTextItemEntry(id=$id, type=$type, length=$length)"
	}
}
