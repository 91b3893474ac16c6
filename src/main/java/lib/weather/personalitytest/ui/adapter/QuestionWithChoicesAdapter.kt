/*
 * Feeds a paged list of question wrappers to a RecyclerView, mapping each wrapper subtype to its
 * own view type, layout binding and holder. Each content row hosts a nested ChoiceAdapter list. A
 * tap there goes through the holder's stored item and callback, then out to onClickOption together
 * with its question. The StickyHeaderAdapter methods treat Page items as headers, search back from
 * a position to the Page above it, and bind a separate holder for the pinned copy.
 */
package lib.weather.personalitytest.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lib.weather.databinding.ItemQuestionWithChoicesBinding
import lib.weather.databinding.ItemQuestionWithChoicesHeaderBinding
import lib.weather.databinding.ItemQuestionWithChoicesNextButtonBinding
import lib.weather.databinding.ItemQuestionWithChoicesPageBinding
import lib.weather.personalitytest.data.Choice
import lib.weather.personalitytest.data.Question
import lib.weather.personalitytest.data.QuestionWithChoicesWrapper
import lib.weather.personalitytest.utils.StickyHeaderAdapter

/**
 * One page of a multiple-choice test: the description header, the page indicator (kept on top as
 * a sticky header), the questions with their choices and the next/submit button.
 */
