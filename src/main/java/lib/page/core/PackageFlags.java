/*
 * Builds the flag objects passed to PackageManager queries. Application lookups ask for metadata,
 * and resolve lookups pass zero.
 */
package lib.page.core;

import android.content.pm.PackageManager;

public abstract class PackageFlags {
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // The returned ApplicationInfo includes its metaData.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    /**
     * Zero requests no optional fields in the resolved results. These flag classes exist only on
     * API 33 and later, so callers must check the SDK level first.
     */
    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
