/*
 * Shows a two-button confirmation dialog. The window background is made transparent before the
 * binding is inflated, and the window is stretched to full width once the view exists. Title and
 * description come from the "question" and "description" arguments and fall back to empty text
 * when absent. Cancel only dismisses; OK calls the listener registered through setListener and
 * then dismisses, so with no listener set OK just closes the dialog.
 */
package lib.weather.utils.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import lib.page.core.util.BaseCoreDialogFragment
import lib.weather.databinding.DialogAlert2ButtonBinding

class DialogAlert2Button : BaseCoreDialogFragment() {
    private var _binding: DialogAlert2ButtonBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so initValue and applyTheme must
     * run only after inflation.
     */
    val binding: DialogAlert2ButtonBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        _binding = DialogAlert2ButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        initValue()
        applyTheme()
    }

    private fun initValue() {
        binding.textTitle.text = arguments?.getString("question") ?: ""
        binding.textDes.text = arguments?.getString("description") ?: ""

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

        binding.buttonOk.setOnClickListener {
            // The listener is notified before dismiss(), so the callback still runs while this
            // dialog is showing.
            mLisener?.onConfirm()
            dismiss()
        }
    }

    private fun applyTheme() {
    }

    interface Listener2Button {
        fun onConfirm()
    }

    var mLisener: Listener2Button? = null

    fun setListener(mListener: Listener2Button) {
        mLisener = mListener
    }

    companion object
}
