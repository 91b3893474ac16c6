/*
 * Google API client listener that passes each ConnectionResult directly to the static ob.a and
 * does nothing else.
 */
package lib.page.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        com.inmobi.media.ob.a(connectionResult);
    }
}
