package lib.page.core.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

val Context.mediaAccessScope: MediaAccessScope
    get() = when {
        // From API 33 storage-read permission is split into media permissions, so those are checked
        // here.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
            ) -> MediaAccessScope.Full
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED -> MediaAccessScope.Partial
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> MediaAccessScope.Denied
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> MediaAccessScope.Full
        else -> MediaAccessScope.Denied
    }

/** How much of the device's media the app may read. Partial is the API 34 "selected photos" grant. */
enum class MediaAccessScope {
    Full,
    Partial,
    Denied,
}
