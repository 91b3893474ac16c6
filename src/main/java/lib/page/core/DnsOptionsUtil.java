/*
 * Sets the persistent host cache period on an Android DnsOptions builder and leaves the builder's
 * other settings as they are.
 */
package lib.page.core;

import android.net.http.DnsOptions;

import java.time.Duration;

public abstract class DnsOptionsUtil {
    public static void applyHostCachePeriod(DnsOptions.Builder builder, Duration persistHostCachePeriod) {
        builder.setPersistHostCachePeriod(persistHostCachePeriod);
    }
}
