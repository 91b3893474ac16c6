/*
 * Static helpers that forward single calls to Android's platform HTTP engine builder, the ad
 * measurement service and the ad selection service. The builder helpers each set one option and
 * return nothing, so a caller applies them in any order to one builder before building it; the
 * builder, not this class, holds the settings.
 */
package lib.page.core;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.net.http.ConnectionMigrationOptions;
import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class NetworkApiCompat {
    public static void applyStoragePath(HttpEngine.Builder builder, String path) {
        builder.setStoragePath(path);
    }

    public static void registerAttributionSource(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // The null InputEvent argument registers the source as a view event rather than a click
        // event; the outcome is delivered to outcomeReceiver on the given executor.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }

    public static void applyHttpCache(HttpEngine.Builder builder, int cacheMode, long maxSize) {
        // cacheMode is expected to be one of the builder's HTTP cache mode constants, and maxSize
        // is the cache limit in bytes.
        builder.setEnableHttpCache(cacheMode, maxSize);
    }

    public static void applyConnectionMigration(HttpEngine.Builder builder, ConnectionMigrationOptions connectionMigrationOptions) {
        builder.setConnectionMigrationOptions(connectionMigrationOptions);
    }

    public static void applyDnsOptions(HttpEngine.Builder builder, DnsOptions dnsOptions) {
        builder.setDnsOptions(dnsOptions);
    }

    public static void applyQuicOptions(HttpEngine.Builder builder, QuicOptions quicOptions) {
        builder.setQuicOptions(quicOptions);
    }

    public static void applyUserAgent(HttpEngine.Builder builder, String userAgent) {
        builder.setUserAgent(userAgent);
    }

    public static void applyPublicKeyPinningBypass(HttpEngine.Builder builder, boolean enabled) {
        builder.setEnablePublicKeyPinningBypassForLocalTrustAnchors(enabled);
    }

    // Only casts the object to AdSelectionManager.
    public static void checkAdSelectionManager(Object obj) {
        // A null argument passes the cast without error; any other non-matching object throws
        // ClassCastException.
        AdSelectionManager adSelectionManager = (AdSelectionManager) obj;
    }
}
