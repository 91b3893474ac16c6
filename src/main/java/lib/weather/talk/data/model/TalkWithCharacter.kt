package lib.weather.talk.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room fills talkCategory through ITEM_INDEX (TalkIndex), which maps the content's "item_id" to
 * its category's "category_code".
 */
data class TalkWithCharacter(
    @Embedded val talkContent: TalkContent,
    @Relation(
        parentColumn = "item_id",
        entityColumn = "category_code",
        associateBy = Junction(TalkIndex::class)
    )
    val talkCategory: TalkCategory
)
