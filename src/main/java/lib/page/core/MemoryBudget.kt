/*
 * Converts the app's heap limit, reported in megabytes, into a byte count scaled by factor.
 */
package lib.page.core

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat

/** 디바이스 힙 크기에 비례하는 메모리 크기(바이트) 제공. */
class MemoryBudget(val factor: Double, val context: Context) : () -> Long {
    override fun invoke(): Long {
        val memClass = try {
            val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            // Apps that declare largeHeap use the larger memory class.
            val largeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
            if (largeHeap) am.largeMemoryClass else am.memoryClass
        } catch (e: Exception) {
            // Any failure, including a null service from the !! check, falls back to 256 MB.
            256
        }
        // Example: factor 0.25 and class 256 give 268,435,456 × 0.25 = 67,108,864 bytes.
        return (factor * (memClass * 1_048_576L)).toLong()
    }
}
