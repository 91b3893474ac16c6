/*
 * Binds the unlock-word options to dialog rows and tracks which one is selected. The "happy" row
 * shows a lock icon, and the other rows show their mapped title. The selected row gets a check
 * mark and a tinted background. If the selected row is "edit", it also shows an input box
 * prefilled with any custom word kept in mOldData. Clicking a row changes mSelectedKey and rebinds
 * every row, but only once a listener has been set.
 */
package lib.weather.setting.lockscreen.unlock

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.EventLogger
import lib.weather.R
import lib.weather.setting.SettingDataManager

class UnLockRecyclerAdapter(
    private val itemList: List<String>,
    private val mMap: Map<String, String>
) : RecyclerView.Adapter<UnLockRecyclerAdapter.ViewHolder>() {


    private var mListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    /**
     * Marker interface with no methods; setting any instance of it is what enables row clicks.
     */
    interface OnItemClickListener


    /**
     * Looks up all row views once per holder, and each lookup is forced non-null, so every id must
     * exist in the item layout.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerItem: ConstraintLayout = itemView.findViewById(R.id.off_app_recycler_item)!!
        val textContent: TextView = itemView.findViewById(R.id.text_content)!!
        val imgCheck: ImageView = itemView.findViewById(R.id.img_check)!!
        val imgIconPreview: ImageView = itemView.findViewById(R.id.img_icon_preview)!!
        val editUserInput: EditText = itemView.findViewById(R.id.edit_user_input)!!
    }


    /**
     * The setter does not store its argument as the selection. A value other than "edit" or
     * "happy" is kept as the custom word, and the selection is then taken from the stored setting.
     * For example, setting "hello" makes mOldData "hello", and the selection becomes "edit" unless
     * the stored word is "happy".
     */
    var selectedKey: String
        get() = mSelectedKey
        set(mKey) {
            if ( mKey != "edit" && mKey != "happy" ) {
                mOldData = mKey
            }
            mSelectedKey = loadUnlockWord()
        }

    /**
     * Null when the selection has no entry in the map, such as the initial empty key.
     */
    val selectedTitle: String?
        get() = mMap[mSelectedKey]

    private var mSelectedKey = ""

    private var mOldData = ""

    /**
     * Collapses any stored word to one of the two row keys: only the exact word "happy" maps to
     * "happy", and everything else maps to "edit".
     */
    private fun loadUnlockWord(): String {
        return if (SettingDataManager.unlockWordOrDefault != "happy") "edit" else "happy"
    }

    override fun getItemCount(): Int {
        return itemList.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val key = itemList[position]
        if (!TextUtils.isEmpty(key)) {
            if (key == "happy")
            {
                holder.textContent.visibility = View.GONE
                holder.imgIconPreview.visibility = View.VISIBLE
                holder.imgIconPreview.setImageResource(R.drawable.ic_lock)
            }
            else {
                holder.textContent.visibility = View.VISIBLE
                holder.imgIconPreview.visibility = View.GONE
                holder.textContent.text = mMap[key]
            }
            // Recycled holders keep earlier state, so both branches below reset the check, the
            // input box and the background.
            if (key.compareTo(selectedKey) == 0) {
                holder.imgCheck.visibility = View.VISIBLE
                if (selectedKey.contentEquals("edit")) {
                    holder.editUserInput.visibility = View.VISIBLE
                    if (mOldData != "") {
                        holder.editUserInput.setText(mOldData)
                    }
                } else {
                    holder.editUserInput.visibility = View.GONE
                }

                // When the input box is visible, the title's bottom constraint is cleared so the
                // title no longer pins to the row's bottom. Otherwise the title is pinned to the
                // parent's bottom.
                val constraintSet = ConstraintSet()
                constraintSet.clone(holder.recyclerItem)
                if (holder.editUserInput.visibility == View.VISIBLE) {
                    constraintSet.clear(holder.textContent.id, ConstraintSet.BOTTOM)
                } else {
                    constraintSet.connect(
                        holder.textContent.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }
                constraintSet.applyTo(holder.recyclerItem)
                holder.recyclerItem.setBackgroundColor(Color.parseColor("#66dddde9"))
            } else {
                holder.imgCheck.visibility = View.GONE
                holder.editUserInput.visibility = View.GONE
                holder.recyclerItem.setBackgroundColor(Color.parseColor("#ffffff"))
            }
        }
        // The listener captures the bind-time position. The input visibility set here is
        // overwritten by the full rebind that notifyDataSetChanged triggers.
        holder.recyclerItem.setOnClickListener {
            if (mListener != null) {
                mSelectedKey = itemList[position]
                // The event name ends with the clicked key, for example
                // click_setting_unlock_word_edit.
                EventLogger.sendEventLog("click_setting_unlock_word_$mSelectedKey")
                if (mSelectedKey != "happy" && mSelectedKey != "happy") {
                    holder.editUserInput.visibility = View.VISIBLE
                } else {
                    holder.editUserInput.visibility = View.GONE
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Every row uses the same layout and view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(itemView)
    }


}
