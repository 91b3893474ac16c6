package lib.weather.talk.data.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills talkCategory by matching the parent's "id" column to TalkCategory's "characterId".
 */
data class TalkWithCharacter(
    @Embedded val talkContent: TalkContent,
    @Relation(
        parentColumn = "id",
        entityColumn = "characterId"
    )
    val talkCategory: TalkCategory
)
