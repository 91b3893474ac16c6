/*
 * Wraps single platform calls for surface transactions, render node settings and the notification
 * delegate.
 */
package lib.page.core;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.SurfaceControl;

public abstract class SurfaceNotificationHelper {
    public static SurfaceControl.Transaction newTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Lets the named Google Play services package post notifications on this app's behalf;
        // clearNotificationDelegate undoes this by passing null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void disableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(false, null);
    }

    public static void offsetLeftAndRight(RenderNode node, int offset) {
        // Shifts both horizontal bounds by offset, so left 10 and right 110 with an offset of 5
        // become 15 and 115.
        node.offsetLeftAndRight(offset);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
