/*
 * Gathers thin static wrappers over notification channel, foreground service and file path calls,
 * and keeps no state. Each method other than noOp makes one platform call.
 */
package lib.page.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;

public abstract class NotificationChannelHelper {
    public static Path parentPath(String[] more) {
        // Starts the path at the parent directory, so {"a", "b"} gives ../a/b on a file system
        // that uses / as its separator.
        return Paths.get("..", more);
    }

    public static void hideOnLockscreen(NotificationChannel channel) {
        // VISIBILITY_SECRET keeps this channel's notifications off the secure lock screen
        // entirely.
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
    }

    /**
     * Importance comes first here but last in the NotificationChannel constructor.
     */
    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannel createDefaultChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Path relativePath(String[] more) {
        return Paths.get("", more);
    }

    public static void noOp() {}

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void enableBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void startForegroundService(Context context, Intent intent) {
        // The started service must call startForeground soon after it starts, or the system treats
        // it as an error.
        context.startForegroundService(intent);
    }

    public static void createSymbolicLink(Path link, Path target, FileAttribute[] attributes) throws IOException {
        Files.createSymbolicLink(link, target, attributes);
    }

    public static NotificationChannel createLowChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }
}
