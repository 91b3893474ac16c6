/*
 * RecyclerView adapter for HistoryUserContent entries. AsyncListDiffer compares each newly
 * submitted list off the main thread, and rows are bound through HistoryViewHolder. Every inflated
 * row gets the shared ChatViewmodel as its binding variable. Each bind passes the edit-mode flag
 * and the onClickItem callback down to the holder.
 */
package lib.weather.aichat.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.CLog
import lib.weather.aichat.ChatViewmodel
import lib.weather.aichat.data.HistoryUserContent
import lib.weather.databinding.ItemAiHistoryBinding

class HistoryAdatper(
    val viewModel: ChatViewmodel,
    val onClickItem: (
        HistoryUserContent
    ) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This flag is read only at bind time. changeMode does not notify the adapter, so rows already
     * on screen keep their old mode until they are rebound.
     */
    private var mIsEditMode = false

    private val differCallback = DifferCallback()
    private val asyncListDiffer = AsyncListDiffer(this, differCallback)

    private class DifferCallback : DiffUtil.ItemCallback<HistoryUserContent>() {
        override fun areItemsTheSame(
            oldItem: HistoryUserContent,
            newItem: HistoryUserContent,
        ): Boolean {
            // Items are compared by identity, not equality. A rebuilt list of equal but new
            // objects is therefore treated as every item removed and reinserted.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: HistoryUserContent,
            newItem: HistoryUserContent,
        ): Boolean {
            return oldItem == newItem
        }
    }

    fun changeMode() {
        this.mIsEditMode = !this.mIsEditMode
    }

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    /**
     * The position indexes the differ's current list, which is the list whose changes were last
     * dispatched to this adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val oldPosition = position

        val itemPosition = asyncListDiffer.currentList[oldPosition]
        CLog.d("DEVLOG_0523", " item " + itemPosition.data.question)
        (holder as HistoryViewHolder).bind(itemPosition, mIsEditMode, onClickItem)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val item = ItemAiHistoryBinding.inflate(inflater, parent, false)
        item.vm = viewModel
        return HistoryViewHolder(item)

    }

    /**
     * The list is replaced after an asynchronous diff, and callBack runs once the new list is
     * committed. Submitting the very same list object is ignored apart from running the callback.
     */
    fun submitList(newItemList: List<HistoryUserContent>, callBack: Runnable? = null) {
        asyncListDiffer.submitList(newItemList, callBack)
    }
}