class QuestionWithChoicesAdapter(
    private val onClickSubmit: () -> Unit,
    private val onClickOption: (Question, Choice) -> Unit,
) : PagingDataAdapter<QuestionWithChoicesWrapper, RecyclerView.ViewHolder>(DiffCallback()),
    StickyHeaderAdapter {

    /**
     * The nested choice lists share one pool, so choice rows are recycled across questions.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Content items count as the same row when their question ids match. Every other pair matches
     * on class alone, so a changed Header or Page is rebound in place rather than moved.
     * areContentsTheSame compares with equals.
     */
    class DiffCallback : DiffUtil.ItemCallback<QuestionWithChoicesWrapper>() {
        override fun areItemsTheSame(oldItem: QuestionWithChoicesWrapper, newItem: QuestionWithChoicesWrapper): Boolean =
            when {
                oldItem is QuestionWithChoicesWrapper.Content && newItem is QuestionWithChoicesWrapper.Content ->
                    oldItem.questionWithChoices.question.id == newItem.questionWithChoices.question.id
                else -> oldItem::class == newItem::class
            }

        override fun areContentsTheSame(oldItem: QuestionWithChoicesWrapper, newItem: QuestionWithChoicesWrapper): Boolean =
            oldItem == newItem
    }

    /**
     * A null item, which PagingDataAdapter returns for a placeholder, falls to the else branch and
     * so also gets the content type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is QuestionWithChoicesWrapper.Header -> VIEW_TYPE_HEADER
        is QuestionWithChoicesWrapper.Page -> VIEW_TYPE_PAGE
        is QuestionWithChoicesWrapper.Next -> VIEW_TYPE_NEXT
        else -> VIEW_TYPE_CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(ItemQuestionWithChoicesHeaderBinding.inflate(inflater, parent, false))
            VIEW_TYPE_PAGE -> PageViewHolder(ItemQuestionWithChoicesPageBinding.inflate(inflater, parent, false))
            VIEW_TYPE_NEXT -> NextViewHolder(ItemQuestionWithChoicesNextButtonBinding.inflate(inflater, parent, false))
            else -> ContentViewHolder(ItemQuestionWithChoicesBinding.inflate(inflater, parent, false), recycledViewPool)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A placeholder leaves the holder unbound. The casts below hold because getItemViewType
        // gives each wrapper subtype its own holder type.
        val item = getItem(position) ?: return
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as QuestionWithChoicesWrapper.Header)
            is PageViewHolder -> holder.bind(item as QuestionWithChoicesWrapper.Page)
            is NextViewHolder -> holder.bind(item as QuestionWithChoicesWrapper.Next, onClickSubmit)
            is ContentViewHolder -> holder.bind(item as QuestionWithChoicesWrapper.Content, onClickOption)
        }
    }

    /**
     * peek reads the item without reporting an access to the pager, so header checks during
     * drawing never trigger a page load. Positions outside the list return false.
     */
    override fun isHeader(itemPosition: Int): Boolean =
        itemPosition in 0 until itemCount && peek(itemPosition) is QuestionWithChoicesWrapper.Page

    /**
     * Clamps to the last index, then walks back to the nearest Page. With Header, Page, Content,
     * Content at positions 0 to 3, position 3 checks 3, 2 and 1 and returns 1. Position 0 finds no
     * Page and returns NO_POSITION, as does an empty list, where the walk starts at -1.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var position = minOf(itemPosition, itemCount - 1)
        while (position >= 0) {
            if (isHeader(position)) return position
            position--
        }
        return RecyclerView.NO_POSITION
    }

    override fun getHeaderViewType(headerPosition: Int): Int = VIEW_TYPE_PAGE

    /**
     * The pinned header gets its own holder, separate from the rows the list recycles.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): RecyclerView.ViewHolder =
        PageViewHolder(ItemQuestionWithChoicesPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerPosition: Int) {
        // If the position no longer holds a Page, the header view keeps its previous binding.
        val page = peek(headerPosition) as? QuestionWithChoicesWrapper.Page ?: return
        (viewHolder as? PageViewHolder)?.bind(page)
    }

    class HeaderViewHolder(private val binding: ItemQuestionWithChoicesHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QuestionWithChoicesWrapper.Header) {
            binding.description = item.description
            // Applies the binding now rather than on the next frame, so the row is measured with
            // this item's data.
            binding.executePendingBindings()
        }
    }

    class PageViewHolder(private val binding: ItemQuestionWithChoicesPageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QuestionWithChoicesWrapper.Page) {
            binding.page = item
            binding.executePendingBindings()
        }
    }

    class NextViewHolder(private val binding: ItemQuestionWithChoicesNextButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QuestionWithChoicesWrapper.Next, onClickSubmit: () -> Unit) {
            binding.next = item
            binding.onClickItem = onClickSubmit
            binding.executePendingBindings()
        }
    }

    class ContentViewHolder(
        private val binding: ItemQuestionWithChoicesBinding,
        recycledViewPool: RecyclerView.RecycledViewPool,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The holder keeps the latest item and callback, so the single ChoiceAdapter made per
         * holder sends taps to whichever question is bound at the moment.
         */
        private var content: QuestionWithChoicesWrapper.Content? = null
        private var onClickOption: ((Question, Choice) -> Unit)? = null

        /**
         * Taps before the first bind, when no item or callback is stored yet, are dropped.
         */
        private val choiceAdapter = ChoiceAdapter { choice ->
            val current = content ?: return@ChoiceAdapter
            onClickOption?.let { onChoiceSelected(it, current, choice) }
        }

        /**
         * The shared pool and the choice adapter are set once per holder, not on every bind.
         */
        init {
            binding.recycledViewPool = recycledViewPool
            binding.choiceAdapter = choiceAdapter
        }

        fun bind(item: QuestionWithChoicesWrapper.Content, onClickOption: (Question, Choice) -> Unit) {
            content = item
            this.onClickOption = onClickOption
            val question = item.questionWithChoices.question
            binding.questionWithChoices = item.questionWithChoices
            // Each entry is copied into a fresh Choice that carries the question's type (0 when
            // null), its label (empty when null) and its current selection flag, then handed to
            // the nested list.
            choiceAdapter.submitList(item.questionWithChoices.choices.map { problem ->
                Choice(
                    id = problem.id,
                    questionType = question.type ?: 0,
                    questionId = problem.questionId,
                    label = problem.label ?: "",
                    score = problem.score,
                    pos = problem.pos,
                    selected = problem.isSelected,
                )
            })
            binding.executePendingBindings()
        }

        companion object {
            /**
             * A choice tapped in the question's list goes out with its question.
             */
            fun onChoiceSelected(
                onClickOption: (Question, Choice) -> Unit,
                content: QuestionWithChoicesWrapper.Content,
                choice: Choice,
            ) {
                onClickOption(content.questionWithChoices.question, choice)
            }
        }
    }

    /**
     * These values must stay distinct. getHeaderViewType reports VIEW_TYPE_PAGE, so the pinned
     * copy uses the same layout as a Page row.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_PAGE = 1
        const val VIEW_TYPE_CONTENT = 2
        const val VIEW_TYPE_NEXT = 3
    }
}
