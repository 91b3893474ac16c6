/*
 * Declares an internal class whose only member is an empty companion object.
 */
package com.telvilia.ads.view.rating

internal class RateRoundingExecutor {
    companion object
}
