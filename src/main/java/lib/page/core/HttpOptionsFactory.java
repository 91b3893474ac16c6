package lib.page.core;

import android.net.Network;
import android.net.http.ConnectionMigrationOptions;
import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;
import android.net.http.UrlRequest;

/**
 * Static forwarders onto the android.net.http builders. None of them checks or adjusts its
 * arguments, so nulls and out-of-range values reach the builder exactly as given, and the builder
 * decides whether to reject them.
 */
public abstract class HttpOptionsFactory {
    public static void setHandshakeUserAgent(QuicOptions.Builder builder, String str) {
        builder.setHandshakeUserAgent(str);
    }

    /**
     * The int is passed through unchanged. Callers pass one of the option state constants this
     * builder accepts, not a plain on/off flag.
     */
    public static void setAllowNonDefaultNetworkUsage(ConnectionMigrationOptions.Builder builder, int i) {
        builder.setAllowNonDefaultNetworkUsage(i);
    }

    public static void setEnableHttp2(HttpEngine.Builder builder, boolean z) {
        builder.setEnableHttp2(z);
    }

    public static ConnectionMigrationOptions.Builder newConnectionMigrationOptionsBuilder() {
        return new ConnectionMigrationOptions.Builder();
    }

    public static DnsOptions.Builder newDnsOptionsBuilder() {
        return new DnsOptions.Builder();
    }

    public static DnsOptions.StaleDnsOptions.Builder newStaleDnsOptionsBuilder() {
        return new DnsOptions.StaleDnsOptions.Builder();
    }

    public static QuicOptions.Builder newQuicOptionsBuilder() {
        return new QuicOptions.Builder();
    }

    public static void setDefaultNetworkMigration(ConnectionMigrationOptions.Builder builder, int i) {
        builder.setDefaultNetworkMigration(i);
    }

    public static void setPersistHostCache(DnsOptions.Builder builder, int i) {
        builder.setPersistHostCache(i);
    }

    public static void setUseStaleOnNameNotResolved(DnsOptions.StaleDnsOptions.Builder builder, int i) {
        builder.setUseStaleOnNameNotResolved(i);
    }

    /**
     * The arguments are host, port, then alternate port, in the order the builder expects.
     * Swapping the two ints still compiles but hints the wrong port.
     */
    public static void addQuicHint(HttpEngine.Builder builder, String str, int i, int i2) {
        builder.addQuicHint(str, i, i2);
    }

    public static void setEnableBrotli(HttpEngine.Builder builder, boolean z) {
        builder.setEnableBrotli(z);
    }

    public static void setInMemoryServerConfigsCacheSize(QuicOptions.Builder builder, int i) {
        builder.setInMemoryServerConfigsCacheSize(i);
    }

    public static void addAllowedQuicHost(QuicOptions.Builder builder, String str) {
        builder.addAllowedQuicHost(str);
    }

    public static void setTrafficStatsTag(UrlRequest.Builder builder, int i) {
        builder.setTrafficStatsTag(i);
    }

    public static void bindToNetwork(UrlRequest.Builder builder, android.net.Network network) {
        builder.bindToNetwork(network);
    }

    public static void setDirectExecutorAllowed(UrlRequest.Builder builder, boolean z) {
        builder.setDirectExecutorAllowed(z);
    }

    public static void setPathDegradationMigration(ConnectionMigrationOptions.Builder builder, int i) {
        builder.setPathDegradationMigration(i);
    }

    public static void setEnableQuic(HttpEngine.Builder builder, boolean z) {
        builder.setEnableQuic(z);
    }
}
