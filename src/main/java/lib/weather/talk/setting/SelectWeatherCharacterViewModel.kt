/*
 * Holds the user's per-category talk settings for a character selection screen. It loads them from
 * a database flow into a state flow sorted by index. On each emission, it fills in missing indices
 * from the category table and writes them back, and it keeps a copy of the first non-empty list as
 * a baseline. The single-item and all-item toggles write enable flags through the repository and
 * emit a string resource id on errorMessage when nothing would stay enabled. resetIfNeeded later
 * restores the baseline if the list has no enabled entry.
 */
package lib.weather.talk.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.weather.R
import lib.weather.talk.data.model.UserWeatherTalkSetting
import lib.weather.talk.data.repositories.WeatherTalkRepository

@HiltViewModel
class SelectWeatherCharacterViewModel @Inject constructor(
    val repository: WeatherTalkRepository
) : ViewModel() {
    private val _allTalkCategories = MutableStateFlow<List<UserWeatherTalkSetting>>(emptyList())
    val allTalkCategories: StateFlow<List<UserWeatherTalkSetting>> = _allTalkCategories

    val errorMessage = MutableSharedFlow<Int>()
    /**
     * Stays empty until an emission gives a non-empty list, then keeps copies of those items so
     * later in-place edits don't reach it.
     */
    var initialTalkCategories: MutableList<UserWeatherTalkSetting> = mutableListOf()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            repository.weatherTalkUserDB.talkUserDao.getAllTalkCategory().collectLatest {
                // Items without a valid index get theirs from the category table
                val noIndexCnt = it.filter { item -> item.index == 0 || item.index == null }.count()
                // The index is set on the emitted item itself before the sort below, so backfilled
                // values already count in this ordering. Items with no matching category id keep
                // their old index, and null indices sort first.
                if (noIndexCnt > 0) {
                    val newCategories = repository.weatherTalkDB.talkDao.getCategories()
                    for (setting in it) {
                        val newCategoryListData =
                            newCategories.find { category -> category.id == setting.categoryId }
                        newCategoryListData?.let { category ->
                            CLog.d("Update Index : ${category.index}")
                            setting.index = category.index
                            repository.updateTalkUserSetting(setting)
                        }
                    }
                }
                _allTalkCategories.value = it.sortedBy { item -> item.index }
                if (initialTalkCategories.isEmpty()) {
                    // 최초 진입시 현재 등록된 값을 저장
                    _allTalkCategories.value.forEach {
                        initialTalkCategories.add(it.copy())
                        CLog.v("addItem ${it.categoryId}")
                    }
                }
            }
        }
    }

    private val _hasUserClickedItem = MutableStateFlow(false)
    val hasUserClickedItem = _hasUserClickedItem.asStateFlow()

    fun clickItem(data: UserWeatherTalkSetting) {
        // Update the usage information
        EventLogger.sendEventLog("toggle_weather_talk_character_item_${if (data.enable == true) "off" else "on"}")
        val allTalkCategories = _allTalkCategories.value  // Get current value of MutableStateFlow
        // Matches on categoryId, not identity, so a stale copy from the UI still finds its row.
        val index = allTalkCategories.indexOfFirst { it.categoryId == data.categoryId }

        if (index == -1) {
            return
            // Handle the case where the item is not found
        }
        // A null enable counts as off, so clicking it turns the item on.
        val newItem = allTalkCategories[index].copy(enable = !(allTalkCategories[index].enable == true))

        val updatedList = allTalkCategories.toMutableList().apply {
            set(index, newItem)
        }
        val enableCnt = updatedList.filter { it.enable == true }.count()

        // For example, if only one item is on and it is clicked, the count is 0, the message is
        // emitted and nothing is written. In either branch the state flow is left alone, so the
        // shown list changes only when the database emits again.
        if (enableCnt == 0) {
            viewModelScope.launch {
                errorMessage.emit(R.string.txt_choose_character_sel_msg)
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val categoryId = newItem.categoryId
                val enble = newItem.enable
                // If either value is null, the write is skipped.
                if(categoryId != null && enble != null){
                    repository.updateCategryEnable(categoryId, enble)
                }
            }
        }

        // Set even when the write was skipped because of the error.
        _hasUserClickedItem.value = true
    }

    fun resetIfNeeded() {
        // 저장된 값이 아무값도 없는경우 최초 값으로 재설정 하여, 설정이 없는경우 기본 설정을 유지 하도록 함
        val enableCnt = _allTalkCategories.value.filter {
            it.enable == true
        }.count()
        // Writes back every baseline entry with the values it had on first load.
        if (enableCnt == 0) {
            viewModelScope.launch(Dispatchers.IO) {
                repository.updateTalkUserSettings(initialTalkCategories)
            }
        }
    }

    fun toggleItems() {
        val items = _allTalkCategories.value
        // An empty list counts as all enabled, so it takes the disable path and emits the message.
        val allEnabled = items.all { item -> item.enable == true }

        val updatedItems =
            items.mapIndexed { _, item ->
                item.copy(enable = !allEnabled)  // Disable all items if all were enabled, otherwise enable all
            }
        EventLogger.sendEventLog("toggle_weather_talk_character_all_${if (!allEnabled) "on" else "off"}")

        // Unlike clickItem, the all-disabled update below is still written. With three items all
        // on, all three are saved as off; if any one was off, all become on.
        if (allEnabled) {
            viewModelScope.launch {
                errorMessage.emit(R.string.txt_choose_character_sel_msg)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateTalkUserSettings(updatedItems)
        }
    }
}
