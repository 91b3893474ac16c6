/*
 * Writes the install referrer from the work input to Firestore, at a document path built from the
 * app's package name and the device's advertising ID.
 */
package lib.page.core.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.firestore.FirebaseFirestore

class InstallReferrerWorker(
        val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val referrer = inputData.getString("referrer")
        val referrerData = hashMapOf("referrer" to referrer)

        // The last dot-separated segment of the package name becomes the app-level document. For
        // example, package a.b.app writes to INSTALL_REFERRER/app/_/<advertising ID>.
        FirebaseFirestore.getInstance().collection( "INSTALL_REFERRER").document(appContext.packageName.split(".").last()).collection("_")
            .document(AdvertisingIdClient.getAdvertisingIdInfo(appContext).id ?: "").set(referrerData)

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }


}
