/*
 * Returns the ViewModelStore of a lazily resolved owner. The owner is resolved on first invocation
 * and reused after that.
 */
package lib.weather.aichat.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class ProfileFragmentStoreOwnerLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
