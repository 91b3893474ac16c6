/*
 * Pairs a Content with a subject code, a category code and an index, as a Parcelable that is not a
 * Room entity. Its own content_index is separate from content.content_index, and nothing here
 * keeps the two in step.
 */
package lib.weather.room.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalContent(
    var subject_code:Int? = null,
    var category_code:Int? = null,
    var content_index: Int? = null,
    var content: Content

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalContent) return false

        if (this.subject_code != other.subject_code)
            return false
        if (this.category_code != other.category_code)
            return false
        if(this.content_index != other.content_index)
            return false
        // Delegates to Content.equals, so the nested content must match field by field.
        if(this.content != other.content)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = subject_code?.hashCode() ?: 0
        result = 31 * result + (category_code ?: 0).hashCode()
        result = 31 * result + (content_index ?: 0).hashCode()
        // The nested hash comes from Content.hashCode, so it agrees whenever the nested contents
        // are equal.
        result = 31 * result + content.hashCode()

        return result
    }

    override fun toString(): String {
        return "LocalContent(subject_code=$subject_code" +
                ", category_code=$category_code" +
                ", content_index=$content_index" +
                ", content=$content" +
                ")"
    }

}
