/*
 * Static one-line wrappers around builders of the platform android.net.http stack (HttpEngine,
 * QuicOptions, DnsOptions, ConnectionMigrationOptions, UrlRequest), each either creating a builder
 * or calling a single setter on one passed in. The class is abstract and holds no state, so every
 * use goes through its static methods.
 */
package lib.page.core;

import android.net.Network;
import android.net.http.ConnectionMigrationOptions;
import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;
import android.net.http.UrlRequest;

public abstract class HttpOptionsFactory {
    public static void setHandshakeUserAgent(QuicOptions.Builder builder, String userAgent) {
        builder.setHandshakeUserAgent(userAgent);
    }

    /**
     * The int is one of the ConnectionMigrationOptions option constants (unspecified, enabled or
     * disabled), not a count; the other migration and DNS setters below take the same kind of
     * tri-state value.
     */
    public static void setAllowNonDefaultNetworkUsage(ConnectionMigrationOptions.Builder builder, int state) {
        builder.setAllowNonDefaultNetworkUsage(state);
    }

    public static void setEnableHttp2(HttpEngine.Builder builder, boolean value) {
        builder.setEnableHttp2(value);
    }

    /**
     * Each new*Builder method returns a fresh builder; nothing is cached or shared between calls.
     */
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

    public static void setDefaultNetworkMigration(ConnectionMigrationOptions.Builder builder, int state) {
        builder.setDefaultNetworkMigration(state);
    }

    public static void setPersistHostCache(DnsOptions.Builder builder, int state) {
        builder.setPersistHostCache(state);
    }

    public static void setUseStaleOnNameNotResolved(DnsOptions.StaleDnsOptions.Builder builder, int state) {
        builder.setUseStaleOnNameNotResolved(state);
    }

    /**
     * The first port is the origin port and the second the alternate port that QUIC is tried on
     * for that host.
     */
    public static void addQuicHint(HttpEngine.Builder builder, String host, int port, int alternatePort) {
        builder.addQuicHint(host, port, alternatePort);
    }

    public static void setEnableBrotli(HttpEngine.Builder builder, boolean value) {
        builder.setEnableBrotli(value);
    }

    /**
     * Size counts server configs kept in memory, not bytes.
     */
    public static void setInMemoryServerConfigsCacheSize(QuicOptions.Builder builder, int size) {
        builder.setInMemoryServerConfigsCacheSize(size);
    }

    public static void addAllowedQuicHost(QuicOptions.Builder builder, String host) {
        builder.addAllowedQuicHost(host);
    }

    /**
     * The tag is applied to the request's socket so its traffic is counted under that tag in
     * TrafficStats.
     */
    public static void setTrafficStatsTag(UrlRequest.Builder builder, int tag) {
        builder.setTrafficStatsTag(tag);
    }

    public static void bindToNetwork(UrlRequest.Builder builder, android.net.Network network) {
        builder.bindToNetwork(network);
    }

    /**
     * Allowing a direct executor lets callbacks run on the network thread, so callbacks given to
     * such a request must not block.
     */
    public static void setDirectExecutorAllowed(UrlRequest.Builder builder, boolean allowDirectExecutor) {
        builder.setDirectExecutorAllowed(allowDirectExecutor);
    }

    public static void setPathDegradationMigration(ConnectionMigrationOptions.Builder builder, int state) {
        builder.setPathDegradationMigration(state);
    }

    public static void setEnableQuic(HttpEngine.Builder builder, boolean value) {
        builder.setEnableQuic(value);
    }
}
