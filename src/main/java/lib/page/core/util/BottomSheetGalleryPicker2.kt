/*
 * A bottom-sheet dialog fragment that lets the user choose images, either from an in-app paged
 * gallery with an album spinner and a camera entry, or, on API 33 and up, from the system photo
 * picker launched as soon as the view is created. Builder packs the display settings into the
 * arguments bundle and hands the two listeners straight to the new instance, so the listeners live
 * only in fields and every call to them is null-safe. Fragment view model state drives the spinner
 * and the partial-access banner. Its side effects drive camera, selection and permission requests,
 * whose results return through requestMultiplePermissionsLauncher. Every outcome is reported
 * through OnImagesSelectedListener before the sheet dismisses itself, and onDismiss then calls the
 * dismiss listener.
 */
package lib.page.core.util

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.camera.view.LifecycleCameraController
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyratra.lightnetwork.utils.PermissionUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.databinding.FragmentGalleryPickerBinding
import lib.page.core.events.BannerControlEvent
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel
import lib.page.core.gallery.GalleryRepository
import lib.page.core.gallery.GalleryRepositoryWrapper
import lib.page.core.gallery.GalleryViewModel
import lib.page.core.gallery.HasCameraPermission
import org.greenrobot.eventbus.EventBus

class BottomSheetGalleryPicker2 : BaseCoreBottomSheetDialog() {


    /**
     * Carries the two BottomSheetBehavior events that onCreateDialog bridges into a flow: each
     * slide offset, and the sheet reaching the hidden state.
     */
    sealed class BottomSheetState {
        object Hidden : BottomSheetState()
        data class Sliding(val offset: Float) : BottomSheetState()
    }

