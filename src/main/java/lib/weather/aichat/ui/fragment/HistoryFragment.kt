/*
 * Shows the AI chat history list and handles its buttons. When the view is created, it asks the
 * shared view model to load history and then collects the history flow. Each list is turned into
 * HistoryUserContent rows with group-link flags on a background dispatcher, invalid rows are
 * dropped, and the result goes to the adapter on the main thread. Tapping a row waits for the view
 * model's job and then opens the answer screen. The binding only exists between onCreateView and
 * onDestroyView.
 */
package lib.weather.aichat.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.weather.aichat.AiChatNavigator
import lib.weather.aichat.ChatViewmodel
import lib.weather.aichat.data.HistoryUserContent
import lib.weather.aichat.ui.adapter.HistoryAdatper
import lib.weather.aichat.util.BottomMarginItemDecoration
import lib.weather.databinding.FragmentAiHistoryBinding

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * history state.
     */
    private val viewModel by activityViewModels<ChatViewmodel>()

    lateinit var adpater: HistoryAdatper
    var _binding : FragmentAiHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    val binding: FragmentAiHistoryBinding get()  = _binding!!
    
    fun onClickItem(data: HistoryUserContent) {
        EventLogger.sendEventLog("click_gpt_history_item")
        // Uses the view lifecycle scope, so navigation is cancelled if the view is destroyed while
        // the job is still pending.
        viewLifecycleOwner.lifecycleScope.launch {
            val job = viewModel.clickHistoryItem(data)
            job.await()
            try {
                // If the nav controller throws, for example because the current destination has no
                // such action, the activity navigator opens the answer screen instead.
                findNavController().navigate(lib.weather.R.id.action_historyFragment_to_answerFragment)
            } catch(e: Throwable) {
                (activity as? AiChatNavigator)?.callAnswerFragmentDefault()
            }
        }
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAiHistoryBinding.inflate(inflater)
        // A new adapter is built for each view and gets the row click handler as a function
        // reference.
        adpater = HistoryAdatper(viewModel, ::onClickItem)
        val count = activity?.supportFragmentManager?.backStackEntryCount
        CLog.d("DEVLOG", "count -> ${count}")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CLog.d("DEVLOG_0821", "history onDestroyView")
        _binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adpater
        binding.recycler.addItemDecoration(BottomMarginItemDecoration(UiUtil.getPixel(100)))
        //콜렉팅 시작
        viewModel.getHistoryCotentList()
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels work on an older list when a newer one arrives.
            viewModel.history.collectLatest { list ->
                CLog.e("DEVLOG", "hsistory collect")
                withContext(Dispatchers.Default) {
                    // 이전 아이템이 다음 아이템과 연결되지 않았으면 이어서 질문할 수 있다.
                    var canContinue = true
                    // isConnected means the next item has the same groupId. The third argument is
                    // true for the first item and for any item whose previous item is not
                    // connected to it. For groupIds [1,1,2], this gives connected flags
                    // true,false,false and third arguments true,false,true.
                    list.mapIndexed { index, item ->
                        val next = list.getOrNull(index + 1)
                        val isConnected = next != null && item.groupId == next.groupId
                        val prevCanContinue = canContinue
                        canContinue = isConnected.not()
                        HistoryUserContent(item, isConnected, prevCanContinue)
                    }.toMutableList().apply {
                        val array = ArrayList<Int>()
                        //비정상 아이템을 제거한다.
                        var prevItem: HistoryUserContent? = null
                        var prevGroupId = 0
                        forEachIndexed { index, item ->
                            //비정상 아이템이면
                            if (item.data.isDataEnable() == false) {
                                //첫 아이템이거나 전 아이템과 연결되지 않았거나,
                                //연결된 전 아이템도 제거 대상이면 -> 제거 대상
                                if (index != 0 && prevItem?.isConnected == true) {
                                    // An invalid item linked to its previous item is marked only
                                    // if that previous item was already marked. Invalid items that
                                    // are first, or not linked to the previous item, are always
                                    // marked. For A valid, B invalid and linked, C invalid and
                                    // linked, nothing is removed.
                                    if (array.indexOf(index - 1) != -1) {
                                        array.add(index)
                                    }
                                } else {
                                    array.add(index)
                                }
                            }
                            prevItem = item
                            prevGroupId = item.data.groupId
                        }
                        // Indexes are removed from highest to lowest, so each removal does not
                        // shift the indexes still waiting to be removed.
                        array.reversed().forEach {
                            removeAt(it)
                        }

                    }.also {
                        // Adapter and view visibility updates must run on the main thread.
                        withContext(Dispatchers.Main) {
                            adpater.submitList(it)
                            binding.fieldEmpty.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
                            binding.recycler.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                }
            }
        }

        binding.buttonEdit.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_history_edit")
            adpater.changeMode()
            // Rebinds every row so all visible items show the new mode.
            adpater.notifyDataSetChanged()
        }
        binding.btnAdd.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_history_to_question")
            (activity as? AiChatNavigator)?.callQuestionFragment(this)
        }
        binding.buttonClose.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_history_close")
            activity?.supportFragmentManager?.let {
                // Pops the back stack when there is more than one entry. Otherwise it finishes the
                // activity.
                if (it.backStackEntryCount > 1) {
                    activity?.supportFragmentManager?.popBackStack()
                } else {
                    activity?.finish()
                }
            } ?: activity?.finish()
        }
    }
    
    
    
}
