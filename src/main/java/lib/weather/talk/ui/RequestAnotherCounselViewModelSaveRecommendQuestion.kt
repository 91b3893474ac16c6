/*
 * Writes the submitted question into the clicked_question field of a Firestore document keyed by
 * device and lastId.
 */
package lib.weather.talk.ui

import android.provider.Settings

import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore

import kotlinx.coroutines.tasks.await

import lib.page.core.BaseApplication2
import lib.weather.talk.AiCounselActivity

/**
 * Saves the clicked question to the Firestore document '{android_id}_{lastId}'.
 */
internal suspend fun RequestAnotherCounselViewModel.saveRecommendQuestion(
    lastId: Int,
    question: String
) = runCatching {
    // The device's ANDROID_ID and lastId are joined with an underscore, so lastId 7 gives an id
    // ending in "_7".
    val counselId = Settings.Secure.getString(BaseApplication2.getAppContext().contentResolver, Settings.Secure.ANDROID_ID) + "_${lastId}"
    // The update fails if the document does not exist; runCatching returns that failure as a
    // Result instead of throwing it.
    Firebase.firestore.collection(AiCounselActivity.FIRESTORE_COLLECTION_NAME)
        .document(counselId)
        .update("clicked_question", question)
        .await()
}
