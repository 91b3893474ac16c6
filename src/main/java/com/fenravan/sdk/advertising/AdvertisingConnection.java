/*
 * Hands the IBinder of a bound service to whichever thread waits on binderQueue.
 */
package com.fenravan.sdk.advertising;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

import lib.page.core.StringHelpers;

public final class AdvertisingConnection implements ServiceConnection {

    public boolean connected = false;

    /**
     * The capacity is one, so if a binder is still queued when another connection arrives, put
     * blocks until the first is taken. A disconnect leaves the queue untouched.
     */
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            binderQueue.put(service);
        } catch (Exception e) {
            StringHelpers.reportException(e, "AdvertisingConnection : ");
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {}
}
