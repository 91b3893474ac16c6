/*
 * Writes the follow-up question the user picked into the continue_question field of an existing
 * Firestore document. Null or empty input returns before any lookup.
 */
package lib.weather.aichat

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.firestore.FirebaseFirestore
import lib.page.core.BaseApplication2
import lib.weather.aichat.user.UserAiQuestionRepository

suspend fun ChatViewmodel.clickContinueQuestion(content: String?) {
    if (content == null || content.isEmpty()) return
    val version = UserAiQuestionRepository.getInstance().countItems()
    val pref = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication2.getAppContext()).id
    // The document id joins the advertising id and the stored question count, so id abc with 4
    // items gives abc_4.
    FirebaseFirestore.getInstance().collection(ChatViewmodel.FIRESTORE_COLLECTION_NAME).document("${pref}_$version")
        .update("continue_question", content)
        .addOnSuccessListener {
        }
        .addOnFailureListener {
        }
}
