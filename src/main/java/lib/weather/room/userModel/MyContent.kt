/*
 * Stores a content row in Room together with its category_code and a date kept as a Long. Unlike
 * Content, it requires main_content, category_code and enable, and it is Serializable rather than
 * Parcelable. As a plain class it would otherwise compare by identity, so equals, hashCode and
 * toString are written here over all twelve properties.
 */
package lib.weather.room.userModel

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity
class MyContent constructor(
    @PrimaryKey(autoGenerate = false)
    var id: Int,
    val content_index: Int?,
    val category_code: Int,
    val main_content: String,
    val sub_content1: String?,
    val image1: String?,
    val image2: String?,
    val image3: String?,
    val image4: String?,
    val image5: String?,
    val enable: Int,
    val date: Long
): Serializable {

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (content_index?.hashCode() ?: 0)
        result = 31 * result + category_code.hashCode()
        result = 31 * result + main_content.hashCode()
        result = 31 * result + (sub_content1?.hashCode() ?: 0)
        result = 31 * result + (image1?.hashCode() ?: 0)
        result = 31 * result + (image2?.hashCode() ?: 0)
        result = 31 * result + (image3?.hashCode() ?: 0)
        result = 31 * result + (image4?.hashCode() ?: 0)
        result = 31 * result + (image5?.hashCode() ?: 0)
        result = 31 * result + enable.hashCode()
        // Long.hashCode folds the high 32 bits into the low ones, so a date of 1 adds exactly 1.
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        var builder =  StringBuilder()
        builder.append("MyContent(id=").append(id)
            .append(", content_index=").append(content_index)
            .append(", category_code=").append(category_code)
            .append(", main_content=").append(main_content)
            .append(", sub_content1=").append(sub_content1)
            .append(", image1=").append(image1)
            .append(", image2=").append(image2)
            .append(", image3=").append(image3)
            .append(", image4=").append(image4)
            .append(", image5=").append(image5)
            .append(", enable=").append(enable)
            .append(", date=").append(date)
            .append(")")
        return builder.toString()
    }

    /**
     * Compares the fields in declaration order and stops at the first difference; date is compared
     * as a primitive Long.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyContent) return false

        if (this.id != other.id)
            return false
        if (this.content_index != other.content_index)
            return false
        if (this.category_code != other.category_code)
            return false
        if (this.main_content != other.main_content)
            return false
        if (this.sub_content1 != other.sub_content1)
            return false
        if (this.image1 != other.image1)
            return false
        if (this.image2 != other.image2)
            return false
        if (this.image3 != other.image3)
            return false
        if (this.image4 != other.image4)
            return false
        if (this.image5 != other.image5)
            return false
        if (this.enable != other.enable)
            return false
        if (this.date != other.date)
            return false


        return true
    }

}
