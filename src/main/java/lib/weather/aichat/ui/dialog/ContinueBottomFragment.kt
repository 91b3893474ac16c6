/*
 * Asks for a follow-up question in a bottom sheet whose layout is built in code: a vertical
 * LinearLayout holding a single-line field and a full-width button. The keyboard's send action and
 * the button both go to onCreateViewClick. That method trims the text and refuses an empty
 * question with a toast. Otherwise it dismisses the sheet and passes the question to the listener.
 * The field's reference is held only while the view exists.
 */
package lib.weather.aichat.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lib.page.core.util.UiUtil
import lib.weather.R

/**
 * The follow-up ("continue") sheet: one field for the next question and a send button. The typed
 * question goes to the listener of [setDismissListener]; closing without sending gives nothing.
 */
class ContinueBottomFragment : BottomSheetDialogFragment() {
    /**
     * This is a plain field, not kept in arguments or saved state. A sheet that is recreated
     * therefore starts without a listener, and sending then only dismisses it.
     */
    private var dismissListener: ((String) -> Unit)? = null
    /**
     * Cleared in onDestroyView. While it is null, onCreateViewClick reads an empty question and
     * shows the empty toast.
     */
    private var editQuestion: EditText? = null

    fun setDismissListener(listener: (String) -> Unit) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = UiUtil.getPixel(16)
        val edit = EditText(context).apply {
            // A view keeps its saved state, such as the typed text, only if it has an id. A
            // generated id gives the field one without any layout resource.
            id = View.generateViewId()
            hint = getString(R.string.question_edit_title)
            imeOptions = EditorInfo.IME_ACTION_SEND
            isSingleLine = true
            // The listener returns true only for the send action, which consumes it. Any other
            // action returns false and is left to the system.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Here `this` is the EditText, so the empty-question toast uses the field's
                    // context.
                    onCreateViewClick(this)
                    true
                } else {
                    false
                }
            }
        }
        editQuestion = edit
        val send = Button(context).apply {
            id = View.generateViewId()
            text = getString(R.string.aichat_continue_confirm)
            setOnClickListener { onCreateViewClick(it) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(edit, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(send, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /** Send: an empty field is refused, otherwise the question goes to the listener. */
    fun onCreateViewClick(view: View) {
        // Trimming turns a question of only spaces, such as "   ", into "" so it is refused.
        val question = editQuestion?.text?.toString()?.trim().orEmpty()
        if (question.isEmpty()) {
            Toast.makeText(view.context, R.string.toast_ai_empty, Toast.LENGTH_SHORT).show()
            return
        }
        // Dismissing allows state loss, so sending still works after the host has saved its state.
        // The listener runs after the dismiss has been requested.
        dismissAllowingStateLoss()
        dismissListener?.invoke(question)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        editQuestion = null
    }
}
