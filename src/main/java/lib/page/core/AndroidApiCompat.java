/*
 * Holds small static helpers that each make one Android platform call, such as creating a
 * MediaPlayer bound to a Context or sending a broadcast with an options Bundle.
 */
package lib.page.core;

import android.adservices.topics.GetTopicsRequest;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

public abstract class AndroidApiCompat {
    public static BroadcastOptions withShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static MediaPlayer createMediaPlayer(Context context) {
        return new MediaPlayer(context);
    }

    public static void noop() {}

    public static void setTopicsAdsSdkName(GetTopicsRequest.Builder builder) {
        // Sets a fixed SDK name on the topics request builder in place; nothing is returned.
        builder.setAdsSdkName("com.fyber.inneractive.sdk");
    }

    public static void sendBroadcastWithBundle(Context context, Intent intent, Bundle bundle) {
        // A null receiver permission means receivers need no permission, and the bundle carries
        // the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }
}
