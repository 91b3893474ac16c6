/*
 * Sets an expiration Instant on a CustomAudience.Builder and returns the result of
 * setExpirationTime, so calls can be chained.
 */
package lib.page.core;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

public abstract class CustomAudienceBuilderHelper {
    public static CustomAudience.Builder withExpirationTime(CustomAudience.Builder builder, Instant instant) {
        return builder.setExpirationTime(instant);
    }
}
