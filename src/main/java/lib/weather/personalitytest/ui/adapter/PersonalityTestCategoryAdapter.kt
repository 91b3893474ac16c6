/*
 * Shows personality categories in a RecyclerView as rows that carry an icon chosen by category id,
 * and reports taps through the constructor callback. ListAdapter diffs each submitted list with
 * the nested callback. Rows are matched by id and their contents are compared by equality. When
 * only the selected flag changes, the diff emits a payload, and the payload overload of
 * onBindViewHolder updates just the bound item and the selected state. Any other content change
 * reaches the plain onBindViewHolder, which rebinds the whole row, icon and click handler
 * included.
 */
package lib.weather.personalitytest.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.weather.R
import lib.weather.databinding.ItemAiPersonalityTestCategoryBinding
import lib.weather.personalitytest.data.PersonalityCategory

class PersonalityTestCategoryAdapter(
    private val onClickPersonalityTestCategory: (PersonalityCategory) -> Unit
) :
    ListAdapter<PersonalityCategory, PersonalityTestCategoryAdapter.ViewHolder>(
        PersonalityCategoryDiffUtil()
    ) {

    class PersonalityCategoryDiffUtil : DiffUtil.ItemCallback<PersonalityCategory>() {

        companion object {
            /**
             * Payload token for a change in the selected flag; the chip adapter reuses this
             * callback and matches on the same token.
             */
            const val DIFF_REASON_SELECTED = "selected"
        }

        override fun areContentsTheSame(
            oldItem: PersonalityCategory,
            newItem: PersonalityCategory
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: PersonalityCategory,
            newItem: PersonalityCategory
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun getChangePayload(
            oldItem: PersonalityCategory,
            newItem: PersonalityCategory
        ): Any? {
            // A null payload for any other difference, such as other fields changing while
            // selected stays the same, makes RecyclerView do a full rebind instead of a partial
            // one.
            return if (oldItem.selected != newItem.selected) DIFF_REASON_SELECTED
            else null
        }
    }

    class ViewHolder(private val binding: ItemAiPersonalityTestCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            personalityCategory: PersonalityCategory,
            onClickPersonalityTestCategory: (PersonalityCategory) -> Unit
        ) {
            // Ids 1, 2 and 3 get their own icons, and any other id falls back to the destiny icon.
            val icon = ContextCompat.getDrawable(
                binding.root.context, when (personalityCategory.id) {
                    1 -> R.drawable.icon_destiny
                    2 -> R.drawable.icon_dream
                    3 -> R.drawable.icon_mental_care
                    else -> R.drawable.icon_destiny
                }
            )
            // The dp value is converted with the screen density and truncated. For example, a
            // density of 2.75 gives 49.5, which becomes 49 px.
            val size =
                (18 * binding.root.resources.displayMetrics.density).toInt() // 18dp in px
            // setCompoundDrawablesRelative draws with the bounds already on the drawable rather
            // than its intrinsic size, so they must be set here. If getDrawable returns null, the
            // row shows no start icon.
            icon?.setBounds(0, 0, size, size)
            binding.textView26.setCompoundDrawablesRelative(icon, null, null, null)
            binding.category = personalityCategory
            binding.onClickPersonalityTestCategory = onClickPersonalityTestCategory
            // Applies the new variables now, so a recycled row does not briefly show the previous
            // item.
            binding.executePendingBindings()
        }

        /**
         * Runs only for the selected payload. It refreshes the item and the container's selected
         * state but leaves the icon and click handler from the last full bind.
         */
        fun performPartialBinding(personalityCategory: PersonalityCategory) {
            binding.category = personalityCategory
            binding.rootContainer.isSelected = personalityCategory.selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAiPersonalityTestCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind, and the base class routes it to the
        // two-argument overload below.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            getItem(position).let { item ->
                payloads.forEach { payload ->
                    when (payload) {
                        // Payloads other than this token are ignored.
                        PersonalityCategoryDiffUtil.DIFF_REASON_SELECTED -> holder.performPartialBinding(
                            item
                        )
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onClickPersonalityTestCategory)
    }
}
