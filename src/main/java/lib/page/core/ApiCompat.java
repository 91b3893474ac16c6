/*
 * Static helpers that each forward one call to an Android platform API: job scheduling, audio
 * focus, notification channels, content queries, broadcast receiver registration and content
 * refresh. No state is kept; every method simply passes its arguments to the named platform object
 * and returns its result, if any. Callers supply every platform object themselves, so the class
 * never obtains a Context or system service on its own.
 */
package lib.page.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioFocusRequest;
import android.net.Uri;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.oem.IPBroadcastReceiver;
import com.mbridge.msdk.out.LoadingActivity;

public abstract class ApiCompat {
    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    /**
     * Always enables pausing when ducked; there is no parameter to turn it off, so the builder
     * passed in is changed and returned for chaining.
     */
    public static AudioFocusRequest.Builder enableWillPauseWhenDucked(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(true);
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // The importance argument 4 is NotificationManager.IMPORTANCE_HIGH, and the channel id is
        // fixed, so every channel built here shares one id with the lookup in
        // getAvailabilityChannel.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Looks up the same fixed id that createAvailabilityChannel uses, so the two must be
        // changed together.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static Cursor queryContent(ContentResolver contentResolver, Uri uri, String[] projection, Bundle queryArgs) {
        // Uses the Bundle-based query overload and passes a null CancellationSignal, so the query
        // cannot be cancelled once started.
        return contentResolver.query(uri, projection, queryArgs, null);
    }

    // Flag 2 registers the receiver as exported.
    public static Intent registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    // Flag 4 registers the receiver as not exported.
    public static void registerNotExportedReceiver(LoadingActivity loadingActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        loadingActivity.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void registerOemReceiver(Context context, IPBroadcastReceiver receiver, IntentFilter intentFilter) {
        // Uses the same flag value 2 as registerExportedReceiver, so this receiver is registered
        // as exported too; the returned sticky Intent is discarded.
        context.registerReceiver(receiver, intentFilter, 2);
    }

    public static void refreshUri(ContentResolver contentResolver, Uri uri) {
        // Passes null extras and a null CancellationSignal; the boolean result telling whether a
        // refresh was accepted is dropped.
        contentResolver.refresh(uri, null, null);
    }

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
}
