package lib.weather.personalitytest.data

import androidx.room.Entity
import androidx.room.PrimaryKey

// 검사
@Entity(tableName = "test")
data class Test(
    @PrimaryKey
    val id: Int,
    val name: String,
    val shortDescription: String,
    val description: String?,
    val categoryCode: Int,
    val type: String,
    val needDetail: Boolean,
    val showHanjaGuide: Boolean,
    val pos: Int,
    val version: Int,
    val enable: Boolean
)
