/*
 * A fragment that owns a Dialog and places its own view inside it instead of a container,
 * following the DialogFragment lifecycle by hand. show() adds the fragment through a transaction.
 * onGetLayoutInflater builds the dialog through onCreateDialog and setupDialog, onActivityCreated
 * moves the view into it and wires listeners, onStart shows it, onStop hides it and onDestroyView
 * dismisses it. Every user-driven dismissal funnels into dismissInternal, guarded by mDismissed,
 * while mViewDestroyed keeps lifecycle-driven dismissals from re-entering it. Style, theme,
 * cancelable and showsDialog survive recreation through the saved-state Bundle.
 */
package com.telvilia.ads.interstitial

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

open class RdsFixDialogFragment : Fragment(), DialogInterface.OnCancelListener,
    DialogInterface.OnDismissListener {
    companion object {
        const val STYLE_NORMAL: Int = 0
        const val STYLE_NO_TITLE: Int = 1

        @Suppress("unused")
        const val STYLE_NO_FRAME: Int = 2
        const val STYLE_NO_INPUT: Int = 3
        /**
         * Read in onActivityCreated, where the window is stretched to MATCH_PARENT and laid out
         * under the system bars, and in onStart, which keeps that size.
         */
        const val STYLE_FULL_SCREEN: Int = 4

        /**
         * Each key is written only when its value differs from the default, and onCreate falls
         * back to those same defaults when a key is absent.
         */
        private const val SAVED_DIALOG_STATE_TAG = "android:savedDialogState"
        private const val SAVED_STYLE = "android:style"
        private const val SAVED_THEME = "android:theme"
        private const val SAVED_CANCELABLE = "android:cancelable"
        private const val SAVED_SHOWS_DIALOG = "android:showsDialog"
    }

    var dialog: Dialog? = null
    /**
     * Makes dismissInternal run once per show; show() clears it again.
     */
    private var mDismissed: Boolean = false
    /**
     * True from show() until dismissInternal, letting onAttach and onDetach tell a show() call
     * from a framework re-attach.
     */
    private var mShownByMe: Boolean = false
    var showsDialog: Boolean = true
    private var mStyle: Int = 0
    open var theme: Int = 0
    private var mCancelable: Boolean = true
    /**
     * True while the dialog is being closed by the fragment itself, so the resulting onDismiss
     * callback does not call dismissInternal again.
     */
    private var mViewDestroyed: Boolean = false
    /**
     * Manager passed to show(FragmentManager), kept so a later show(Context) or dismissInternal
     * can remove the fragment from it.
     */
    private var manager: FragmentManager? = null

    /**
     * Hook run on every onAttach, including re-attachment after recreation.
     */
    open fun onShow() {

    }

    /**
     * Throws when no Activity can be unwrapped from host (for example an application context gives
     * null) or when it is finishing; otherwise it removes the fragment from any earlier manager
     * before adding it to the activity's supportFragmentManager.
     */
    @JvmOverloads
    @Throws(Exception::class)
    open fun show(host: Context?, tag: String? = null) {
        val actualContext = getActivityFromContext(host)
        if (actualContext !is FragmentActivity) {
            throw Exception("actualContext require FragmentActivity but is $actualContext")
        } else if (actualContext.isFinishing) {
            throw Exception("actualContext is Finishing or finished")
        } else {
            val manager = this.manager
            manager?.let {
                it.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            }
            show(actualContext.supportFragmentManager, tag)
        }
    }

    /**
     * Flags are reset before the add, so a fragment dismissed earlier can be shown again; a null
     * manager throws at the !! operator.
     */
    open fun show(manager: FragmentManager?, tag: String? = null) {
        mDismissed = false
        mShownByMe = true
        this.manager = manager
        manager!!.beginTransaction().add(this, tag).commit()
    }

    private fun dismissInternal() {
        if (mDismissed) {
            return
        }
        // Set before dialog.dismiss() so that the onDismiss it triggers returns early here.
        mDismissed = true
        mShownByMe = false

        dialog?.dismiss()
        mViewDestroyed = true

        // Removal is attempted both on the manager the fragment is attached to and on the one
        // stored by show(), with state loss allowed so it does not throw after
        // onSaveInstanceState.
        fragmentManager?.let {
            it.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }
        manager?.let {
            it.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }
        manager = null
    }

    /**
     * Walks the baseContext chain of ContextWrapper instances until an Activity appears, returning
     * null when the chain ends first.
     */
    private fun getActivityFromContext(context: Context?): Activity? {
        var context: Context? = context
        if (context is Activity) {
            return context
        }
        while (context is ContextWrapper) {
            val activity = context as? Activity
            if (activity != null) {
                return activity
            }
            context = context.baseContext
        }
        return null
    }

    fun dismiss() {
        dismissInternal()
    }

    /**
     * A plain Dialog is not an AppCompatDialog, so setupDialog leaves it unchanged; subclasses
     * override this to supply their own.
     */
    open fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())

        return dialog
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        if (!showsDialog) {
            return super.onGetLayoutInflater(savedInstanceState)
        }
        // The dialog is created before the view is inflated, so the view is inflated with the
        // dialog's context and theme.
        dialog = onCreateDialog(savedInstanceState)
        return dialog.let {
            if (null == it) {
                requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            } else {
                setupDialog(it, mStyle)
                it.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            }
        }
    }

    /**
     * setStyle(STYLE_NO_INPUT, 0) sets theme to Theme_Panel, setStyle(STYLE_NORMAL, 0) leaves
     * theme unchanged, and any non-zero theme argument wins over Theme_Panel.
     */
    fun setStyle(style: Int, @StyleRes theme: Int) {
        mStyle = style
        if (mStyle == STYLE_NO_FRAME || mStyle == STYLE_NO_INPUT) {
            this.theme = android.R.style.Theme_Panel
        }
        if (theme != 0) {
            this.theme = theme
        }
    }

    /**
     * Runs from onGetLayoutInflater before any content is set, which window feature requests
     * require; only AppCompatDialog instances are changed.
     */
    fun setupDialog(dialog: Dialog, style: Int) {
        if (dialog is AppCompatDialog) {
            @Suppress("DEPRECATION")
            when (style) {
                STYLE_NO_INPUT -> {
                    dialog.run {
                        if (this is AppCompatDialog) {
                            // STYLE_NO_INPUT makes the window neither touchable nor focusable, and
                            // also removes the title.
                            window?.addFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            )
                            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
                        }
                    }
                }

                STYLE_NO_FRAME, STYLE_NO_TITLE -> dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    /**
     * Controls whether this fragment should be cancelable.
     * The value is also passed to [Dialog.setCancelable] of the current dialog.
     */
    var isCancelable: Boolean
        get() = mCancelable
        set(value) {
            // Stored as well, so onActivityCreated applies it to a dialog created later.
            mCancelable = value
            dialog?.run {
                setCancelable(value)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (!mShownByMe) {
            // Not shown through show(): reset the dismissed state.
            mDismissed = false
        }
        // Runs after the flag check, on every attach.
        onShow()
    }

    override fun onDetach() {
        super.onDetach()

        if (!mShownByMe && !mDismissed) {
            // Detached without being shown through show(): count it as dismissed.
            mDismissed = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        dialog?.let {
            val dialogState = it.onSaveInstanceState()
            outState.putBundle(SAVED_DIALOG_STATE_TAG, dialogState)
        }
        // Only non-default values are written, matching the defaults read back in onCreate.
        if (0 != mStyle) {
            outState.putInt(SAVED_STYLE, mStyle)
        }
        if (0 != theme) {
            outState.putInt(SAVED_THEME, theme)
        }
        if (!mCancelable) {
            outState.putBoolean(SAVED_CANCELABLE, mCancelable)
        }
        if (!showsDialog) {
            outState.putBoolean(SAVED_SHOWS_DIALOG, showsDialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset before restoring so a recreated fragment starts from the default unless the Bundle
        // says otherwise.
        if (savedInstanceState != null) showsDialog = true
        savedInstanceState?.let {
            mStyle = it.getInt(SAVED_STYLE, STYLE_NORMAL)
            theme = it.getInt(SAVED_THEME, 0)
            mCancelable = it.getBoolean(SAVED_CANCELABLE, true)
            showsDialog = it.getBoolean(SAVED_SHOWS_DIALOG, showsDialog)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Does nothing when showsDialog is false or no dialog was created.
        dialog?.takeIf { showsDialog }?.let {
            view?.run {
                if (parent != null) {
                    // A parent means the view was added to a layout container, which would
                    // conflict with moving it into the dialog.
                    throw IllegalStateException("DialogFragment can not be attached to a container view")
                }
                // AlertDialog takes the view through setView so that its own layout stays in
                // place.
                when (it) {
                    is AlertDialog -> it.setView(this)
                    else -> it.setContentView(this)
                }
                if (mStyle == STYLE_FULL_SCREEN) {
                    val window = it.window
                    window?.apply {
                        setLayout(
                            MATCH_PARENT,
                            MATCH_PARENT
                        )
                        decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    }
                }
            }
            activity?.let { a ->
                it.setOwnerActivity(a)
            }
            it.setCancelable(mCancelable)
            // The listener holds weak references, so the dialog's callbacks do not keep the
            // fragment reachable.
            val listener = DetachableListener(this, this)
            it.setOnCancelListener(listener)
            it.setOnDismissListener(listener)
            // Restored after the content view is set so the dialog's view state applies to it.
            savedInstanceState?.let { s ->
                s.getBundle(SAVED_DIALOG_STATE_TAG)?.let { b ->
                    it.onRestoreInstanceState(b)
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setLayout(
                if (mStyle == STYLE_FULL_SCREEN) MATCH_PARENT else WRAP_CONTENT,
                if (mStyle == STYLE_FULL_SCREEN) MATCH_PARENT else WRAP_CONTENT
            )
            it.window?.decorView?.setPadding(0, 0, 0, 0)
            // Cleared on each start so a user closing the shown dialog leads to dismissInternal.
            mViewDestroyed = false
            it.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Hiding keeps the dialog so the next onStart can show it again.
        dialog?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Set first so that the resulting onDismiss() does not run dismissInternal().
        dialog?.let {
            // Set first so that the resulting onDismiss() does not run dismissInternal().
            mViewDestroyed = true
            it.dismiss()
        }
        dialog = null
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Dismissals started by the user end the fragment, while those started by onDestroyView or
        // dismissInternal are ignored here.
        if (!mViewDestroyed) {
            dismissInternal()
        }
    }

    /**
     * Does nothing by default; subclasses may override it to react to a cancel.
     */
    override fun onCancel(dialog: DialogInterface?) {

    }

    /**
     * Forwards dialog callbacks to fragments held only weakly; a callback is dropped when its
     * target has been collected or the interface is null.
     */
    class DetachableListener(fragment: RdsFixDialogFragment, cancelFragment: RdsFixDialogFragment) :
        DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
        @JvmField
        val dismissTarget: WeakReference<RdsFixDialogFragment>
        @JvmField
        val cancelTarget: WeakReference<RdsFixDialogFragment>

        init {
            this.dismissTarget = WeakReference(fragment)
            this.cancelTarget = WeakReference(cancelFragment)
        }

        override fun onDismiss(di: DialogInterface?) {
            if (null == di) return
            dismissTarget.get()?.onDismiss(di)
        }

        override fun onCancel(di: DialogInterface?) {
            if (null == di) return
            cancelTarget.get()?.onCancel(di)
        }
    }
}