    /**
     * Settings go into a Bundle so they survive as fragment arguments, while the listener and
     * dismiss callback are assigned directly to the instance in build and are not part of the
     * bundle.
     */
    class Builder(
        private val onImagesSelectedListenerTemp: OnImagesSelectedListener,
        val mDismissListener: () -> Unit,
    ) {
        /**
         * Keys left unset here are not an error: loadArguments falls back to the field defaults of
         * the fragment for each missing key.
         */
        private val args = Bundle()

        fun setTitle(title: String): Builder {
            args.putString(KEY_TITLE, title)
            return this
        }

        fun columnSize(@DimenRes columnSizeRes: Int): Builder {
            args.putInt(KEY_COLUMN_SIZE_RES, columnSizeRes)
            return this
        }

        /**
         * Stores a dimen resource id, not pixels; onCreateDialog resolves it to pixels and
         * initDimensions converts it to dp.
         */
        fun peekHeight(@DimenRes peekHeightRes: Int): Builder {
            args.putInt(KEY_PEEK_HEIGHT, peekHeightRes)
            return this
        }

        /**
         * Defaults mirror the field defaults, so calling this with no arguments stores 1 and 5.
         */
        fun selectionRange(min: Int = 1, max: Int = 5): Builder {
            args.putInt(KEY_MULTI_SELECT_MIN, min)
            args.putInt(KEY_MULTI_SELECT_MAX, max)
            return this
        }

        fun selectionTitles(
            @PluralsRes titleCount: Int,
            @StringRes titleLimit: Int,
        ): Builder {
            args.putInt(KEY_TITLE_RES_MULTI, titleCount)
            args.putInt(KEY_TITLE_RES_MULTI_LIMIT, titleLimit)
            return this
        }

        /**
         * Arguments are set before the fragment is shown, which lets loadArguments read them in
         * onViewCreated.
         */
        fun build(): BottomSheetGalleryPicker2 =
            BottomSheetGalleryPicker2().also {
                it.arguments = args
                it.onImagesSelectedListener = onImagesSelectedListenerTemp
                it.dismissListener = mDismissListener
            }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentGalleryPickerBinding? = null
    private var onImagesSelectedListener: OnImagesSelectedListener? = null
    private var dismissListener: (() -> Unit)? = null
    /**
     * Read once at construction from the system resources, so it is the full display height in
     * pixels rather than the window height.
     */
    private var screenHeight: Float = Resources.getSystem().displayMetrics.heightPixels.toFloat()
    private var collapsedTopMarginInDp: Float = 0F

    private var multiSelectMin: Int = 1
    private var multiSelectMax: Int = 5

    @DimenRes
    private var columnSizeRes: Int = R.dimen.imagePickerColumnSize

    @DimenRes
    private var peekHeight: Int = R.dimen.imagePickerPeekHeight

    private var titleString: String = ""

    /**
     * Scoped to the hosting activity, so it is shared with other fragments there; the factory only
     * runs when the activity store has no GalleryViewModel yet.
     */
    private val _galleryViewModel by activityViewModels<GalleryViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                GalleryViewModel(GalleryRepository()) as T
        }
    }

    /**
     * Scoped to this fragment; the factory calls requireContext, so the first access must come
     * after the fragment is attached.
     */
    private val _viewModel by viewModels<BottomSheetGalleryPickerViewModel>({ this }) {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BottomSheetGalleryPickerViewModel(
                    GalleryRepositoryWrapper(requireContext(), GalleryRepository()),
                    LifecycleCameraController(requireContext()),
                    HasCameraPermission(requireContext())
                ) as T
        }
    }

    val binding: FragmentGalleryPickerBinding
        get() = _binding!!

    /**
     * Converts the peek height from pixels to dp, e.g. a dimen resolving to 300 px on a density of
     * 2.0 gives 150.
     */
    private fun initDimensions() {
        collapsedTopMarginInDp = resources.getDimension(peekHeight) / resources.displayMetrics.density
    }


    /**
     * Does not open a camera itself: it reports an empty list with fromCamera set to true and
     * leaves opening the camera to the listener, then closes the sheet.
     */
    private fun launchCamera() {
        onImagesSelectedListener?.onImagesSelected(listOf(), true)
        dismissAllowingStateLoss()
    }

    /**
     * Registered as a field initializer so registration happens before the fragment is created. A
     * single key in the result means the camera-only request from the LaunchCamera side effect;
     * more keys mean the storage-and-camera request from Open.
     */
    private val requestMultiplePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { pairs ->
        if (pairs.keys.size == 1) {
            // Only CAMERA has a branch, so any other single-key result does nothing.
            when (pairs.keys.first()) {
                Manifest.permission.CAMERA ->
                    if (pairs[Manifest.permission.CAMERA] == true) {
                        launchCamera()
                    } else {
                        onImagesSelectedListener?.permissionRequest(
                            R.string.txt_permission_require_camera_title,
                            R.string.txt_permission_require_camera_desc,
                            R.string.txt_do_permission
                        )
                        dismissAllowingStateLoss()
                    }
            }
        } else {
            // The adapter is refreshed whatever the outcome, and the scope is then re-read from
            // the context rather than from the returned grants.
            _viewModel.adapter.refresh()
            when (requireContext().mediaAccessScope) {
                MediaAccessScope.Denied -> {
                    onImagesSelectedListener?.permissionRequest(
                        R.string.txt_permission_require_photo_title,
                        R.string.txt_permission_require_photo_desc,
                        R.string.txt_do_permission
                    )
                    dismissAllowingStateLoss()
                }

                else -> {
                    // Any scope other than Denied reloads the album list.
                    _viewModel.onRefreshAlbums()
                }
            }
        }
    }

    /**
     * When arguments is null every field keeps its default; a missing title becomes an empty
     * string.
     */
    private fun loadArguments() = arguments?.let { args ->
        columnSizeRes = args.getInt(KEY_COLUMN_SIZE_RES, columnSizeRes)
        peekHeight = args.getInt(KEY_PEEK_HEIGHT, peekHeight)
        titleString = args.getString(KEY_TITLE, "")
        multiSelectMin = args.getInt(KEY_MULTI_SELECT_MIN, multiSelectMin)
        multiSelectMax = args.getInt(KEY_MULTI_SELECT_MAX, multiSelectMax)
    }

    /**
     * Sheet behaviour can only be configured once the dialog is showing and its
     * design_bottom_sheet view exists, so the setup runs in the show listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            try {
                if (dialog.isShowing) {
                    val bottomSheet =
                        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // An invalid resource id throws here; runCatching swallows it and leaves the
                    // behaviour's own peek height in place.
                    runCatching { behavior.peekHeight = resources.getDimensionPixelSize(peekHeight) }

                    // Tied to the view lifecycle, so the bridged flow and its callback are
                    // cancelled when the view is destroyed; the empty handler drops any coroutine
                    // failure.
                    viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }
                    ) {
                        // trySend never suspends inside the behaviour callback; a send that does
                        // not fit is simply dropped.
                        callbackFlow<BottomSheetState> {
                            val cb = object : BottomSheetBehavior.BottomSheetCallback() {
                                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                    trySend(BottomSheetState.Sliding(slideOffset))
                                }

                                override fun onStateChanged(bottomSheet: View, newState: Int) {
                                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                        trySend(BottomSheetState.Hidden)
                                    }
                                }
                            }

                            behavior.addBottomSheetCallback(cb)


                            // Keeps the flow open until collection is cancelled, then unregisters
                            // the callback so the behaviour no longer references it.
                            awaitClose {
                                behavior.removeBottomSheetCallback(cb)
                            }
                        }.catch { }.conflate().collectLatest {
                            // Slide offsets run from -1 (hidden) through 0 (collapsed) to 1
                            // (expanded), so the view fades only below collapsed: an offset of
                            // -0.25 gives alpha 0.75, and any positive offset keeps alpha at 1.
                            when (it) {
                                is BottomSheetState.Sliding -> view?.alpha =
                                    if (it.offset < 0F) 1F + it.offset else 1F

                                BottomSheetState.Hidden -> {
                                    // A swipe that hides the sheet must also dismiss the dialog,
                                    // otherwise an invisible dialog would remain.
                                    dismissAllowingStateLoss()
                                }
                            }
                        }
                    }


                }
            } catch (ex: Exception) {
                // Any failure during setup is recorded and printed, and the dialog is still shown.
                FirebaseCrashlytics.getInstance().recordException(ex)
                ex.printStackTrace()
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding variables let the layout observe the view model against the view lifecycle.
        _binding = FragmentGalleryPickerBinding.inflate(inflater, container, false).apply {
            viewModel = _viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root.also {
            // On API 33+ the system photo picker is used instead of the in-app gallery
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Runs on every onCreateView, so a recreated view launches the system picker
                // again; the root is hidden so only the picker is visible.
                pickMultipleImages.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
                it.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Coroutines on viewLifecycleOwner are cancelled at this point, so nothing touches the
        // binding after it is cleared.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Invoked on every dismissal path, including the ones that follow a selection or a
        // permission denial.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede initDimensions, which reads peekHeight. The dialog is shown in onStart,
        // after this point, so the show listener also sees the loaded value.
        loadArguments()
        initDimensions()
        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false


        // collectLatest cancels a pending submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }
        ) {
            _viewModel.pagedGalleryItems.collectLatest {
                _viewModel.adapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            // flowWithLifecycle collects only while the view is at least STARTED. Each state
            // rebuilds the spinner, and the listener is detached while its adapter and selection
            // are replaced.
            _viewModel.container.stateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .catch { }
                .flowOn(Dispatchers.Main).collect { state ->
                    binding.header.also { header ->
                        header.onItemSelectedListener = null
                        header.adapter = ArrayAdapter(
                            requireContext(),
                            R.layout.gallery_spinner_item,
                            state.albums
                        )
                        header.setSelection(state.albums.indexOf(state.selectedAlbum))
                        header.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // getOrNull passes null instead of throwing for a position outside
                                // the captured album list.
                                _viewModel.onAlbumSelected(state.albums.getOrNull(position))
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                    }

                    // The partial-access view is shown only for the Partial scope and hidden for
                    // every other scope.
                    binding.partialAccess.also { view ->
                        view.visibility =
                            if (state.mediaAccessScope == MediaAccessScope.Partial) View.VISIBLE else View.GONE
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            _viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .catch { }
                .flowOn(Dispatchers.Main)
                .collect { effect ->
                    when (effect) {
                        // ExpandImage and LoadMoreOrAllowAll are accepted but ignored by this
                        // sheet.
                        BottomSheetGalleryPickerViewModel.SideEffect.ExpandImage -> {}
                        BottomSheetGalleryPickerViewModel.SideEffect.LaunchCamera -> {
                            // With the permission already granted the request is skipped;
                            // otherwise CAMERA alone is requested, so the result takes the
                            // single-key branch.
                            if (requireContext().hasCameraPermission) {
                                launchCamera()
                            } else {
                                requestMultiplePermissionsLauncher.launch(
                                    arrayOf(
                                        Manifest.permission.CAMERA
                                    )
                                )
                            }
                        }

                        BottomSheetGalleryPickerViewModel.SideEffect.LoadMoreOrAllowAll -> {
                        }

                        is BottomSheetGalleryPickerViewModel.SideEffect.SelectImage -> {
                            // A tap reports exactly one image, parsed from its string uri, and
                            // closes the sheet.
                            onImagesSelectedListener?.onImagesSelected(listOf(Uri.parse(effect.image.uri)), false)
                            dismissAllowingStateLoss()
                        }

                        BottomSheetGalleryPickerViewModel.SideEffect.Open -> {
                            // Both permissions are requested only below API 33, where the in-app
                            // gallery is shown, when media access is denied, whether or not the
                            // camera is granted; any other combination requests nothing here.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && requireContext().mediaAccessScope == MediaAccessScope.Denied) {
                                // Nothing is requested when READ_EXTERNAL_STORAGE is already
                                // granted, even if the scope reads as Denied.
                                if (!PermissionUtils.isPermissionGranted(
                                        requireContext(),
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                ) {
                                    requestMultiplePermissionsLauncher.launch(
                                        arrayOf(
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            // Not gated by flowWithLifecycle, so these events are handled whenever the view
            // exists, not only while it is started.
            _galleryViewModel
                .eventFlow
                .collect {
                    when (it) {
                        // Albums and paged items are both reloaded, so the spinner and the grid
                        // stay consistent.
                        GalleryViewModel.StateEventFlow.RefreshPagingEvent -> {
                            _viewModel.onRefreshAlbums()
                            _viewModel.adapter.refresh()
                        }

                        // Restarts the hosting activity's own class; CLEAR_TOP brings an existing
                        // instance forward and removes the activities above it.
                        GalleryViewModel.StateEventFlow.ReturnToApp -> {
                            startActivity(
                                android.content.Intent(requireContext(), requireActivity()::class.java)
                                    .apply {
                                        flags =
                                            android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    }
                            )
                        }

                        null -> {}
                        // the picker screen's own events (albums, camera, full view) are not this sheet's
                        else -> {}
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            // The block restarts each time the view reaches RESUMED and is cancelled when it drops
            // below, so a pause within the one-second delay cancels the banner post.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch(
                    Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }
                ) {
                    // The activity is captured before the delay, and the event is posted only when
                    // it is a BaseActivity2.
                    val activity = getActivity()
                    delay(1000)
                    (activity as? BaseActivity2)?.also {
                        EventBus.getDefault().post(
                            BannerControlEvent(
                                it,
                                BannerControlEvent.Companion.BannerStatus.BANNER_PAUSE
                            )
                        )
                    }
                }

                // Reports the current media scope on each resume, so a permission changed in
                // system settings is picked up on return.
                _viewModel.onResumed(requireContext().mediaAccessScope)
            }
        }
    }

    /**
     * The system picker limit is fixed at 5 images here. Read access is persisted for each
     * returned uri, and a cancelled pick still reports an empty list and dismisses.
     */
    private val pickMultipleImages =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uris ->
            uris.forEach { uri ->
                context?.contentResolver?.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            onImagesSelectedListener?.onImagesSelected(uris, false)
            dismiss()
        }

    interface OnImagesSelectedListener {
        /**
         * fromCamera is true only when launchCamera calls this, and the uri list is then empty.
         */
        fun onImagesSelected(uris: List<Uri>, fromCamera: Boolean = false)
        /**
         * Receives string resource ids for the title, the description and the confirm button;
         * showing the request is left to the implementer.
         */
        fun permissionRequest(
            titleRes: Int,
            contentRes: Int,
            okRes: Int
        )
    }

    companion object {
        const val REQUEST_PERMISSION_READ_STORAGE = 1
        const val REQUEST_PERMISSION_WRITE_STORAGE = 2
        const val REQUEST_PERMISSION_READ_STORAGE_AND_CAMERA = 3
        const val REQUEST_PERMISSION_CAMERA = 4

        const val KEY_TITLE_RES_MULTI_MORE = "titleResMultiMore"
        const val KEY_TITLE_RES_MULTI_LIMIT = "titleResMultiLimit"
        const val KEY_TITLE_RES_MULTI = "titleResMulti"
        /**
         * Stores a plain title string from setTitle, not a resource id.
         */
        const val KEY_TITLE = "titleRes"
        /**
         * Stores a dimen resource id from columnSize.
         */
        const val KEY_COLUMN_SIZE_RES = "columnCount"
        const val KEY_PEEK_HEIGHT = "peekHeight"
        const val KEY_MULTI_SELECT_MIN = "multiSelectMin"
        const val KEY_MULTI_SELECT_MAX = "multiSelectMax"
        const val STATE_SELECTION = "stateSelection"
    }
}
