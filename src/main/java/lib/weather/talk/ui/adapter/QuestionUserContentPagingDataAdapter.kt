/*
 * Shows a paged list of user questions mixed with separator rows, driven by PagingDataAdapter and
 * the nested comparator. Each position's view type comes from the item's subtype, or PlaceHolder
 * when that position's data isn't loaded yet, and onCreateViewHolder turns the type back into a
 * matching holder. Full binds go through the two-argument onBindViewHolder. When the comparator
 * returns a payload, the payload overload updates only the bookmark icon or the separator's data.
 * The delete and item-click callbacks from the constructor are passed into every content holder.
 */
package lib.weather.talk.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lib.weather.R
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.databinding.ItemQuestionUserContentBinding
import lib.weather.databinding.ItemQuestionUserContentSeparatorBinding
import lib.weather.talk.data.model.QuestionUserContentWithStyle

/**
 * showCharacter is passed unchanged to each content row's binding on every full bind.
 */
class QuestionUserContentPagingDataAdapter(
    private val showCharacter: Boolean = true,
    private val onClickDelete: (QuestionUserContent) -> Unit, private val onClickItem: (QuestionUserContentWithStyle.Content) -> Unit
) :
    PagingDataAdapter<QuestionUserContentWithStyle, RecyclerView.ViewHolder>(
        QuestionUserContentWithStyleComparator()
    ) {

    /**
     * Ordinals are used as the RecyclerView view type, so reordering these constants changes the
     * ints produced, and onCreateViewHolder decodes them with the same order.
     */
    enum class ViewType {
        Content, Separator, PlaceHolder
    }

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a position that is counted but not yet loaded, which gets the
        // placeholder layout.
        val item = getItem(position) ?: return ViewType.PlaceHolder.ordinal
        val type = when (item) {
            is QuestionUserContentWithStyle.Separator -> ViewType.Separator
            is QuestionUserContentWithStyle.Content -> ViewType.Content
        }
        return type.ordinal
    }

    /**
     * Partial-update path: a null item or an empty payload list falls back to the full bind. A
     * non-empty list arrives only when getChangePayload returned non-null, and then only what
     * changed is refreshed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position) ?: return onBindViewHolder(holder, position)
        when (item) {
            is QuestionUserContentWithStyle.Content -> {
                if (payloads.isEmpty()) {
                    return onBindViewHolder(holder, position)
                }
                (holder as ContentViewHolder).binding.imageView4.visibility = if (item.questionUserContent.isBookmarked == true) {
                    if (item.questionUserContent.dataEnable) View.VISIBLE else View.INVISIBLE
                } else {
                    View.GONE
                }
            }

            is QuestionUserContentWithStyle.Separator -> {
                if (payloads.isEmpty()) {
                    return onBindViewHolder(holder, position)
                }
                (holder as SeparatorViewHolder).binding.apply {
                    setQuestionUserContentWithStyle(item)
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal from getItemViewType, so for example 1 maps back to Separator.
        val type = ViewType.values()[viewType]
        return when (type) {
            ViewType.Separator -> {
                val binding = ItemQuestionUserContentSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SeparatorViewHolder(binding)
            }

            ViewType.Content -> {
                val binding = ItemQuestionUserContentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ContentViewHolder(binding, onClickDelete, onClickItem)
            }

            // Placeholders reuse the content row layout but get a holder with no callbacks.
            ViewType.PlaceHolder -> {
                val binding = ItemQuestionUserContentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PlaceHolderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only a null item gets the PlaceHolder view type, so the holder here is expected to be a
        // PlaceHolderViewHolder. The casts below likewise depend on getItemViewType having chosen
        // the holder's type.
        val item = getItem(position) ?: return (holder as PlaceHolderViewHolder).bind()
        when (item) {
            is QuestionUserContentWithStyle.Separator -> {
                (holder as SeparatorViewHolder).bind(item)
            }

            is QuestionUserContentWithStyle.Content -> {
                (holder as ContentViewHolder).bind(showCharacter, item)

            }
        }
    }

    class PlaceHolderViewHolder(val binding: ItemQuestionUserContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.apply {
                // Only the question text is reset; other views keep whatever the inflated layout
                // gives them.
                question.text = ""
                executePendingBindings()
            }
        }
    }

    class ContentViewHolder(
        val binding: ItemQuestionUserContentBinding,
        private val onClickDelete: (QuestionUserContent) -> Unit,
        private val onClickItem: (QuestionUserContentWithStyle.Content) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the item and the callbacks as binding variables, then changes views directly.
         * executePendingBindings applies the bound values now rather than on the next frame.
         */
        fun bind(showCharacter: Boolean, questionUserContentWithStyle: QuestionUserContentWithStyle.Content) {
            binding.apply {
                setQuestionUserContentWithStyle(questionUserContentWithStyle)
                // the holder's listeners (inside apply, the bare names are the binding's own, still null)
                setOnClickDelete(this@ContentViewHolder.onClickDelete)
                setOnClickItem(this@ContentViewHolder.onClickItem)
                setIcDeleteMinus(R.drawable.ic_delete_minus)
                imageView4.visibility = if (questionUserContentWithStyle.questionUserContent.isBookmarked == true) {
                    if (questionUserContentWithStyle.questionUserContent.dataEnable) View.VISIBLE else View.INVISIBLE
                } else {
                    View.GONE
                }

                // When dataEnable is false, the row stays in place but shows the deleted-history
                // string instead of the question.
                question.text = if (questionUserContentWithStyle.questionUserContent.dataEnable) questionUserContentWithStyle.questionUserContent.question else binding.root.context.resources.getText(R.string.ai_history_deleted)
                setShowCharacter(showCharacter)
                executePendingBindings()
            }
        }
    }


    class SeparatorViewHolder(val binding: ItemQuestionUserContentSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(questionUserContentWithStyle: QuestionUserContentWithStyle.Separator) {
            binding.apply {
                setQuestionUserContentWithStyle(questionUserContentWithStyle)
                executePendingBindings()
            }
        }
    }

    /**
     * Compare Item
     */
    class QuestionUserContentWithStyleComparator :
        DiffUtil.ItemCallback<QuestionUserContentWithStyle>() {
        /**
         * Two content rows match by questionId and two separators by showDashedLine. A content row
         * and a separator never match.
         */
        override fun areItemsTheSame(
            oldItem: QuestionUserContentWithStyle,
            newItem: QuestionUserContentWithStyle
        ): Boolean {
            if (oldItem is QuestionUserContentWithStyle.Content && newItem is QuestionUserContentWithStyle.Content) {
                return oldItem.questionUserContent.questionId == newItem.questionUserContent.questionId
            }
            return oldItem is QuestionUserContentWithStyle.Separator && newItem is QuestionUserContentWithStyle.Separator
                    && oldItem.showDashedLine == newItem.showDashedLine
        }

        override fun areContentsTheSame(
            oldItem: QuestionUserContentWithStyle,
            newItem: QuestionUserContentWithStyle
        ): Boolean {
            // Relies on the item types' equals, so any field difference triggers a rebind; the
            // bookmark (edit) flag is outside QuestionUserContent's equals and is compared too.
            return oldItem == newItem && (oldItem as? QuestionUserContentWithStyle.Content)?.questionUserContent?.isBookmarked ==
                (newItem as? QuestionUserContentWithStyle.Content)?.questionUserContent?.isBookmarked
        }

        /**
         * onBindViewHolder only checks whether a payload is present and never reads the string. A
         * null return makes RecyclerView do a full rebind of the changed item.
         */
        override fun getChangePayload(oldItem: QuestionUserContentWithStyle, newItem: QuestionUserContentWithStyle): Any? {
            if (oldItem is QuestionUserContentWithStyle.Content && newItem is QuestionUserContentWithStyle.Content) {
                // For example, isBookmarked changing from false to true on the same questionId
                // gives "isEditMode", so only imageView4's visibility is updated.
                return if (oldItem.questionUserContent.isBookmarked == newItem.questionUserContent.isBookmarked) null else "isEditMode"
            }
            // Separators get a payload only when isEditMode flips, and mixed types return null.
            return if (oldItem !is QuestionUserContentWithStyle.Separator || newItem !is QuestionUserContentWithStyle.Separator
                    || oldItem.isEditMode == newItem.isEditMode
            ) null else "isEditMode"
        }
    }
}
