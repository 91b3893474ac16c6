/*
 * Keeps the selected tab of the AI counsel screen as Orbit MVI state and exposes it to views as
 * LiveData. Tab requests arrive through onSelectTab, which logs an event and emits a ChangeTab
 * side effect instead of changing state. onChangeTab is the intent that actually updates the
 * state. When it is asked for the personality test tab, it first stores a false highlight-hand
 * flag in the default shared preferences.
 */
package lib.weather.talk

import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class AiCounselViewModel @Inject constructor() : ViewModel(),
    ContainerHost<AiCounselViewModel.State, AiCounselViewModel.SideEffect> {

    /**
     * Defaults to PersonalityTest, so currentTab emits that tab before any intent runs.
     */
    data class State(val currentTab: Tab = Tab.PersonalityTest)

    sealed class SideEffect {
        data class ChangeTab(val tab: Tab) : SideEffect()
    }

    enum class Tab {
        Counsel,
        PersonalityTest
    }

    override val container = container<State, SideEffect>(State())

    val currentTab: LiveData<Tab> = container.stateFlow.map { it.currentTab }.asLiveData()

    /**
     * With replay 0, a ChangeTab posted while no collector is subscribed is not delivered to a
     * later subscriber.
     */
    val sharedSideEffect: SharedFlow<SideEffect> = container.sideEffectFlow
        .shareIn(
            this.viewModelScope,
            SharingStarted.WhileSubscribed(),
            replay = 0
        )

    fun onChangeTab(tab: Tab) = intent {
        when (tab) {
            Tab.PersonalityTest -> {
                // Hide the highlight hand once the personality test tab has been opened
                withContext(Dispatchers.IO) {
                    val editor = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit()
                    editor.putBoolean("SHOULD_SHOW_HIGHLIGHT_HAND", false)
                    // commit writes synchronously, hence Dispatchers.IO, and the reduce below
                    // waits until it returns.
                    editor.commit()
                }
            }
            Tab.Counsel -> {
            }
        }
        reduce { state.copy(currentTab = tab) }
    }

    /**
     * State is left unchanged here; switching tabs depends on a collector of sharedSideEffect.
     */
    fun onSelectTab(tab: Tab) = intent {
        when (tab) {
            Tab.PersonalityTest -> EventLogger.sendEventLog("ai_test_tab")
            Tab.Counsel -> EventLogger.sendEventLog("ai_counsel_tab")
        }
        postSideEffect(SideEffect.ChangeTab(tab))
    }
}
