/*
 * Shows the saved background photos in a grid backed by EditBGViewModel. The selectedItems flow
 * replaces the grid content and the total count, and an ExpandEvent from stateFlow opens a paging
 * viewer at the tapped photo. Scrolling to the bottom asks the view model for more items. The
 * photo picker, the back button and system back all launch through modifyResultLauncher, whose
 * result clears and reloads the list. Delete-all asks for confirmation through
 * DialogWeatherTwoButton before calling removeAll.
 */
package lib.weather.setting.background.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.graphics.Rect
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import lib.page.core.BaseActivity2
import lib.page.core.gallery.GalleryData
import lib.page.core.gallery.GalleryPickerActivity
import lib.page.core.gallery.GalleryRepository
import lib.page.core.gallery.PagingGalleryActivity
import lib.page.core.gallery.PagingViewModel
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.UiUtil
import lib.weather.R
import lib.weather.databinding.ActivityEditBgBinding
import lib.weather.setting.background.WeatherBGActivity
import lib.weather.setting.background.dialog.DialogWeatherTwoButton
import lib.weather.utils.repeatOnStarted

class EditBGActivity : BaseActivity2() {
    /**
     * The factory builds the view model with a new GalleryRepository. viewModels caches it, so the
     * factory runs only when no instance exists yet.
     */
    val viewModel: EditBGViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return EditBGViewModel(GalleryRepository()) as T
            }
        }
    }
    lateinit var binding: ActivityEditBgBinding
    /**
     * Both diff checks use equality, so an item whose fields change is treated as a removal plus
     * an insertion, not an update. Every row uses one layout, and each holder receives the view
     * model.
     */
    val adapter: GeneralAdapter<GalleryData> = GeneralAdapter<GalleryData>(
        object : DiffUtil.ItemCallback<GalleryData>(){
            override fun areItemsTheSame(oldItem: GalleryData, newItem: GalleryData): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: GalleryData, newItem: GalleryData): Boolean = oldItem == newItem
        },
        { viewType, parent -> GeneralViewHolder.create(parent, viewType, viewModel) },
        { R.layout.layout_saved_bg_item },
    )
    /**
     * Holds the most recently created delete-confirmation dialog.
     */
    var deleteDialog: DialogWeatherTwoButton? = null

    /**
     * This is registered as a property initializer, which is before the activity starts, as
     * registerForActivityResult requires. Any result, whatever its code, triggers clearAndLoad.
     */
    val modifyResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.clearAndLoad()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.apply {
            statusBarColor = this@EditBGActivity.getColor(R.color.color_ad_theme)
            WindowInsetsControllerCompat(this,this.decorView).isAppearanceLightStatusBars =false
        }
        binding = ActivityEditBgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initListeners()

        // System back follows the same path as btnBack: it launches WeatherBGActivity with
        // CLEAR_TOP and then finishes this activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@EditBGActivity, WeatherBGActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }.also(modifyResultLauncher::launch)
                finish()

            }

        })
    }

    private fun initViews() {
        binding.rcPhoto.adapter = adapter
        // This assumes the layout manager set in the XML is a GridLayoutManager, and the cast
        // throws if it is not.
        val spanCount = (binding.rcPhoto.layoutManager as GridLayoutManager).spanCount
        binding.rcPhoto.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The when has only an else branch, so every cell gets the same 4-unit left and
                // bottom offset whatever its column.
                when ((parent.getChildAdapterPosition(view) % spanCount)) {
                    else -> {
                        outRect.left = UiUtil.getPixel(4)
                        outRect.bottom = UiUtil.getPixel(4)
                    }
                }
            }
        })




    }

    private fun initListeners() {
        repeatOnStarted {
            // A copy of the list is submitted on each emission, and the count label shows its
            // size, for example "12" for twelve photos.
            viewModel.selectedItems.collect {
                val data = it
                adapter.submitList(data.toMutableList())
                binding.textTotalCount.text = data.size.toString()
            }
        }

        repeatOnStarted {

            // collectLatest would cancel an unfinished block when a new event arrives, but this
            // block has no suspension point, so each event is handled fully.
            viewModel.stateFlow.collectLatest {

                if (it is EditBGViewModel.StateEventFlow.ExpandEvent){
                    // indexOf matches by equality. If the tapped item is no longer in the list,
                    // the result is -1, and that is what gets passed as start_index.
                    val index = viewModel.selectedItems.value.indexOf(it.data)
                    val intent = Intent(this@EditBGActivity, PagingGalleryActivity::class.java)
                    intent.putExtra("start_index",index)
                    // Only the URLs are passed, in list order, so start_index points at the same
                    // photo in the pager.
                    intent.putExtra("list",ArrayList(viewModel.selectedItems.value.map {
                        PagingViewModel.PagingItem(it.url)
                    }))

                    startActivity(intent)
                }


            }
        }

        binding.rcPhoto.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false at the bottom, and also when the content is
                // shorter than the view. Every scroll-state change in that position calls
                // loadMore, so one fling can request more items several times.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadMore()
                }


            }
        })



        // The picker is launched for a result, so returning from it reloads the saved list.
        binding.buttonPickPhoto.setOnClickListener {
            val intent = Intent(this, GalleryPickerActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.also(modifyResultLauncher::launch)
        }
        binding.buttonDeleteAll.setOnClickListener {
            // A new dialog is built on every click, and only an OK action is set. Cancel just
            // dismisses, and OK removes every item.
            val dialog = DialogWeatherTwoButton.newInstance()
            deleteDialog = dialog
            dialog.addOkListener {
                viewModel.removeAll()
            }
            deleteDialog?.show(supportFragmentManager, null)
        }
        binding.btnBack.setOnClickListener {
            val intent = Intent(this, WeatherBGActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.also(modifyResultLauncher::launch)
            finish()
        }


    }
}
