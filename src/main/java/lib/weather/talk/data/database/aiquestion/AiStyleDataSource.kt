/*
 * Emits one fixed WarmCounselor style with an empty second argument: getAllStyles uses id 1, while
 * getStyle echoes the requested id.
 */
package lib.weather.talk.data.database.aiquestion

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import lib.weather.talk.data.model.TypedStyle

class AiStyleDataSource {

    fun getAllStyles(): Flow<List<TypedStyle>> {
        return flowOf(listOf(TypedStyle.WarmCounselor(1, "")))
    }

    fun getStyle(styleId: Int): Flow<TypedStyle> {
        return flowOf(TypedStyle.WarmCounselor(styleId, ""))
    }

}
