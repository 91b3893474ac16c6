/*
 * Static helper that sets the maximum expired delay on an Android stale DNS options builder.
 */
package lib.page.core;

import android.net.http.DnsOptions;

import java.time.Duration;

public abstract class DnsOptionsHelper2 {
    public static void applyMaxExpiredDelay(DnsOptions.StaleDnsOptions.Builder builder, Duration duration) {
        builder.setMaxExpiredDelay(duration);
    }
}
