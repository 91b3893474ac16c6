/*
 * Base ViewModel whose helpers launch a block in viewModelScope on the Default, IO or Main
 * dispatcher, so each coroutine is cancelled when the ViewModel is cleared.
 */
package lib.weather.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    fun BaseViewModel.onDefault(body: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(Dispatchers.Default) { body() }
    fun BaseViewModel.onIO(body: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(Dispatchers.IO) { body() }
    fun BaseViewModel.onMain(body: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(Dispatchers.Main) { body() }

}
