package lib.weather.talk.setting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import lib.weather.databinding.LayoutCharacterCheckItemBinding
import lib.weather.databinding.LayoutSelectWeatherCharacterBinding
import lib.weather.talk.data.model.UserWeatherTalkSetting

/**
 * Lets the user choose which weather characters may talk. One row per category
 * (layout_character_check_item, bound to the view model); a tap toggles it, "all" toggles every
 * row. The last enabled character cannot be turned off (the view model refuses and this sheet
 * shows its message). Closing with none enabled puts the first choice back; closing after a switch
 * sets the result REQUEST_KEY for the host.
 */
@AndroidEntryPoint
class SelectWeatherCharacterBottomSheet : Hilt_SelectWeatherCharacterBottomSheet() {

    private var _binding: LayoutSelectWeatherCharacterBinding? = null
    private val binding get() = _binding!!

    private val viewModel: SelectWeatherCharacterViewModel by viewModels()

    private val adapter = object : ListAdapter<UserWeatherTalkSetting, ItemHolder>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder = createViewHolder(viewType, parent)

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.binding.vm = viewModel
            holder.binding.data = getItemLayout(getItem(position))
            holder.binding.executePendingBindings()
        }
    }

    class ItemHolder(val binding: LayoutCharacterCheckItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutSelectWeatherCharacterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcCharacter.adapter = adapter
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.fieldCheckboxAll.setOnClickListener { viewModel.toggleItems() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.allTalkCategories.collect { items ->
                        adapter.submitList(items)
                        val enabled = items.count { it.enable == true }
                        binding.textSelCount.text = "$enabled/${items.size}"
                        binding.imgCheckboxAll.isSelected = items.isNotEmpty() && enabled == items.size
                    }
                }
                launch {
                    viewModel.errorMessage.collect { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /** The row data for a setting (the setting itself). */
    fun getItemLayout(item: UserWeatherTalkSetting): UserWeatherTalkSetting = item

    fun createViewHolder(viewType: Int, parent: ViewGroup): ItemHolder =
        ItemHolder(LayoutCharacterCheckItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.resetIfNeeded()
        // A character was switched: the host draws its talk again from the ones left on.
        if (viewModel.hasUserClickedItem.value) setFragmentResult(REQUEST_KEY, Bundle())
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** The fragment result key under which a closed sheet tells its host that the choice changed. */
        const val REQUEST_KEY = "SelectWeatherCharacterBottomSheet"

        private val DIFF = object : DiffUtil.ItemCallback<UserWeatherTalkSetting>() {
            override fun areItemsTheSame(oldItem: UserWeatherTalkSetting, newItem: UserWeatherTalkSetting) =
                oldItem.categoryId == newItem.categoryId

            override fun areContentsTheSame(oldItem: UserWeatherTalkSetting, newItem: UserWeatherTalkSetting) =
                oldItem == newItem
        }
    }
}
