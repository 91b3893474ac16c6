/*
 * Gathers static helpers that call typed Android framework overloads, so callers can reach them
 * through a single class. Most read a Parcelable extra by a fixed key with the class-checked
 * getters. The rest build flag or builder objects, cast to a listener type, start a geocoder
 * lookup, or register a back callback. The methods share no state and can be called in any order.
 */
package lib.page.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedDispatcher;

import com.inmobi.media.ab;

public abstract class IntentExtras {

    /**
     * The Class argument lets the framework return the extra already typed. The result is null
     * when the intent carries no extra under this key.
     */
    public static Object getBeginGetCredentialResponse(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", cls);
    }

    /**
     * Same pattern as above, keyed on the create-credential exception extra.
     */
    public static Object getCreateCredentialException(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", cls);
    }

    public static Object getCreateCredentialResponse(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", cls);
    }

    public static Object getGetCredentialException(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", cls);
    }

    /**
     * Same pattern, keyed on the get-credential response extra.
     */
    public static Object getGetCredentialResponse(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", cls);
    }

    public static Object getTelemetryControlInfo(Intent intent) {
        // The class is fixed to ab, so unlike the credential getters the caller cannot choose the
        // target type.
        return intent.getParcelableExtra("lpTelemetryControlInfo", ab.class);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlagsNone() {
        // A value of 0 requests package info with no optional flags set.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        // Reads from a Bundle, not an Intent, and yields a Uri or null when the key is absent.
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, GeocodeResultListener listener) {
        // Asks for at most 10 addresses. Results arrive later through the listener, not as a
        // return value.
        geocoder.getFromLocation(latitude, longitude, 10, listener);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener toAccessibilityStateListener(Object obj) {
        // Unchecked cast; a non-matching object throws ClassCastException here instead of at
        // registration.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokeDispatcher backInvokeDispatcher) {
        // Priority 0 is the dispatcher's default priority, so callbacks registered later at the
        // same priority are invoked first.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, backInvokeDispatcher);
    }
}
