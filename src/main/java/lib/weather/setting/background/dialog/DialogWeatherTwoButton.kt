/*
 * Shows a confirmation dialog with two buttons, each of which runs an optional callback and then
 * dismisses the dialog. Callers create it with newInstance, register callbacks with addOkListener
 * or addCancelListener, then show it. onCreateView styles the window, and onViewCreated sizes it
 * and wires both buttons.
 */
package lib.weather.setting.background.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import lib.page.core.util.BaseCoreDialogFragment
import lib.weather.databinding.DialogWeatherTwoButtonBinding

class DialogWeatherTwoButton : BaseCoreDialogFragment() {
    lateinit var binding : DialogWeatherTwoButtonBinding
    /**
     * Stays null until addOkListener is called, and in that case the done button only dismisses
     * the dialog.
     */
    private var mOkListener: (() -> Unit)? = null
    private var mCancelListener: (() -> Unit)? = null
    /**
     * Each call replaces the previously stored cancel callback rather than adding a second one.
     */
    fun addCancelListener(cancelListener: () -> Unit) {
        mCancelListener = cancelListener
    }
    fun addOkListener(okListener: () -> Unit) {
        mOkListener = okListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            binding = DialogWeatherTwoButtonBinding.inflate(inflater, container, false)
            // A fresh LayoutParams replaces the window attributes, so only the dim flag and the
            // 0.8 dim amount are set here and all other fields keep their defaults.
            val windowManagerLayoutParam = WindowManager.LayoutParams().apply {
                flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dimAmount = 0.8f
            }

            dialog?.window?.apply {
                attributes = windowManagerLayoutParam
                // A transparent window background lets the layout draw its own background shape.
                setBackgroundDrawableResource(android.R.color.transparent)
            }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The width fills the screen and the height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The callback runs before dismiss, so it fires while the dialog is still showing.
        binding.textCancel.setOnClickListener {
            mCancelListener?.invoke()
            dismiss()
        }
        binding.textDone.setOnClickListener {
            mOkListener?.invoke()
            dismiss()
        }

    }





    companion object {
        fun newInstance(): DialogWeatherTwoButton {
            val bundle = Bundle()
            val fragment = DialogWeatherTwoButton()
            fragment.arguments = bundle
            return fragment
        }
    }
}
