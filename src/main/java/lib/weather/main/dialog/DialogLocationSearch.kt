/*
 * Shows a search dialog in which the user types a place name, looks it up with the platform
 * Geocoder in the constants' Korean locale, lists up to 10 matching addresses and reports the
 * picked one through onLocationSelected before dismissing. Text changes start a 300 ms debounced
 * coroutine, and the keyboard Search action starts one with no delay. Both go through the shared
 * searchJob field, so starting a search cancels the one before it. The view binding exists only
 * between onCreateView and onDestroyView, and onViewCreated must create the adapter before the
 * text listener can fire.
 */
package lib.weather.main.dialog

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.weather.databinding.DialogLocationSearchBinding
import lib.weather.utils.AppManager

class DialogLocationSearch : BaseCoreDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; searchLocation reads it directly to tell
     * whether the view still exists.
     */
    private var _binding: DialogLocationSearchBinding? = null
    /**
     * Non-null accessor; using it before onCreateView or after onDestroyView throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in setupRecyclerView; the short-query branch of the text watcher uses it, which is
     * why onViewCreated calls setupRecyclerView before setupSearchInput.
     */
    private lateinit var adapter: LocationSearchAdapter
    /**
     * Holds the one pending or running search; it is cancelled on every text change, on a Search
     * action with at least 2 characters, and in onDestroyView.
     */
    private var searchJob: Job? = null

    /**
     * Called once per selection with the coordinates, the short name and the first address line
     * (or an empty string); if nothing is assigned, a selection only logs and dismisses.
     */
    var onLocationSelected: ((latitude: Double, longitude: Double, locationName: String, fullName: String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogLocationSearchBinding.inflate(inflater, container, false)

        // Dims what lies behind the dialog by half and makes the window background transparent, so
        // only the inflated layout draws.
        dialog?.window?.run {
            attributes = attributes.apply {
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dimAmount = 0.5f
            }
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val density = resources.displayMetrics.density
        // Full width and 55% of screen height; on a 2000 px tall screen the dialog is 1100 px
        // high.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            (resources.displayMetrics.heightPixels * 0.55).toInt()
        )
        dialog?.window?.setGravity(Gravity.CENTER)

        setupRecyclerView()
        setupSearchInput()
        setupCloseButton()

        // EditText에 포커스 설정
        binding.editSearch.requestFocus()
        // Together with the focus request above, this opens the soft keyboard as soon as the
        // dialog shows.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    private fun setupCloseButton() {
        binding.btnClose.setOnClickListener {
            EventLogger.sendEventLog("click_location_search_close")
            dismissAllowingStateLoss()
        }
    }

    private fun setupRecyclerView() {
        adapter = LocationSearchAdapter { address ->
            onAddressSelected(address)
        }

        binding.recyclerResults.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter would be the
            // RecyclerView's own property.
            adapter = this@DialogLocationSearch.adapter
        }
    }

    private fun setupSearchInput() {
        // 텍스트 변경 시 자동 검색 (debounce)
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString()?.trim() ?: ""

                // 이전 검색 취소
                searchJob?.cancel()

                // The length is checked after trimming, so "ab" searches while " a " clears the
                // list; because the cancel runs first, cutting the text below 2 characters also
                // stops a pending search.
                if (query.length >= 2) {
                    // 2자 이상 입력했을 때만 검색
                    searchJob = CoroutineScope(Dispatchers.Main).launch {
                        // A new keystroke within these 300 ms cancels the job, so only text left
                        // unchanged for 300 ms reaches the geocoder.
                        delay(300) // 300ms 대기 후 검색
                        searchLocation(query)
                    }
                } else {
                    // 짧으면 결과 초기화
                    adapter.submitList(emptyList())
                    binding.textEmpty.visibility = View.GONE
                    binding.recyclerResults.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Enter 키로 즉시 검색
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                // This path skips the debounce delay; the Search action is consumed (true) even
                // when the query is too short to search.
                val query = binding.editSearch.text?.toString()?.trim() ?: ""
                if (query.length >= 2) {
                    // 이전 검색 취소
                    searchJob?.cancel()
                    searchJob = CoroutineScope(Dispatchers.Main).launch { searchLocation(query) }
                }
                true
            } else false
        }
    }

    private suspend fun searchLocation(query: String) {
        // The blocking geocoder call runs on the IO dispatcher; a null result or any exception
        // becomes an empty list, so a failure shows the same empty message as no match.
        val addresses: List<Address> = withContext(Dispatchers.IO) {
            try {
                val geocoder = Geocoder(requireContext(), AppManager.getConstants().koreanLocale)
                geocoder.getFromLocationName(query, 10) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }

        // 람다가 종료된 후에도 binding이 유효한지 한번 더 확인
        _binding ?: return

        if (addresses.isEmpty()) {
            // adapter.submitList를 먼저 호출하여 화면을 비움
            adapter.submitList(emptyList())
            binding.textEmpty.visibility = View.VISIBLE
            binding.recyclerResults.visibility = View.GONE
        } else {
            // 검색 쿼리를 adapter에 전달
            adapter.searchQuery = query
            adapter.submitList(addresses)
            binding.textEmpty.visibility = View.GONE
            binding.recyclerResults.visibility = View.VISIBLE
        }
    }

    /**
     * The stored searchQuery is not used here; the name falls back to the field's current text,
     * which may differ from the query that produced the list.
     */
    private fun onAddressSelected(address: Address) {
        val query = binding.editSearch.text?.toString()?.trim() ?: ""
        // Uses featureName unless it is null or all digits, such as a house number "12"; an empty
        // featureName also counts as all digits, so it falls back to the typed query too.
        val locationName = address.featureName?.takeIf { !it.all { char -> char.isDigit() } }
            ?: query

        // 로깅:: 위치 선택
        EventLogger.sendEventLog("location_search_select", Bundle().apply {
            putString("location_name", locationName)
            putString("location_full_name", address.getAddressLine(0) ?: "")
            putString("query", query)
        })

        onLocationSelected?.invoke(
            address.latitude,
            address.longitude,
            locationName, // 짧은 이름
            address.getAddressLine(0) ?: "" // 전체 주소
        )

        // Allowing state loss lets the dismiss go ahead even if the host has already saved its
        // state.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // The search scope is not tied to this fragment, so it is cancelled here before the
        // binding it writes to is cleared.
        searchJob?.cancel()
        super.onDestroyView()
        _binding = null
    }

    companion object
}
