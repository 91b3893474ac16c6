/*
 * Defines a Room row for one weather talk category, storing its position, name, description and
 * enabled flag.
 */
package lib.weather.talk.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by categoryId; index and enable are the only var fields, so order and on/off
 * state can change while the key stays fixed.
 */
@Entity(tableName = "user_weather_talk")
data class UserWeatherTalkSetting (
    @PrimaryKey
    @ColumnInfo(name = "category_code") val categoryId:Int? = 0,
    @ColumnInfo(name = "category_index") var index:Int? = 0,
    @ColumnInfo(name = "category_name") val categoryName:String? = "",
    @ColumnInfo(name = "category_desc") val categoryDescription:String? = "",
    var enable:Boolean? = true
)
