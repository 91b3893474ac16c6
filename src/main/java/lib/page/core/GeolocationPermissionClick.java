/*
 * Holds a WebView geolocation callback and the requesting origin. On a dialog button click it
 * hands both, plus the dialog and the clicked button index, to Nh.a when mode is 0 or to Nh.b
 * otherwise.
 */
package lib.page.core;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Nh;

// WebView geolocation dialog button handler
public final class GeolocationPermissionClick implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;
    /**
     * Fixed at construction, so one instance always routes every click to the same Nh method.
     */
    public final int mode;

    public GeolocationPermissionClick(GeolocationPermissions.Callback callback, String origin, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                Nh.a(callback, origin, dialogInterface, i);
                break;
            default:
                Nh.b(callback, origin, dialogInterface, i);
                break;
        }
    }
}
