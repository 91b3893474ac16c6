/*
 * Bridges Geocoder's asynchronous listener to a coroutine. It resumes with the first address, or
 * with null on an error or an empty result.
 */
package com.belnerex.sdk.cubex

import android.location.Address
import android.location.Geocoder

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GeocodeCallback(
    private val continuation: Continuation<Address?>
) : Geocoder.GeocodeListener {

    override fun onError(errorMessage: String?) {
        continuation.resume(null)
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        continuation.resume(addresses.firstOrNull())
    }

}
