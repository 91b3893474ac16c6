/*
 * Turns button clicks into one-time UI side effects. Each handler launches a coroutine in
 * viewModelScope that sends a SideEffect into a rendezvous Channel. The UI collects sideEffect as
 * a Flow.
 */
package lib.page.core.gallery

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class MoreImagesViewModel : ViewModel() {

    /**
     * With default capacity, send suspends until a collector receives. Effects not yet received
     * are lost if viewModelScope is cancelled.
     */
    private val _sideEffect = Channel<SideEffect>()
    /**
     * receiveAsFlow hands each effect to only one collector.
     */
    val sideEffect: Flow<SideEffect> = _sideEffect.receiveAsFlow()

    fun onClickSelectMore() {
        viewModelScope.launch(Dispatchers.Default) {
            _sideEffect.send(SideEffect.SelectMoreImages)
        }
    }

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Default) {
            _sideEffect.send(SideEffect.Dismiss)
        }
    }

    fun onClickChangePermission() {
        viewModelScope.launch(Dispatchers.Default) {
            _sideEffect.send(SideEffect.ChangePermission)
        }
    }

    @StabilityInferred(parameters = 1)
    sealed class SideEffect {
        @StabilityInferred(parameters = 1)
        object Dismiss: SideEffect()

        @StabilityInferred(parameters = 1)
        object SelectMoreImages: SideEffect()

        @StabilityInferred(parameters = 1)
        object ChangePermission: SideEffect()
    }
}
