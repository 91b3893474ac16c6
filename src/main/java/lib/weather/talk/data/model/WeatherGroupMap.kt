/*
 * Maps a weather id to a group number and name, stored as a row of the Room table WEATHER.
 */
package lib.weather.talk.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * weatherId is the primary key, so each id has at most one row.
 */
@Entity(tableName = "WEATHER")
data class WeatherGroupMap (
    @PrimaryKey
    @ColumnInfo(name = "weather_id") val weatherId:Int? = 0,
    @ColumnInfo(name = "weather_group") val weatherGroup:Int? = 0,
    @ColumnInfo(name = "weather_name") val name:String? = ""
)
