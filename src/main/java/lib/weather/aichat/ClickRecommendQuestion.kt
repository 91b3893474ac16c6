/*
 * Writes the recommended question the user tapped into the clicked_question field of an existing
 * Firestore document. Null or empty input returns first.
 */
package lib.weather.aichat

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.firestore.FirebaseFirestore
import lib.page.core.BaseApplication2
import lib.weather.aichat.user.UserAiQuestionRepository

suspend fun ChatViewmodel.clickRecommendQuestion(content: String?) {
    if (content == null || content.isEmpty()) return
    val version = UserAiQuestionRepository.getInstance().countItems()
    val pref = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication2.getAppContext()).id
    // Uses the same advertising-id-plus-count document id as clickContinueQuestion, so both fields
    // land on one document.
    FirebaseFirestore.getInstance().collection(ChatViewmodel.FIRESTORE_COLLECTION_NAME).document("${pref}_$version")
        .update("clicked_question", content)
        .addOnSuccessListener {

        }
        .addOnFailureListener {
        }
}
