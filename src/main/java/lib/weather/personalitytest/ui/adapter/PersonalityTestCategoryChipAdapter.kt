/*
 * Shows the same personality categories as chips and reports taps through the constructor
 * callback. It reuses PersonalityTestCategoryAdapter's diff callback, so rows are matched by id
 * and a selection-only change arrives as the shared selected payload. That payload goes through
 * the payload overload, which toggles the chip's root selected state. Other changes rebind the
 * whole chip through the plain overload. Unlike the category rows, chips get no icon here.
 */
package lib.weather.personalitytest.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.weather.databinding.ItemAiPersonalityTestCategoryChipBinding
import lib.weather.personalitytest.data.PersonalityCategory

class PersonalityTestCategoryChipAdapter(
    private val onClickPersonalityTestCategory: (PersonalityCategory) -> Unit
) :
    ListAdapter<PersonalityCategory, PersonalityTestCategoryChipAdapter.ViewHolder>(
        PersonalityTestCategoryAdapter.PersonalityCategoryDiffUtil()
    ) {

    class ViewHolder(private val binding: ItemAiPersonalityTestCategoryChipBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            personalityCategory: PersonalityCategory,
            onClickPersonalityTestCategory: (PersonalityCategory) -> Unit
        ) {
            binding.category = personalityCategory
            binding.onClickPersonalityTestCategory = onClickPersonalityTestCategory
            binding.executePendingBindings()
        }

        /**
         * Selection is set on the root view itself, while the category adapter sets it on an inner
         * container.
         */
        fun performPartialBinding(personalityCategory: PersonalityCategory) {
            binding.category = personalityCategory
            binding.root.isSelected = personalityCategory.selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAiPersonalityTestCategoryChipBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
            // With no payloads, the base class calls the two-argument overload, which does a full
            // bind.
            super.onBindViewHolder(holder, position, payloads)
        else {
            getItem(position).let { item ->
                payloads.forEach { payload ->
                    when (payload) {
                        // Only the selected token triggers a partial bind, and any other payload
                        // is skipped.
                        PersonalityTestCategoryAdapter.PersonalityCategoryDiffUtil.DIFF_REASON_SELECTED -> holder.performPartialBinding(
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
