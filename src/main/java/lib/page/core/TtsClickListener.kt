/*
 * Click handler that reads contentRef at click time, so assignments made after construction take
 * effect. Variants 0 and 1 speak the string through the shared TTSManager only when it is
 * non-empty, and every other variant passes the reference and the view to DeliverySoundFragment.
 */
package lib.page.core

import android.view.View

import kotlin.jvm.internal.Ref

import lib.page.core.util.CLog
import lib.weather.delivery.delivery.tts.TTSManager
import lib.weather.delivery.delivery.view.DeliverySoundFragment

class TtsClickListener(
    private val contentRef: Ref.ObjectRef<String?>,
    private val variant: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0, 1 -> {
                CLog.d("DEVLOG", "ttsMainContent " + contentRef.element)
                val content: CharSequence? = contentRef.element
                // Only speak when there is text to read.
                if (content != null && content.length != 0) {
                    CLog.d("DEVLOG", "\uc2e4\ud589\ub428 tts")
                    TTSManager.getInstance().speak(contentRef.element as String)
                }
            }
            else -> DeliverySoundFragment.onTtsClick(contentRef, view)
        }
    }
}
