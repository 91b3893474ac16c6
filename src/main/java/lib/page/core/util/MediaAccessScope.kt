package lib.page.core.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

val Context.mediaAccessScope: MediaAccessScope
    get() = when {
        // From API 33 storage-read permission is split into media permissions, so no check is made
        // here.
        Build.VERSION.SDK_INT >= 33 -> MediaAccessScope.Full
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> MediaAccessScope.Full
        else -> MediaAccessScope.Denied
    }

/** How much of the device's media the app may read. Partial is the API 34 "selected photos" grant. */
enum class MediaAccessScope {
    Full,
    Partial,
    Denied,
}
