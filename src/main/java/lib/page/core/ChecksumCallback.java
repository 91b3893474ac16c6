/*
 * Bridges PackageManager's checksum callback into a CallbackToFutureAdapter completer by passing
 * the completer and the received checksum list to re.a.
 */
package lib.page.core;

import ads_mobile_sdk.re;

import android.content.pm.PackageManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class ChecksumCallback implements PackageManager.OnChecksumsReadyListener {
    /**
     * A Completer settles its future once, so each listener instance belongs to one future.
     */
    public final CallbackToFutureAdapter.Completer completer;

    public ChecksumCallback(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override // android.content.pm.PackageManager.OnChecksumsReadyListener
    public final void onChecksumsReady(List list) {
        re.a(this.completer, list);
    }
}
