/*
 * Shows a dialog listing unlock-word choices and collects the user's pick. onCreate inflates the
 * layout, binds the views and builds keyList and titleMap. onAttachedToWindow then hands those to
 * an UnLockRecyclerAdapter seeded with the key given to the constructor. The cancel and done
 * buttons are wired to UnlockWordClickListener.
 */
package lib.weather.setting.lockscreen.unlock

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.UnlockWordClickListener
import lib.page.core.ui.BaseDialog
import lib.weather.R
import lib.weather.setting.SettingActivity
import lib.weather.utils.CustomDividerItemDecoration

class DialogUnlockWord(context: SettingActivity, sKey: String) : BaseDialog(context) {

    /**
     * Callback for a saved unlock word. value is nullable.
     */
    interface SelectListener {
        fun onUnlockWordSaved(key: String, value: String?)
    }


    var clickListener: SelectListener? = null

    var adapter: UnLockRecyclerAdapter? = null

    /**
     * If no view has focus, the window token passed is null.
     */
    fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * Relies on onCreate having already bound the lateinit views and filled keyList and titleMap,
     * because all of them are read here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        textTitle.setText(R.string.title_unlock_word)
        adapter = UnLockRecyclerAdapter(keyList, titleMap)
        adapter?.selectedKey = selectedKey

        // Vertical scrolling is turned off so the short option list stays fixed inside the dialog.
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(CustomDividerItemDecoration(context))


        recyclerView.adapter = adapter
        // A listener must be set even though it is empty, because the adapter ignores row clicks
        // while its listener is null.
        adapter?.setOnItemClickListener(object : UnLockRecyclerAdapter.OnItemClickListener {
        })

        // Both buttons share one listener class, told apart by the second argument: 0 for cancel,
        // 1 for done.
        textCancel.setOnClickListener(UnlockWordClickListener(this, 0))
        textDone.setOnClickListener(UnlockWordClickListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_setting_unlock)
        textTitle = findViewById(R.id.text_title)!!
        recyclerView = findViewById(R.id.recyclerView)!!
        textCancel = findViewById(R.id.text_cancel)!!
        textDone = findViewById(R.id.text_done)!!
        // Pair each unlock word key with its localized title
        val arrKey = arrayOf("happy", "edit")
        val arrTitle = context.resources.getStringArray(R.array.titles_unlock_word)
        var i = INITIAL_INDEX
        val length = arrTitle.size
        while (i < length) {
            keyList.add(arrKey[i])
            titleMap[arrKey[i]] = arrTitle[i]
            i++
        }
    }


    companion object {
        const val INITIAL_INDEX = 0
    }


    lateinit var textTitle: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var textCancel: TextView
    lateinit var textDone: TextView
    private val selectedKey: String = sKey
    private val keyList = ArrayList<String>()
    private val titleMap = HashMap<String, String>()
}
