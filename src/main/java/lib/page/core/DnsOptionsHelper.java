/*
 * Static bridge that sets a stale-DNS builder's fresh lookup timeout to the given Duration.
 */
package lib.page.core;

import android.net.http.DnsOptions;

import java.time.Duration;

public abstract class DnsOptionsHelper {
    public static void applyFreshLookupTimeout(DnsOptions.StaleDnsOptions.Builder builder, Duration duration) {
        builder.setFreshLookupTimeout(duration);
    }
}
