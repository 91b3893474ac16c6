/*
 * Bundles one screen entry's ad and video strings, codes, optional category, local content,
 * selection flag and uid into an immutable Parcelable value.
 */
package lib.weather.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import lib.weather.room.model.Category
import lib.weather.room.model.LocalContent

@Parcelize
data class ScreenItem(
    val adContent: String,
    val videoContent: String,
    val screenCategoryCode : Int,
    val randomIndex : Int,
    val category: Category?,
    val contentData: LocalContent,
    val isSelected: Boolean,
    val uid: Long
) : Parcelable
