/*
 * Room row for ITEM_INDEX, which links CONTENT rows to category codes, content indexes and weather
 * groups; TalkWithCharacter joins through this table by matching item_id and category_code.
 */
package lib.weather.talk.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "ITEM_INDEX"
)
data class TalkIndex(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int? = 0,

    //CONTENT 테이블의 item_id
    @ColumnInfo(name = "item_id")
    val itemId: Int? = 0,

    //Item의 그룹 코드
    @ColumnInfo(name = "category_code")
    val categoryCode: Int? = 0,

    @ColumnInfo(name = "content_index")
    val index: Int? = 0,

    @ColumnInfo(name = "weather_group")
    val groupId: Int? = 0,
)
