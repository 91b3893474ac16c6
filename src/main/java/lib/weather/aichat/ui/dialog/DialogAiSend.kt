/*
 * Shows a related or popular question in an editable dialog and returns the final text and answer
 * mode through the send callback. The dialog stretches to full width in onStart. Close just
 * dismisses. Send trims the text, refuses it when empty, may switch the mode, calls the callback
 * and only then dismisses.
 */
package lib.weather.aichat.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.weather.R
import lib.weather.aichat.data.AnswerMode
import lib.weather.databinding.DialogAiSendBinding

/**
 * Asks before sending a related or popular question: arguments "question" (shown, editable) and
 * "answerModeOrdinal" (an [AnswerMode] ordinal, handed back with the question on send).
 */
class DialogAiSend : DialogFragment() {
    private var _binding: DialogAiSendBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Not saved with the fragment, so a dialog that is recreated sends nowhere until the callback
     * is set again.
     */
    private var onClickSend: ((String, AnswerMode) -> Unit)? = null

    fun setOnClickSend(listener: (question: String, answerMode: AnswerMode) -> Unit) {
        onClickSend = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogAiSendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so its full-width, content-high size is
        // set here rather than in onCreateView.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val question = arguments?.getString("question").orEmpty()
        // An ordinal out of range, such as 99, falls back to CHAT, as does a missing
        // "answerModeOrdinal" key. With no arguments bundle at all, ordinal 0 is looked up.
        val mode = AnswerMode.entries.getOrNull(arguments?.getInt("answerModeOrdinal", AnswerMode.CHAT.ordinal) ?: 0)
            ?: AnswerMode.CHAT
        binding.textTitle.text = getString(R.string.question_edit_title)
        binding.editQuestion.setText(question)
        binding.fieldClose.onThrottleClick { dismissAllowingStateLoss() }
        binding.btnEnter.onThrottleClick {
            // The comparison on the next line uses this trimmed text. A stored question with
            // surrounding spaces, such as " rain? ", therefore counts as edited even when
            // untouched.
            val text = binding.editQuestion.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(requireContext(), R.string.toast_ai_empty, Toast.LENGTH_SHORT).show()
                return@onThrottleClick
            }
            // An edited popular question is no longer the stored one, so it goes to the server.
            val sendMode = if (mode == AnswerMode.LOCAL && text != question) AnswerMode.CHAT else mode
            // The callback runs before the dismiss, while the binding is still valid.
            onClickSend?.invoke(text, sendMode)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
