/*
 * Holds a fixed four-step guide list in its Orbit state and keeps the adapter it owns filled with
 * that list. It also turns a close tap into a logged event and a one-shot Close side effect. On
 * creation, an intent watches the state flow, maps each state to its guide list, drops repeats and
 * submits each new list to the adapter. The screen must collect side effects to act on Close.
 */
package lib.weather.personalitytest.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import lib.page.core.util.EventLogger
import lib.weather.R
import lib.weather.personalitytest.data.HanjaGuide
import lib.weather.personalitytest.ui.adapter.HanjaGuideAdapter
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 한자 타이핑 방법 안내 ViewModel입니다.
 */
@HiltViewModel
class HanjaTypingGuideViewModel @Inject constructor() : ViewModel(),
    ContainerHost<HanjaTypingGuideViewModel.State, HanjaTypingGuideViewModel.SideEffect> {

    /**
     * The initial state already carries the default guides, so the collector's first emission
     * fills the adapter.
     */
    override val container: Container<State, SideEffect> = container(State())

    /**
     * The view attaches this adapter, and its contents come only from the state collector in init.
     */
    val adapter: HanjaGuideAdapter = HanjaGuideAdapter()

    data class State(
        val hanjaGuides: List<HanjaGuide> = listOf(
            HanjaGuide(1, R.drawable.ai_hanja_guide_step_1, R.string.ai_hanja_guide_step_1),
            HanjaGuide(2, R.drawable.ai_hanja_guide_step_2, R.string.ai_hanja_guide_step_2),
            HanjaGuide(3, R.drawable.ai_hanja_guide_step_3, R.string.ai_hanja_guide_step_3),
            HanjaGuide(4, R.drawable.ai_hanja_guide_step_4, R.string.ai_hanja_guide_step_4),
        )
    )

    sealed class SideEffect {
        data object Close : SideEffect()
    }

    init {
        intent {
            // flowOn moves only the upstream map to IO, while collectLatest cancels an unfinished
            // submit when a newer list arrives.
            container.stateFlow
                .map { it.hanjaGuides }
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    adapter.submitList(it)
                }
        }
    }

    fun onClickClose(): Job = intent {
        // Logs before posting Close, so the event is recorded before the screen reacts.
        EventLogger.sendEventLog("ai_hanja_guide_close")
        postSideEffect(SideEffect.Close)
    }
}
