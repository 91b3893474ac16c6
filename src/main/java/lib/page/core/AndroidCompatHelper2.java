/*
 * Static one-line wrappers around Android platform calls that exist only on newer API levels:
 * typed Intent extras for credential-service requests, PackageManager flag objects, back-invoked
 * callback registration, listener-based reverse geocoding and line-break setup for StaticLayout.
 * No method keeps state; each forwards its arguments unchanged, so callers must check the device
 * API level before calling any of them.
 */
package lib.page.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.location.Geocoder;
import android.text.StaticLayout;
import android.window.OnBackInvokedDispatcher;


public abstract class AndroidCompatHelper2 {
    /**
     * Returns the parcelable stored under the begin-get-credential extra key, typed to clazz;
     * getParcelableExtra gives null when no matching value is stored.
     */
    public static Object getBeginCredentialRequest(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", clazz);
    }

    public static Object getCreateCredentialRequest(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST", clazz);
    }

    public static Object getCredentialRequest(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", clazz);
    }

    /**
     * Wraps the raw flag value 8 as given, for calls that take a ComponentInfoFlags object.
     */
    public static PackageManager.ComponentInfoFlags componentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(8);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * Like the next two methods, registers the callback at PRIORITY_DEFAULT, where the platform
     * favours the callback registered most recently at that priority.
     */
    public static void registerBackInvoked(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokeDispatcher backInvokeDispatcher) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backInvokeDispatcher);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokeDispatcher backInvokeDispatcher) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backInvokeDispatcher);
    }

    public static void registerBackCallbackAlt(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokeDispatcher backInvokeDispatcher) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backInvokeDispatcher);
    }

    /**
     * Asynchronous reverse geocode asking for at most one address; results arrive on
     * geocodeCallback, not as a return value.
     */
    public static void getFromLocationOne(Geocoder geocoder, double latitude, double longitude, Geocoder.GeocodeListener geocodeCallback) {
        geocoder.getFromLocation(latitude, longitude, 1, geocodeCallback);
    }

    /**
     * Same as getFromLocationOne but allows up to 10 addresses in the result list.
     */
    public static void getFromLocationTen(Geocoder geocoder, double latitude, double longitude, Geocoder.GeocodeListener geocodeListener) {
        geocoder.getFromLocation(latitude, longitude, 10, geocodeListener);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
}
