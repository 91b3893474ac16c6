/*
 * Writes a rating and an opinion for the current result to a Firestore document. The document id
 * joins the device's Android ID and the model's currentUserContentId, which the result stream sets
 * at END.
 */
package lib.weather.personalitytest.ui

import android.provider.Settings
import com.google.firebase.firestore.FirebaseFirestore
import lib.page.core.BaseApplication2
import lib.page.core.util.CLog
import lib.weather.talk.AiCounselActivity

internal class TestResultViewModelSaveEvaluateQuestion1 constructor(
    private val model: TestResultViewModel,
    private val rating: Int?,
    private val opinion: String?
) {
    fun execute() {
        val android_id: String? =
            Settings.Secure.getString(
                BaseApplication2.getAppContext().getContentResolver(),
                "android_id"
            )
        CLog.d("DEVLOG_0902", "currentUserContentId =  " + model.currentUserContentId)
        // 가져오기
        val aiChatHistoryEntityDocumentRef =
            FirebaseFirestore.getInstance().collection(AiCounselActivity.FIRESTORE_COLLECTION_NAME)
                .document(android_id + "_" + model.currentUserContentId)
        // Each field is written only when given, as its own update. Both listeners are empty, so a
        // failed write, such as one to a document that does not exist yet, goes unnoticed.
        if (rating != null) aiChatHistoryEntityDocumentRef.update("rating", rating).addOnSuccessListener { }
            .addOnFailureListener { }
        if (opinion != null) aiChatHistoryEntityDocumentRef.update("opinion", opinion).addOnSuccessListener { }
            .addOnFailureListener { }

    }
}
