package lib.page.core;

import android.content.pm.PackageManager;

public abstract class PackageFlags {
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // 128 is PackageManager.GET_META_DATA, so returned ApplicationInfo includes its metaData.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        // 0 requests no extra resolve flags.
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
