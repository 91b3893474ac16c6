/*
 * Handles clicks in the unlock-word dialog. Kind 0 hides the keyboard and dismisses. Any other
 * kind saves the selection through the dialog's clickListener, passing the selected key with
 * either typed text or the selected title, and then closes the dialog the same way.
 */
package lib.page.core

import android.text.TextUtils
import android.view.View
import android.widget.Toast

import lib.page.core.util.ToastUtil2
import lib.weather.setting.lockscreen.unlock.DialogUnlockWord
import lib.weather.setting.lockscreen.unlock.UnLockRecyclerAdapter

class UnlockWordClickListener(val dialog: DialogUnlockWord, val kind: Int): View.OnClickListener  {
    override fun onClick(view: View) {
        dialog.let {
            when(kind) {
                0 -> {
                    it.hideKeyboard()
                    it.dismiss()
                }
                else -> if (it.clickListener != null) {
                    val key = it.adapter?.selectedKey
                    val title = it.adapter?.selectedTitle
                    // If no key is selected, including when there is no adapter, the dialog also
                    // stays open.
                    if (key != null) {
                        // The typed text is read from the row at adapter position 1. If that row
                        // is not bound as an UnLockRecyclerAdapter.ViewHolder, the as? cast yields
                        // null.
                        val holder = it.recyclerView.findViewHolderForAdapterPosition(1) as? UnLockRecyclerAdapter.ViewHolder
                        val userInput: String = holder?.editUserInput?.text.toString().trim()
                        // An exact, case-sensitive match on the key "edit" chooses the typed-text
                        // path.
                        if (key.contentEquals("edit")) {
                            if (TextUtils.isEmpty(userInput)) {
                                // Text that is empty after trimming, including whitespace only,
                                // shows a short toast and leaves the dialog open for another try.
                                ToastUtil2.messageTop(lib.weather.R.string.err_no_text_in_unlock_edit, Toast.LENGTH_SHORT)
                            } else {
                                it.clickListener?.onUnlockWordSaved(key, userInput)
                                it.hideKeyboard()
                                it.dismiss()
                            }
                        } else {
                            it.clickListener?.onUnlockWordSaved(key, title)
                            it.hideKeyboard()
                            it.dismiss()
                        }
                    }
                }
            }
        }
    }
}
