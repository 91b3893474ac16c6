/*
 * Supplies view-model creation extras on demand from the given producer when one is set, and
 * otherwise from the activity's defaults.
 */
package lib.weather.talk

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)? = null,
    val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
