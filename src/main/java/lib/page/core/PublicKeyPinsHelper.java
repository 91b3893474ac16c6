/*
 * Passes the host, pin set, subdomain flag and expiry instant unchanged to
 * HttpEngine.Builder.addPublicKeyPins.
 */
package lib.page.core;

import android.net.http.HttpEngine;

import java.time.Instant;
import java.util.Set;

public abstract class PublicKeyPinsHelper {

    public static void setPublicKeyPins(HttpEngine.Builder builder, String host, Set pins, boolean includeSubdomains, Instant expiration) {
        builder.addPublicKeyPins(host, pins, includeSubdomains, expiration);
    }
}
