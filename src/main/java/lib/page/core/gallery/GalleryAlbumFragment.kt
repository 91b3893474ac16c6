/*
 * Shows the albums from the activity-scoped gallery view model in a list, leaving out albums whose
 * id converts to zero. A second collector watches the selected galleries and reserves
 * shortcut-height space at the top of the banner or list. It also scrolls to the top when the
 * first selection is one of the first three albums' cover url. The partial-access banner's
 * visibility is recomputed from the device's media access scope on every resume.
 */
package lib.page.core.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.page.core.BaseFragment
import lib.page.core.R
import lib.page.core.databinding.LayoutGalleryPhotoBinding
import lib.page.core.util.CLog
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.MediaAccessScope
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.mediaAccessScope

class GalleryAlbumFragment : BaseFragment() {
    var _binding: LayoutGalleryPhotoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    val binding: LayoutGalleryPhotoBinding get() = _binding!!
    /**
     * Scoped to the host activity, so its other fragments share this instance; the factory runs
     * only when none exists yet.
     */
    val viewModel: GalleryViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GalleryViewModel(GalleryRepository()) as T
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        CLog.d("onCreateView")
        _binding = LayoutGalleryPhotoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GeneralAdapter<AlbumItem>(
            object : DiffUtil.ItemCallback<AlbumItem>() {
                // Items are matched by equality, while contents are compared by their toString
                // text.
                override fun areItemsTheSame(oldItem: AlbumItem, newItem: AlbumItem): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: AlbumItem, newItem: AlbumItem): Boolean =
                    oldItem.toString() == newItem.toString()
            },
            { viewType, parent -> GeneralViewHolder.create(parent, viewType, viewModel) },
            { R.layout.layout_album_item }
        )
        lifecycleScope.launch {
            // Albums whose albumId converts to 0 are filtered out before the list reaches the
            // adapter.
            viewModel.albums.collectLatest { list ->
                adapter.submitList(list.filterIndexed { _, item -> item.albumId.toInt() != 0 })
            }
        }
        binding.rcView.adapter = adapter

        lifecycleScope.launch {
            // A zero top padding on the banner is the test for adding space: it goes on the banner
            // when visible, otherwise on the list, and an empty selection clears both.
            viewModel.selectedGalleries.collect { galleries ->
                if (galleries.isEmpty()) {
                    binding.partialAccess.setPadding(0, 0, 0, 0)
                    binding.rcView.setPadding(0, 0, 0, 0)
                } else if (binding.partialAccess.paddingTop == 0) {
                    if (binding.partialAccess.visibility == View.VISIBLE) {
                        binding.partialAccess.setPadding(0, resources.getDimensionPixelOffset(R.dimen.size_gallery_shortcut), 0, 0)
                    } else {
                        binding.rcView.setPadding(0, resources.getDimensionPixelOffset(R.dimen.size_gallery_shortcut), 0, 0)
                    }

                    // getOrNull lets lists with fewer than three albums skip the missing positions
                    // instead of throwing.
                    galleries.firstOrNull()?.let { first ->
                        if (first.url == adapter.currentList.getOrNull(0)?.representUrl) {
                            binding.rcView.smoothScrollToPosition(0)
                        } else if (first.url == adapter.currentList.getOrNull(1)?.representUrl) {
                            binding.rcView.smoothScrollToPosition(0)
                        } else if (first.url == adapter.currentList.getOrNull(2)?.representUrl) {
                            binding.rcView.smoothScrollToPosition(0)
                        }
                    }
                }
                // Rebinds every row after each selection change, whichever branch ran.
                adapter.notifyDataSetChanged()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again each time the view reaches RESUMED, so a media access change
            // made while away shows on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.partialAccess.isVisible = requireContext().mediaAccessScope == MediaAccessScope.Partial
            }
        }

        // Clicks on the partial-access banner are consumed without further action
        binding.partialAccess.onThrottleClick { }
    }
}
