/*
 * Holds a category code and a UI type, with toString giving e.g. "DeliCategoryData(categoryCode=3,
 * uiType=1)".
 */
package lib.weather.delivery.delivery.data

data class DeliCategoryData(val categoryCode : Int , val uiType : Int){
    override fun toString() : String{
        return buildString {
            append("DeliCategoryData")
            append("(")
            append("categoryCode=")
            append(categoryCode)
            append(", ")
            append("uiType=")
            append(uiType)
            append(")")
        }
    }
}
