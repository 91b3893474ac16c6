/*
 * Lets the user pick one of five fixed keys from a non-scrolling list in a full-width dialog.
 * onCreate builds the key list and the key-to-title map from a string array resource.
 * onAttachedToWindow, which runs after it, builds an OffAppRecyclerAdapter over them and starts it
 * at the key passed in. It also wires the cancel and done buttons to OffAppClickListener with
 * codes 0 and 1.
 */
package lib.weather.setting.lockscreen.off

import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.OffAppClickListener
import lib.page.core.ui.BaseDialog
import lib.weather.R
import lib.weather.setting.SettingActivity
import lib.weather.utils.CustomDividerItemDecoration

class DialogOffApp(context: SettingActivity, sKey: String) : BaseDialog(context) {

    private val selectedKey: String = sKey
    var lockScreenListener: SelectListener? = null

    private val itemList: MutableList<String> = ArrayList()
    private val titleMap = HashMap<String, String>()

    lateinit var textTitle: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var textCancel: TextView
    lateinit var textDone: TextView

    var adapter: OffAppRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_setting)

        // The attributes are read, changed and set back so the dialog spans the screen width and
        // is only as tall as its content.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        textTitle = findViewById(R.id.text_title)!!
        recyclerView = findViewById(R.id.recyclerView)!!
        textCancel = findViewById(R.id.text_cancel)!!
        textDone = findViewById(R.id.text_done)!!

        // Keys are paired with titles by index. The string array may therefore hold at most five
        // entries: a sixth would throw here, and fewer entries would drop the last keys.
        val values = arrayOf("0", "10", "60", "180", "today")
        val strings = context.resources.getStringArray(R.array.items_off_app)
        for (i in strings.indices) {
            itemList.add(values[i])
            titleMap[values[i]] = strings[i]
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        textTitle.setText(R.string.title_off_app)

        val context = context

        adapter = OffAppRecyclerAdapter(itemList, titleMap)
        adapter?.setSelectedKey(selectedKey)

        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(
            CustomDividerItemDecoration(context)
        )

        recyclerView.adapter = adapter

        // The adapter moves its selection on a click only once some listener is set, so this empty
        // one turns click selection on.
        adapter?.setOnItemClickListener(object : OffAppRecyclerAdapter.OnItemClickListener {
        })

        textCancel.setOnClickListener(OffAppClickListener(this, 0))
        textDone.setOnClickListener(OffAppClickListener(this, 1))
    }

    interface SelectListener {
        /** The settings screen whose view model stores the choice and whose row shows it. */
        val activity: SettingActivity
    }
}
