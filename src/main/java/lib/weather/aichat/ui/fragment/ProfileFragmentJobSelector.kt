package lib.weather.aichat.ui.fragment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProfileFragmentJobSelector(
    p0: Int,
    receiver: Any?,
    p2: Class<*>,
    p3: String,
    p4: String,
    p5: Int
) : FunctionReferenceImpl(p0, receiver, p2, p3, p4, p5 ), Function1<String, Any?> {

    /**
     * Forwards to selectJob. A receiver that is not a ProfileFragment throws ClassCastException.
     */
    override fun invoke(p1: String) {
        (receiver as ProfileFragment).selectJob(p1)
    }
}
