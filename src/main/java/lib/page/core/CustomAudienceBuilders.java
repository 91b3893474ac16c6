/*
 * Sets the activation time on an ad-services CustomAudience.Builder and returns the builder that
 * the setter returns, so calls can be chained.
 */
package lib.page.core;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

public abstract class CustomAudienceBuilders {
    public static CustomAudience.Builder withActivationTime(CustomAudience.Builder builder,
            Instant activationTime) {
        return builder.setActivationTime(activationTime);
    }
}
