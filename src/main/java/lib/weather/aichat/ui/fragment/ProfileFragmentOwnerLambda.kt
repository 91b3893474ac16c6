/*
 * Returns the given fragment as an untyped owner; callers cast it to the type they need.
 */
package lib.weather.aichat.ui.fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class ProfileFragmentOwnerLambda(
    private val fragment: ProfileFragment
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return fragment
    }
}
