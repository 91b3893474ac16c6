/*
 * Holds one content row that Room stores under primary key id, with two text fields, five image
 * fields, an enable flag and an index, and it moves between Android components as a Parcelable.
 * equals, hashCode and toString are written out by hand over all ten properties. Equal objects
 * therefore always share a hash code, and collections treat two rows as duplicates only when every
 * column matches.
 */
package lib.weather.room.model

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class Content(
    @PrimaryKey var id: Int = 0,
    var main_content: String? = null,
    var sub_content1: String? = null,
    var image1: String? = null,
    var image2: String? = null,
    var image3: String? = null,
    var image4: String? = null,
    var image5: String? = null,
    var enable: Int? = null,
    var content_index: Int? = null
) : Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch; a null
     * image or enable equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Content) return false

        if (this.id != other.id)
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
        if (this.content_index != other.content_index)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (main_content?.hashCode() ?: 0)
        result = 31 * result + (sub_content1?.hashCode() ?: 0)
        result = 31 * result + (image1?.hashCode() ?: 0)
        result = 31 * result + (image2?.hashCode() ?: 0)
        result = 31 * result + (image3?.hashCode() ?: 0)
        result = 31 * result + (image4?.hashCode() ?: 0)
        result = 31 * result + (image5?.hashCode() ?: 0)
        // An enable of null and an enable of 0 both add 0, so two rows that differ only there get
        // the same hash yet stay unequal.
        result = 31 * result + (enable ?: 0).hashCode()
        result = 31 * result + (content_index ?: 0).hashCode()
        return result
    }

    override fun toString(): String {
        return "Content(id=$id" +
                ", main_content=$main_content" +
                ", sub_content1=$sub_content1" +
                ", image1=$image1" +
                ", image2=$image2" +
                ", image3=$image3" +
                ", image4=$image4" +
                ", image5=$image5" +
                ", enable=$enable" +
                ", content_index=$content_index" +
                ")"
    }
}
