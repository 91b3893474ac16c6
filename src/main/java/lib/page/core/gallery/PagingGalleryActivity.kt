/*
 * Shows photo items in a swipeable pager with previous and next buttons, a page counter and
 * per-item selection, and returns the selected URLs when the user backs out. Items arrive either
 * as a serialized PagingItem list in the "list" extra or are built from the "photo_urls" and
 * "selected_urls" string lists. The same list goes to PagingViewModel and to a GeneralAdapter.
 * Later galleryItems updates are resubmitted to that adapter, and the stateFlow values "back" and
 * "click" finish the screen or rebind every page. onBackPressed reads the adapter's current list,
 * so selection must be held on the items that list contains.
 */
package lib.page.core.gallery

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil

import java.lang.reflect.Method

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.databinding.ActivityPagingGalleryBinding
import lib.page.core.gallery.PagingViewModel.PagingItem
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.ViewExtensions
import lib.page.core.util.ViewExtensions.onThrottleClick

class PagingGalleryActivity : BaseActivity2() {
    /**
     * The factory ignores modelClass and always builds a PagingViewModel, which viewModels keeps
     * across configuration changes.
     */
    val viewModel: PagingViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PagingViewModel() as T
        }
    }
    /**
     * Kept as a field so the galleryItems observer and onBackPressed can reach the adapter built
     * in onCreate; while it is null, onBackPressed returns an empty list.
     */
    var adapter: GeneralAdapter<PagingItem>? = null
    lateinit var binding : ActivityPagingGalleryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPagingGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The guide overlay appears on the first ten launches: the stored count, 0 by default,
        // rises by one each time the guide shows, and the guide hides itself after three seconds.
        if(SharedPreferenceManager.getInt(0, "GUIDE_COUNT") < 10) {
            binding.fieldGuide.visibility = View.VISIBLE
            // The delay runs on IO and switches to Main before touching the view; lifecycleScope
            // cancels it if the activity is destroyed first.
            this.lifecycleScope.launch(Dispatchers.IO) {
                delay(3000)
                 withContext(Dispatchers.Main) {
                    binding.fieldGuide.visibility = View.GONE
                }
            }
            SharedPreferenceManager.putInt("GUIDE_COUNT", SharedPreferenceManager.getInt(0, "GUIDE_COUNT") + 1)

        } else {
            binding.fieldGuide.visibility = View.GONE
        }

        binding.fieldGuide.onThrottleClick{
            binding.fieldGuide.visibility = View.GONE
            // Tapping the guide sets the count to 10, so it does not show on later launches.
            SharedPreferenceManager.putInt("GUIDE_COUNT", 10)
        }

        binding.btnRight.onThrottleClick{
            val next = binding.pager.currentItem + 1
            // With no adapter, itemCount counts as 0 and the button does nothing.
            if (next < (binding.pager.adapter?.itemCount?:0)) {
                binding.pager.currentItem = next
                ViewExtensions.increasePageCount("PagingGalleryActivity[next]")
            }
        }

        binding.btnLeft.onThrottleClick{
            val prev = binding.pager.currentItem - 1
            if (prev >= 0) {
                binding.pager.currentItem = prev
                ViewExtensions.increasePageCount("PagingGalleryActivity[prev]")
            }
        }


        val startIndex = intent.getIntExtra("start_index", 0)
        val list:List<PagingItem>

        val editable: Boolean

        val rawList = intent.getSerializableExtra("list")
        if (rawList is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            list = rawList as ArrayList<PagingItem>
            // Editability comes from the first item alone; an empty list counts as editable.
            editable = list.firstOrNull()?.run {
                this.editable
            } ?: true
        } else {
            val selectedUrls = intent.getStringArrayListExtra("photo_urls") ?: arrayListOf()
            val toMutableSet = intent.getStringArrayListExtra("selected_urls")?.toSet() ?: setOf()
            editable = intent.getBooleanExtra("is_editable", true)
            // When editable, a URL is selected if it appears in selected_urls; otherwise selected
            // is null and never counts as chosen. For example, photo_urls [a, b] with
            // selected_urls [b] gives a false and b true.
            list = selectedUrls.map {
                PagingItem(
                    it,
                    if(editable) toMutableSet.contains(it) else null,
                    editable = editable
                )
            }
        }

        // The counter is 1-based, so start_index 0 with 5 items shows "1 / 5"; it always uses this
        // initial list's size.
        binding.textCount.text = "${startIndex + 1} / ${list.size}"

        if (!editable) {
            binding.btnClose.visibility = View.VISIBLE
            binding.btnClose.onThrottleClick {
                finish()
            }
        }

        viewModel.initItems(list)

        val diffCallback = object : DiffUtil.ItemCallback<PagingItem>() {
            override fun areItemsTheSame(oldItem: PagingItem, newItem: PagingItem): Boolean = oldItem == newItem
            // Always false, so each resubmitted item is rebound and selection changes show even
            // when items compare equal.
            override fun areContentsTheSame(oldItem: PagingItem, newItem: PagingItem): Boolean = false
        }


        val adapter = GeneralAdapter<PagingItem>(
            diffCallback,
            { viewType: Int, parent: ViewGroup ->
                GeneralViewHolder.create(parent, viewType, viewModel)
            },
        ) { R.layout.layout_paging_item }
        binding.pager.adapter = adapter
        // The jump to startIndex waits until the list is committed and the pager has laid out, so
        // the position exists in the adapter.
        adapter.submitList(list, Runnable {
            binding.pager.post {
                binding.pager.setCurrentItem(startIndex, false)
            }
        })
        this.adapter = adapter



        binding.pager.setPageTransformer(DepthPageTransformer())
        binding.pager.registerOnPageChangeCallback(object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.textCount.text = "${position + 1} / ${list.size}"
            }
        })


        viewModel.galleryItems.observe(this) {
            CLog.d("gallery Collected")
            // A copy is submitted so the adapter gets a new list instance on each update.
            this@PagingGalleryActivity.adapter?.submitList(it!!.toMutableList()) {}
        }

        this.repeatOnStarted {
        }

        this.repeatOnStarted {
            // collectLatest drops work for an older value when a newer one arrives; "back" takes
            // the same result path as the back key.
            viewModel.stateFlow.collectLatest{
                if(it == "back") {
                    onBackPressed()
                }
                else if(it == "click") {
                    binding.pager.adapter?.notifyDataSetChanged()
                }
            }
        }
        val packageName = this.packageName
        // The settings button appears only when the package name contains this text, and its
        // dialog is loaded by reflection.
        if(packageName.contains("feelbit")) {
            binding.txtDialogBtn.visibility = View.VISIBLE
            binding.txtDialogBtn.text = getString(R.string.setting_photo_btn_txt)
            binding.txtDialogBtn.onThrottleClick{
                val fragmentManager = supportFragmentManager
                showDialogWithReflection(fragmentManager)
            }
        } else {
            binding.txtDialogBtn.visibility = View.GONE
        }
    }

    private fun showDialogWithReflection(fragmentManager: FragmentManager) {

        try {
            // Any failure, such as the class being absent or the result not being a
            // BaseCoreDialogFragment, is caught and only printed.
            val clazz = Class.forName("net.feelbit.setting.dialog.DialogMainPhotoOnOff")
            val method: Method = clazz.getDeclaredMethod("newInstance")
            val dialog = method.invoke(null )
            (dialog as BaseCoreDialogFragment).show(fragmentManager, "DialogMainPhotoOnOff")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val intent = Intent()
        // Only items whose selected is exactly true are returned, and the result is RESULT_OK even
        // when none are selected.
        val selectedList = adapter?.currentList?.filter { it.selected == true }?.map { it.url } ?: arrayListOf()

        intent.putStringArrayListExtra("selected_urls", ArrayList(selectedList))
        setResult(RESULT_OK, intent)
        finish()
    }
}
