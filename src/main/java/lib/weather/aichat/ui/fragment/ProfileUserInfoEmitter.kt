/*
 * Parses JSON into a TalkUserInfo with Gson and emits it on the model's userInfoState; null, empty
 * or failing input emits a blank TalkUserInfo instead.
 */
package lib.weather.aichat.ui.fragment

import com.google.gson.Gson

import lib.weather.talk.data.model.TalkUserInfo

suspend fun emitUserInfo(json: String?, model: ProfileViewModel) {
    try {
        val info = if (!json.isNullOrEmpty()) {
            Gson().fromJson(json, TalkUserInfo::class.java)
        } else {
            TalkUserInfo("", "", "")
        }
        model.userInfoState.emit(info)
    } catch (e: Throwable) {
        model.userInfoState.emit(TalkUserInfo("", "", ""))
    }
}
