/*
 * Binds keys to rows that show each key's title from the map. The selected key's row gets a check
 * and a tinted background. The selection starts from setSelectedKey and changes when a row is
 * clicked, after which every row is rebound; selectedKey and selectedTitle expose the current
 * choice.
 */
package lib.weather.setting.lockscreen.off

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.EventLogger
import lib.weather.R
import lib.weather.delivery.UserDBHelper
import lib.weather.setting.SettingDataManager

class OffAppRecyclerAdapter(private val itemList: List<String>, private val mMap: Map<String, String>) :
    RecyclerView.Adapter<OffAppRecyclerAdapter.ViewHolder>() {

    private var mListener: OnItemClickListener? = null
    private var mSelectedKey = ""

    interface OnItemClickListener

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val offAppRecyclerItem: ConstraintLayout
        val text_content: TextView
        val img_check: ImageView

        init {
            offAppRecyclerItem = itemView.findViewById(R.id.off_app_recycler_item)!!
            text_content = itemView.findViewById(R.id.text_content)!!
            img_check = itemView.findViewById(R.id.img_check)!!
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val `val` = itemList[position]
        if (!TextUtils.isEmpty(`val`)) {
            holder.text_content.text = mMap[`val`]

            // compareTo returning 0 means the strings are equal, so with mSelectedKey "60" only
            // the "60" row is checked.
            if (`val`.compareTo(mSelectedKey) == 0) {
                holder.img_check.visibility = View.VISIBLE
                holder.offAppRecyclerItem.setBackgroundColor(Color.parseColor("#66dddde9"))
            } else {
                holder.img_check.visibility = View.GONE
                holder.offAppRecyclerItem.setBackgroundColor(Color.parseColor("#ffffff"))
            }
        }
        // Clicks do nothing until setOnItemClickListener has been called. mListener is only tested
        // for null and is never called.
        holder.offAppRecyclerItem.setOnClickListener {
            if (mListener != null) {
                mSelectedKey = itemList[position]

                EventLogger.sendEventLog("click_setting_off_app_" + mSelectedKey)

                // Rebinding every row is what clears the check from the old row and draws it on
                // the new one.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    /**
     * "0", "repeat_10", "repeat_30" and any key in itemList pass through. Any other stored value gives "".
     */
    private fun loadOffAppTimeout(): String {
        // For example, a stored "60" is in itemList and is returned. A stored "repeat_30" is
        // returned too, but it matches no row, so nothing is checked and selectedTitle is null.
        val db: UserDBHelper = SettingDataManager.dbHelper
        val value = SettingDataManager.offAppValue

        var timeout = ""
        if (value.contentEquals("0")) {
            timeout = "0"
        } else if (value.contentEquals("repeat_10")) {
            timeout = "repeat_10"
        } else if (value.contentEquals("repeat_30")) {
            timeout = "repeat_30"
        } else if (itemList.contains(value)) {
            timeout = value
        }
        return timeout
    }

    val selectedKey: String
        get() = mSelectedKey

    val selectedTitle: String?
        get() = mMap[mSelectedKey]

    /**
     * An empty key falls back to the stored setting. No rows are rebound here, so a call made
     * after binding does not show on screen.
     */
    fun setSelectedKey(mKey: String) {
        if (TextUtils.isEmpty(mKey)) {
            this.mSelectedKey = loadOffAppTimeout()
        } else {
            this.mSelectedKey = mKey
        }
    }
}
