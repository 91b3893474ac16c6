package lib.weather.main

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lib.page.core.SharedPreferenceManager
import lib.weather.main.data.SavedLocation

object SavedLocationManager {

    /**
     * Drops null or unnamed entries. If any were dropped, it re-saves the list and clears a
     * selection that no longer exists.
     */
    fun loadSavedLocations(): List<SavedLocation> {
        // SharedPreferences에서 저장된 JSON 문자열을 가져옵니다.
        val json = SharedPreferenceManager.getString("SAVED_LOCATIONS", null) ?: return emptyList()

        return try {
            // Gson으로 List<SavedLocation>으로 역직렬화합니다.
            val type = object : TypeToken<List<SavedLocation>>() {}.type
            val locations: List<SavedLocation> = Gson().fromJson(json, type) ?: emptyList()

            // null 객체나 빈 이름을 가진 항목을 제거합니다.
            val cleanedLocations = locations.mapNotNull { loc ->
                val name = loc?.name ?: return@mapNotNull null
                if (name.isEmpty()) return@mapNotNull null

                val fullName = loc.fullName ?: ""
                // name always equals loc.name, so this only copies when fullName was null. Such a
                // copy keeps the size, so it is not re-saved below.
                if (name != loc.name || fullName != loc.fullName) {
                    SavedLocation.withNames(loc, name, fullName)
                } else {
                    loc
                }
            }

            // 제거된 항목이 있으면 정리된 목록을 다시 저장
            if (cleanedLocations.size != locations.size) {
                saveLocations(ArrayList(cleanedLocations))

                // * SharedPreference에 저장된 선택된 장소가 삭제된 경우 대비
                val savedName = SharedPreferenceManager.getString("SELECTED_LOCATION_NAME", null)
                if (savedName != null && savedName.isNotEmpty()) {
                    val exists = cleanedLocations.any { it.name == savedName }
                    if (!exists) {
                        // 없다면 빈 문자열로 치환
                        SharedPreferenceManager.putString("SELECTED_LOCATION_NAME", "")
                    }
                }
            }

            cleanedLocations
        } catch (_: Exception) {
            // JSON 파싱 오류가 나면 저장된 장소와 선택 정보를 초기화합니다.
            SharedPreferenceManager.putString("SAVED_LOCATIONS", "")
            SharedPreferenceManager.putString("SELECTED_LOCATION_NAME", "")
            emptyList()
        }
    }

    fun saveLocations(list: ArrayList<SavedLocation>) {
        // 목록을 JSON 문자열로 직렬화
        val json = Gson().toJson(list)
        // SharedPreferences에 저장
        SharedPreferenceManager.putString("SAVED_LOCATIONS", json)
    }

}
