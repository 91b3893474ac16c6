/*
 * Shows a paged grid of images for the album chosen in an activity-scoped view model, and keeps
 * the grid in step with selection and media access changes. Each new album id is switched to the
 * repository's paged image flow, cached in the view model's scope and submitted to the adapter. A
 * refresh event from the view model reloads that data. The selection list sets top padding on
 * either the partial-access banner or the grid. The banner is visible only while access is
 * partial, checked again on every resume.
 */
package lib.page.core.gallery

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.BaseFragment
import lib.page.core.R
import lib.page.core.databinding.LayoutGalleryPhotoBinding
import lib.page.core.util.CLog
import lib.page.core.util.CameraPreviewActivity
import lib.page.core.util.MediaAccessScope
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.mediaAccessScope

class GalleryPhotoFragment : BaseFragment() {

	/**
	 * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
	 * that window.
	 */
	var _binding: LayoutGalleryPhotoBinding? = null
	val binding: LayoutGalleryPhotoBinding get() = _binding!!

	/**
	 * Scoped to the activity, so fragments of that activity share one selection list, album id and
	 * event flow. The factory runs, with a new GalleryRepository, only when the activity holds no
	 * instance yet.
	 */
	val viewModel: GalleryViewModel by activityViewModels {
		object : ViewModelProvider.Factory {
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				@Suppress("UNCHECKED_CAST")
				return GalleryViewModel(GalleryRepository()) as T
			}
		}
	}

	val adapter: GalleryPagingDataAdapter by lazy { GalleryPagingDataAdapter(viewModel) }

	/**
	 * Registered when the fragment is constructed, before it starts. Albums are fetched again only
	 * when the camera screen returns RESULT_OK with a non-null result intent.
	 */
	val activityCameraResultLaunch: ActivityResultLauncher<Intent> =
		registerForActivityResult(
			ActivityResultContracts.StartActivityForResult()
		) { result: ActivityResult ->
			val data: Intent? = result.data
			if (result.resultCode == Activity.RESULT_OK && data != null) {
				viewModel.fetchAlbums(requireContext())

				val url = data.getStringExtra("data_url")
			}
		}

	fun launchCamera() {
		val intent = Intent(activity, CameraPreviewActivity::class.java)
		activityCameraResultLaunch.launch(intent)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		CLog.d("onCreateView")
		_binding = LayoutGalleryPhotoBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = this.viewLifecycleOwner
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	@SuppressLint
	@Override
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// flatMapLatest cancels the previous album's paging flow whenever albumId emits, so only
		// the newest album feeds the adapter. cachedIn ties the loaded pages to the view model's
		// scope rather than this view's.
		viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, _ ->

		}) {
			viewModel.albumId.flatMapLatest { albunId ->
				viewModel.repository.getPagedImages(requireContext(), albunId, viewModel.handler)
			}
				.catch {
				}
				.cachedIn(scope = viewModel.viewModelScope)
				.flowOn(Dispatchers.IO)
				.collectLatest { pagedData ->
					adapter.submitData(pagedData)
				}
		}

		viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, _ ->

		}) {
			// Only RefreshPagingEvent is acted on here, and any other event falls through
			// unchanged. flowWithLifecycle pauses collection while the view is below STARTED.
			viewModel.eventFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).flowOn(Dispatchers.Default)
				.collect { event ->
					when (event) {
						GalleryViewModel.StateEventFlow.RefreshPagingEvent -> {
							adapter.refresh()
						}

						else -> {
						}
					}
				}
		}

		binding.rcView.adapter = adapter
		binding.rcView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				recyclerView.canScrollVertically(1)
			}

			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				val onScrolloffset = recyclerView.computeVerticalScrollOffset()
				val size = recyclerView.computeVerticalScrollExtent()
				val r = recyclerView.computeVerticalScrollRange()
			}
		})
		(binding.rcView.layoutManager as GridLayoutManager).spanCount


		lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->

		}) {
			viewModel.selectedGalleries.collect { list ->
				if (list.isEmpty()) {
					binding.partialAccess.setPadding(0, 0, 0, 0)
					binding.rcView.setPadding(0, 0, 0, 0)
				} else {
					// The offset goes to the banner when it is visible, otherwise to the grid.
					// Either way it leaves room equal to size_gallery_shortcut above the content.
					if (binding.rcView.paddingTop == 0) {
						if (binding.partialAccess.visibility == View.VISIBLE) {
							binding.partialAccess.setPadding(
								0,
								resources.getDimensionPixelOffset(R.dimen.size_gallery_shortcut),
								0,
								0
							)
						} else {
							binding.rcView.setPadding(
								0,
								resources.getDimensionPixelOffset(R.dimen.size_gallery_shortcut),
								0,
								0
							)
						}

						// Scroll back to the top when the newest selection is among the first items
						list.firstOrNull()?.let { media ->
							val items = adapter.snapshot()
							// Compares the first selected item's url with entries 0 to 2 of the
							// adapter snapshot. For example, a match at index 2 scrolls back to
							// position 0, while a match at index 3 leaves the scroll position
							// alone.
							if (media.url == items.getOrNull(0) || media.url == items.getOrNull(
									1
								) || media.url == items.getOrNull(2)
							) {
								binding.rcView.smoothScrollToPosition(0)
							}
						}
					}
				}

				// Rebinds every item after each emission, whether the list is empty or not, so
				// cells redraw against the current selection.
				adapter.notifyDataSetChanged()
			}
		}

		viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->

		}) {
			// Re-reads the access scope each time the view reaches RESUMED, so an access change
			// made elsewhere while the view was paused shows on return.
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
				val scope = requireContext().mediaAccessScope
				binding.partialAccess.visibility =
					if (scope == MediaAccessScope.Partial) View.VISIBLE else View.GONE
			}
		}

		binding.partialAccess.onThrottleClick {
		}
	}
}
