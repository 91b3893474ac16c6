/*
 * Function reference that passes the selected string to selectJob on its receiver. The receiver
 * must be a ProfileFragment, or the cast throws.
 */
package lib.weather.aichat.ui.fragment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProfileFragmentJobSelector(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags ), Function1<String, Any?> {

    override fun invoke(p1: String) {
        (receiver as ProfileFragment).selectJob(p1)
    }
}
