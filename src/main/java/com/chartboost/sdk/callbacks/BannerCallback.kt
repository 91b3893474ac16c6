/*
 * Banner ad callback interface built on AdCallback; its expiration override only delegates to
 * AdCallback's default onAdExpired.
 */
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.events.ExpirationEvent

interface BannerCallback : AdCallback {

    override fun onAdExpired(event: ExpirationEvent) {
        super.onAdExpired(event)
    }
}
