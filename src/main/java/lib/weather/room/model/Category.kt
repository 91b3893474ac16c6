/*
 * Describes one category row that Room stores under primary key category_code and that moves
 * between Android components as a Parcelable. The hand-written equals, hashCode and toString each
 * cover all seven properties, so two instances match only when every column matches.
 */
package lib.weather.room.model

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity
data class Category(
    @PrimaryKey var category_code: Int = 0,
    var category_index: Int? = null,
    var category_name: String? = null,
    var ver: Int? = null,
    var enable: Int? = null,
    var subject_code: Int? = null,
    var big_category_code: String? = null
): Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Category(category_code=$category_code" +
                ", category_index=$category_index" +
                ", category_name=$category_name" +
                ", ver=$ver" +
                ", enable=$enable" +
                ", subject_code=$subject_code" +
                ", big_category_code=$big_category_code" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false

        if (this.category_code != other.category_code)
            return false
        if (this.category_index != other.category_index)
            return false
        if (this.category_name != other.category_name)
            return false
        if (this.ver != other.ver)
            return false
        if (this.enable != other.enable)
            return false
        if (this.subject_code != other.subject_code)
            return false
        if (this.big_category_code != other.big_category_code)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash. With
        // category_code 1 and every other field null, the result is 31^6 = 887503681, and larger
        // values wrap around in Int arithmetic.
        var result = category_code.hashCode()
        // A null maps to 0 here, so null and 0 hash alike while equals still tells them apart.
        result = 31 * result + (category_index ?: 0).hashCode()
        result = 31 * result + (category_name?.hashCode() ?: 0)
        result = 31 * result + (ver ?: 0).hashCode()
        result = 31 * result + (enable ?: 0).hashCode()
        result = 31 * result + (subject_code ?: 0).hashCode()
        result = 31 * result + (big_category_code?.hashCode() ?: 0)
        return result
    }
}
