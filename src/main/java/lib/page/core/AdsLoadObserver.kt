/*
 * Reacts to each LiveData emission according to kind. For kind 0 the context is an AdsBaseView and
 * the value a Result: a DTO drawn from it is bound to the view and the ad listener hears of the
 * load, otherwise a failure is reported. Any other kind passes the context, as a MutableState, and
 * the value to LiveDataAdapterKt.b.
 */
package lib.page.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.lifecycle.Observer

import com.telvilia.ads.AdsException
import com.telvilia.ads.clog.CLog
import com.telvilia.ads.dto.DTO
import com.telvilia.ads.tools.ResultExtensionsKt
import com.telvilia.ads.view.base.AdsBaseView
import com.telvilia.ads.viewmodels.AdsViewModel

class AdsLoadObserver(@JvmField val context: Any?, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                val result = value as Result<*>
                val view = context as AdsBaseView
                val dto = ResultExtensionsKt.a(result, "AdsBaseView") as DTO?
                if (dto != null) {
                    CLog.a("AdsBaseView", "loadData success $dto")
                    // Binding runs in runCatching, so a throw from onBindModelData skips the click
                    // listener and onAdLoaded instead of escaping onChanged.
                    val bindResult = runCatching {
                        view.onBindModelData(dto)
                        view.bindClickListener(dto)
                        view.adsListener?.onAdLoaded()
                    }
                    ResultExtensionsKt.a(bindResult, "AdsBaseView")
                } else {
                    val error = result.exceptionOrNull()
                    val viewModel: AdsViewModel? = view.viewModel
                    // Failure is reported only when the view has a view model; with none, nothing
                    // is reported. The message is "unknown" when the Result holds no exception or
                    // one without a message.
                    if (viewModel != null) {
                        viewModel.request
                        val exception = AdsException(error?.message ?: "unknown", error, 8)
                        view.onLoadDataFailed(exception)
                        view.adsListener?.onAdFailedToLoad(exception.message)
                    }
                }
            }
            else -> {
                LiveDataAdapterKt.b(context as MutableState<*>, value)
            }
        }
    }
}
