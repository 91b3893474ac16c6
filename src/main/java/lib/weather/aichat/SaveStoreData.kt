/*
 * Saves a user question, setting an unset date (0) to now and attaching the current group id. It
 * then keeps the inserted entry's group id for later saves.
 */
package lib.weather.aichat

import lib.weather.aichat.user.QuestionUserContent

suspend fun ChatViewmodel.saveStoreData(content: QuestionUserContent){
    val date = content.date
    if(date == 0L){
        content.date = System.currentTimeMillis()
    }
    lastGroupId?.let {
        content.groupId = it
    }
    val newModel = userRepository?.dao?.insert(content)
    // A missing repository or null insert result clears the group id.
    if(newModel == null){
        lastGroupId = null
    }else{
        lastGroupId = newModel.groupId
    }
}
