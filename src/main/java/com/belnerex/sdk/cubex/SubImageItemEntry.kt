/*
 * Describes a sub-image slot of an ad, defaulting to an 80 by 80 sponsored-by image; equals and
 * hashCode compare all four fields in declaration order.
 */
package com.belnerex.sdk.cubex

data class SubImageItemEntry(
        val id: AdItemType = AdItemType.SUB_IMAGE,
        val type: SubItemType = SubItemType.SPONSORED_BY,
        val width: Int = 80,
        val height: Int = 80
) {
	/**
	 * Width and height enter as raw Ints: with h as the id and type part, 80x100 gives 961h+2580
	 * and 100x80 gives 961h+3180.
	 */
	override fun hashCode(): Int{
		var _hashCode = id.hashCode()
		_hashCode = _hashCode * 31 + type.hashCode()
		_hashCode = _hashCode * 31 + width
		_hashCode = _hashCode * 31 + height
		return _hashCode
	}

	override fun equals(other: Any?): Boolean{
		if(this === other) return true
		if(other !is SubImageItemEntry) return false
		if(this.id == other.id){
			if(this.type == other.type){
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
	}

	override fun toString(): String{
		return "SubImageItemEntry(id=$id, type=$type, width=$width, height=$height)"
	}
}
