package lib.weather.personalitytest.ui

import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lib.weather.utils.textChangesToFlow

object TestBindingAdapter {

    /**
     * Forwards debounced text changes of the answer box to the view model.
     */
    @JvmStatic
    @BindingAdapter("android:openEndedTest")
    fun bindOpenEndedText(editText: EditText, viewModel: OpenEndedViewModel) {
        // The text is forwarded only after 300 ms without a change, so intermediate keystrokes are
        // dropped. onEach sits upstream of flowOn, so editTextChanged runs on Dispatchers.IO.
        // Collection lasts as long as viewModelScope, and each binding call starts another
        // collector.
        editText.textChangesToFlow()
            .debounce(300)
            .filterNotNull()
            .onEach { typedWord ->
                viewModel.editTextChanged(typedWord.toString())
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModel.viewModelScope)
    }

}
