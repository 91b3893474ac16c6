/*
 * Turns an untyped owner producer into a ViewModelStoreOwner by casting, which throws if the
 * produced object is not one.
 */
package lib.weather.aichat.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class ProfileFragmentStoreLambda(
        private val ownerProducer: Function0<Any>
    ) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
    }
