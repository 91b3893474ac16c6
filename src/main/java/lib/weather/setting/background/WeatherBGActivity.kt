/*
 * Hosts the background-settings screen, where the user chooses between a weather-driven background
 * and their own photos, and sets brightness, animation and the font color theme. The view model
 * streams the selected photos and the weather types. The photos fill a three-slot preview, and the
 * weather types feed a card list. Each choice is written straight to SharedPreferenceManager under
 * keys such as "background_selection". Close and back restore the selection that was read when the
 * activity object was built. Done reports RESULT_OK only when that selection has changed. Photo
 * picking and editing run through a single result launcher, which flags that the next photo update
 * should switch the selection to PHOTO.
 */
package lib.weather.setting.background

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import lib.page.core.SharedPreferenceManager
import lib.page.core.config.WeatherType
import lib.page.core.gallery.GalleryBindingAdapter
import lib.page.core.gallery.GalleryPickerActivity
import lib.page.core.gallery.GalleryRepository
import lib.page.core.gallery.SelectedPhoto
import lib.page.core.util.EventLogger
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.onThrottleClick
import lib.weather.base.LockScreenActivity2
import lib.weather.databinding.ActivityWeatherBgBinding
import lib.weather.main.MainActivity
import lib.weather.setting.background.edit.EditBGActivity
import lib.weather.utils.repeatOnStarted

class WeatherBGActivity: LockScreenActivity2() {

    /**
     * The factory ignores modelClass and always builds a WeatherBGViewModel with a new
     * GalleryRepository. The viewModels delegate keeps that instance across configuration changes.
     */
    val viewModel: WeatherBGViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                return WeatherBGViewModel(GalleryRepository()) as T
            }
        }
    }
    val adapter: GeneralAdapter<SelectedPhoto> by lazy {
        GeneralAdapter<SelectedPhoto>(
            object : DiffUtil.ItemCallback<SelectedPhoto>() {
                override fun areItemsTheSame(oldItem: SelectedPhoto, newItem: SelectedPhoto): Boolean {
                    return oldItem == newItem
                }

                // Two photos with equal toString output count as unchanged and are not rebound.
                override fun areContentsTheSame(oldItem: SelectedPhoto, newItem: SelectedPhoto): Boolean {
                    return oldItem.toString() == newItem.toString()
                }
            },
            { viewType: Int, parent: ViewGroup ->
                GeneralViewHolder.create(parent, viewType, viewModel)
            },
        ) {
            lib.weather.R.layout.layout_bg_my_photo_item
        }
    }
    val typeAdapter: GeneralAdapter<WeatherType> by lazy {
        GeneralAdapter<WeatherType>(
            object : DiffUtil.ItemCallback<WeatherType>() {
                override fun areItemsTheSame(oldItem: WeatherType, newItem: WeatherType): Boolean {
                    return oldItem == newItem
                }

                // Every pair is reported as changed, so each submitList rebinds all weather cards.
                // The selection code relies on this when it resubmits a copy of the current list
                // after the background choice changes.
                override fun areContentsTheSame(oldItem: WeatherType, newItem: WeatherType): Boolean {
                    return false
                }
            },
            { viewType: Int, parent: ViewGroup ->
                GeneralViewHolder.create(parent, viewType, viewModel)
            },
        ) {
            lib.weather.R.layout.layout_weather_type_card
        }.apply {
            // Stable ids together with the disabled change animations in initViews let forced
            // rebinds redraw the cards in place instead of cross-fading.
            setHasStableIds(true)
        }
    }

    /**
     * Read once, when the activity object is constructed, before any change made on this screen.
     * Close and back write it back, and Done compares against it to decide whether anything
     * changed.
     */
    val originSel = SharedPreferenceManager.getString("background_selection","WEATHER")

    lateinit var binding: ActivityWeatherBgBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(lib.weather.R.color.color_ad_theme)
        // Asks for light status-bar icons against the themed bar color set just above.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        binding = DataBindingUtil.setContentView(this, lib.weather.R.layout.activity_weather_bg)
        initViews()
        initListeners()
    }

    private fun initViews() {
        binding.rcWeatherCard.adapter = typeAdapter
        // Without this, the full-list rebinds triggered on every selection change would play a
        // change animation on each card.
        binding.rcWeatherCard.itemAnimator?.apply {
            if (this is SimpleItemAnimator) {
                supportsChangeAnimations = false
            }
        }
        selectRadio()
        // The stored overlay alpha is shown as a percentage label, so a stored 80 displays as
        // "80%". onResume repeats this to pick up a value changed while MainActivity was in front.
        val overlayAlpha = lib.page.core.SharedPreferenceManager.getInt(100,"BG_REVERSE_OVERLAY_ALPHA")
        binding.textBrightnessValue.setText("$overlayAlpha%")

        val isKenBurnsEnabled = lib.page.core.SharedPreferenceManager.getBoolean("BG_KENBURNS_ENABLED", true)
        val animatedBgIcon = if (isKenBurnsEnabled) lib.weather.R.drawable.toggle_on else lib.weather.R.drawable.toggle_off
        binding.switchAnimatedBg.setImageResource(animatedBgIcon)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-reads THEME_POS and THEME_COLOR on each new intent, so the font checkboxes and the
        // palette swatch match whatever is stored at that moment.
        initFontThemeState()
    }

    override fun onResume() {
        super.onResume()

        // Sync brightness text with the current saved value
        val overlayAlpha = lib.page.core.SharedPreferenceManager.getInt(100,"BG_REVERSE_OVERLAY_ALPHA")
        binding.textBrightnessValue.setText("$overlayAlpha%")

        // Collectors and the back callback are registered once and then follow the lifecycle.
        if (observersRegistered) return
        // onResume runs on every return to the screen. Without this flag, each return would add
        // another pair of collectors and another back callback.
        observersRegistered = true

        repeatOnStarted {
            // Photo 0 goes to the large center slot, photo 1 to the left slot and photo 2 to the
            // right slot. An empty slot shows a placeholder drawable. With five photos, all three
            // slots are filled, the edit button appears and the extra-photo label is shown. With
            // zero photos, a stored PHOTO selection falls back to WEATHER and the radio is
            // cleared.
            viewModel.selectedGalleries.filterNotNull().collectLatest { photos ->
                photos.getOrNull(0)?.let { photo ->
                    binding.imgInnerCenter.visibility = View.GONE
                    GalleryBindingAdapter.loadImage(binding.imgCenter, photo.url)
                } ?: run {
                    binding.imgInnerCenter.visibility = View.VISIBLE
                    binding.imgCenter.setImageResource(lib.weather.R.drawable.ic_my_photo_empty)
                }
                photos.getOrNull(1)?.let { photo ->
                    GalleryBindingAdapter.loadImage(binding.imgLeft, photo.url)
                } ?: run {
                    binding.imgLeft.setImageResource(lib.weather.R.drawable.ic_theme_empty_sub)
                }

                photos.getOrNull(2)?.let { photo ->
                    GalleryBindingAdapter.loadImage(binding.imgRight, photo.url)
                    val lastText = photo.lastText
                    // An empty lastText leaves whatever text the label already holds.
                    if (lastText.isNotEmpty()) {
                        binding.textExtraPhoto.text = lastText
                    }
                } ?: run {
                    binding.imgRight.setImageResource(lib.weather.R.drawable.ic_theme_empty_sub)
                }

                // Both views are hidden first and then re-shown below only when their conditions
                // hold, so a shrinking list hides them again.
                binding.textExtraPhoto.visibility = View.GONE
                binding.buttonMyPhotoEdit.visibility = View.GONE

                if (photos.isNotEmpty()) {
                     binding.buttonMyPhotoEdit.visibility = View.VISIBLE
                     // hasModify is set only by the result launcher. So returning from the picker
                     // or the editor with at least one photo switches the background to PHOTO
                     // once, and later emissions leave the user's choice alone.
                     if (hasModify) {
                         hasModify = false
                         lib.page.core.SharedPreferenceManager.putString("background_selection", "PHOTO")
                         binding.radioMyPhoto.isSelected = true
                     }
                     // A new list copy is passed so the adapter receives a different instance, and
                     // every card is rebound against the updated selection.
                     typeAdapter.submitList(typeAdapter.currentList.toList())
                } else {
                     // With no photos left, PHOTO cannot stay selected, so the stored choice
                     // reverts to WEATHER. Any other stored value is left untouched.
                     if (lib.page.core.SharedPreferenceManager.getString("background_selection","WEATHER") == "PHOTO") {
                        lib.page.core.SharedPreferenceManager.putString("background_selection", "WEATHER")
                     }
                     binding.radioMyPhoto.isSelected = false
                     typeAdapter.notifyDataSetChanged()
                }

                // The extra-photo label appears only with four or more photos, since three fit in
                // the preview slots.
                if(photos.size > 3){
                    binding.textExtraPhoto.visibility = View.VISIBLE
                }
            }
        }


        repeatOnStarted {
            viewModel.weatherTypes.collect {
                typeAdapter.submitList(it)
            }
        }

        // Android 13 and later get a platform back callback. Older versions use the AndroidX
        // dispatcher, which is tied to this activity's lifecycle. Both paths discard the in-screen
        // selection by restoring originSel before finishing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            ) {
                lib.page.core.SharedPreferenceManager.putString("background_selection",originSel)
                finish()
            }
        } else {
            onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        lib.page.core.SharedPreferenceManager.putString("background_selection",originSel)
                        finish()
                    }
                },
            )
        }
    }



    /**
     * Only the two known values change the radio. Any other stored string leaves it as it was.
     */
    private fun selectRadio() {
        val radio = lib.page.core.SharedPreferenceManager.getString("background_selection","WEATHER")
        if(radio == "PHOTO"){
            binding.radioMyPhoto.isSelected = true
        }else if(radio == "WEATHER"){
            binding.radioMyPhoto.isSelected = false
        }
    }

    private fun initListeners() {
        binding.btnBgSetting.onThrottleClick {
            showBgSettingDialog()
        }
        // The brightness button opens the same MainActivity dialog as the settings button, but
        // without throttling.
        binding.btnBrightness.setOnClickListener {
            showBgSettingDialog()
        }
        binding.switchAnimatedBg.setOnClickListener {
             // Flips the stored animation flag and shows the icon for the new value. If the flag
             // was on, it becomes off, toggle_off is shown and the "false" event is logged.
             val isEnabled = lib.page.core.SharedPreferenceManager.getBoolean("BG_KENBURNS_ENABLED", true)
             lib.page.core.SharedPreferenceManager.putBoolean("BG_KENBURNS_ENABLED", !isEnabled)
             
             binding.switchAnimatedBg.setImageResource(
                 if (!isEnabled) lib.weather.R.drawable.toggle_on else lib.weather.R.drawable.toggle_off
             )
             
             if (!isEnabled) EventLogger.sendEventLog("enable_live_bg_true") else EventLogger.sendEventLog("enable_live_bg_false")
        }
        binding.cardMyPhoto.setOnClickListener {
            // With no photos, tapping the card opens the picker. With photos already chosen, it
            // selects PHOTO directly and rebinds the weather cards so they no longer look
            // selected.
            if (viewModel.selectedGalleries.value.isNullOrEmpty()) {
                val intent = Intent(this, GalleryPickerActivity::class.java)
                modifyResultLauncher.launch(intent)
            } else {
                lib.page.core.SharedPreferenceManager.putString("background_selection", "PHOTO")
                binding.radioMyPhoto.isSelected = true
                typeAdapter.submitList(typeAdapter.currentList.toList())
            }
        }
        binding.buttonPickPhoto.setOnClickListener {
            val intent = Intent(this, GalleryPickerActivity::class.java)
            modifyResultLauncher.launch(intent)
        }
        binding.buttonPickAlbum.setOnClickListener {
            val intent = Intent(this, GalleryPickerActivity::class.java).apply {
                // Same picker, but this extra asks it to open on the album view.
                putExtra("start_at_album", true)
            }
            modifyResultLauncher.launch(intent)
        }
        binding.buttonMyPhotoEdit.setOnClickListener {
             val intent = Intent(this, EditBGActivity::class.java)
             modifyResultLauncher.launch(intent)
        }
        // The view holders of both adapters are created with viewModel. These LiveData events let
        // item layouts open the editor or report a selection change back to this screen.
        viewModel.clickEvent.observe(this) {
            if (it) {
                val intent = Intent(this, EditBGActivity::class.java)
                modifyResultLauncher.launch(intent)
            }
        }
        viewModel.selectionEvent.observe(this) {
            if (it) {
                // Re-reads the stored choice rather than trusting any local state, then rebinds
                // the cards to match.
                binding.radioMyPhoto.isSelected = lib.page.core.SharedPreferenceManager.getString("background_selection","WEATHER") == "PHOTO"
                typeAdapter.submitList(typeAdapter.currentList.toList())
            }
        }
        binding.buttonDone.onThrottleClick {
            // Only the background_selection key decides the result. Brightness, animation and font
            // changes were saved immediately and do not affect RESULT_OK or
            // HAS_BACKGROUND_CHANGED.
            if (originSel != lib.page.core.SharedPreferenceManager.getString("background_selection","WEATHER")) {
                setResult(RESULT_OK)
                lib.page.core.SharedPreferenceManager.putBoolean("HAS_BACKGROUND_CHANGED",true)
                finish()
            } else {
                finish()
            }
        }
        // Returns false so the click still reaches the throttled click handler. This listener only
        // swaps the label for the pressed image while the finger is down.
        binding.buttonDone.setOnTouchListener { _, event ->
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.textDone.isVisible = false
                    binding.imgDone.isVisible = true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.textDone.isVisible = true
                    binding.imgDone.isVisible = false
                }
            }
            false
        }

        binding.buttonClose.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    binding.buttonClose.setImageResource(lib.weather.R.drawable.btn_icon_back_pressed)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.buttonClose.setImageResource(lib.weather.R.drawable.ic_back_pressed)
                }
            }
            false
        }
        binding.buttonMyPhotoEdit.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    binding.buttonMyPhotoEdit.setImageResource(lib.weather.R.drawable.icon_edit_pressed)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.buttonMyPhotoEdit.setImageResource(lib.weather.R.drawable.icon_edit)
                }
            }
            false
        }
        binding.buttonPickPhoto.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    if (viewModel.selectedGalleries.value.isNullOrEmpty()){
                        binding.imgCenter.setImageResource(lib.weather.R.drawable.ic_theme_empty)
                        (ContextCompat.getDrawable(this, lib.weather.R.drawable.bg_round)?.mutate() as GradientDrawable).apply {
                            this.setColor(ContextCompat.getColor(this@WeatherBGActivity,lib.weather.R.color.theme_album_btn))
                            binding.buttonPickPhoto.background = this
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (viewModel.selectedGalleries.value.isNullOrEmpty()){
                        binding.imgCenter.setImageResource(lib.weather.R.drawable.ic_my_photo_empty)
                        (ContextCompat.getDrawable(this, lib.weather.R.drawable.bg_round)?.mutate() as GradientDrawable).apply {
                            this.setColor(ContextCompat.getColor(this@WeatherBGActivity,lib.weather.R.color.white))
                            binding.buttonPickPhoto.background = this
                        }
                    }
                }
            }
            false
        }
        // Pressing the card gives imgCenter and buttonPickPhoto the same pressed look as pressing
        // the button itself.
        binding.cardMyPhoto.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    if (viewModel.selectedGalleries.value.isNullOrEmpty()){
                        binding.imgCenter.setImageResource(lib.weather.R.drawable.ic_theme_empty)
                        (ContextCompat.getDrawable(this, lib.weather.R.drawable.bg_round)?.mutate() as GradientDrawable).apply {
                            this.setColor(ContextCompat.getColor(this@WeatherBGActivity,lib.weather.R.color.theme_album_btn))
                            binding.buttonPickPhoto.background = this
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (viewModel.selectedGalleries.value.isNullOrEmpty()){
                        binding.imgCenter.setImageResource(lib.weather.R.drawable.ic_my_photo_empty)
                        (ContextCompat.getDrawable(this, lib.weather.R.drawable.bg_round)?.mutate() as GradientDrawable).apply {
                            this.setColor(ContextCompat.getColor(this@WeatherBGActivity,lib.weather.R.color.white))
                            binding.buttonPickPhoto.background = this
                        }
                    }
                }
            }
            false
        }
        // Same as back: it restores originSel, discarding any selection made here, and leaves
        // without setting a result.
        binding.buttonClose.setOnClickListener { 
            lib.page.core.SharedPreferenceManager.putString("background_selection",originSel)
            finish()
        }

        binding.checkTheme0.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                changeFontTheme(0)
                EventLogger.sendEventLog("select_font_color_black")
            }
            // Returning true consumes the touch, so the checkbox never toggles itself. Its checked
            // state comes only from updateFontThemeUI after changeFontTheme stores the choice.
            true
        }

        binding.checkTheme1.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                changeFontTheme(1)
                EventLogger.sendEventLog("select_font_color_white")
            }
            true
        }

        binding.fieldPallet.onThrottleClick {
            EventLogger.sendEventLog("select_font_color_palette")
            openColorPicker()
        }
        binding.btnAddColor.onThrottleClick {
            EventLogger.sendEventLog("select_font_color_palette")
            openColorPicker()
        }
        initFontThemeState()
    }

    private fun showBgSettingDialog() {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainActivity instance forward instead
        // of stacking a new one. This activity stays underneath it.
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("showBgSettingDialog", true)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        startActivity(intent)
        EventLogger.sendEventLog("btn_brightness")
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity reaches STARTED, as registerForActivityResult requires. The callback runs for
     * every result code, including a cancelled pick.
     */
    val modifyResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        hasModify = true
        viewModel.initShortCuts()
    }


    var hasModify = false

    private var observersRegistered = false

    // --- Logic Font Theme ---

    private fun initFontThemeState() {
        val posType = lib.page.core.SharedPreferenceManager.getInt(1, THEME_POS)
        val themeColorPick = lib.page.core.SharedPreferenceManager.getInt(0, "THEME_COLOR")
        updateFontThemeUI(posType, themeColorPick)
    }

    private fun changeFontTheme(pos: Int) {
        lib.page.core.SharedPreferenceManager.putInt(THEME_POS, pos)
        // Position 0 stores dark gray (#333333) and position 1 stores white. Both preference keys
        // are written before the UI refresh, so initFontThemeState later reads back the same pair.
        val currentThemeColor = if (pos == 0) Color.parseColor("#333333") else Color.WHITE
        lib.page.core.SharedPreferenceManager.putInt("THEME_COLOR", currentThemeColor)
        updateFontThemeUI(pos, currentThemeColor)
    }

    private fun updateFontThemeUI(currentThemePos: Int, currentThemeColorPick: Int) {
        // THEME_POS_CUSTOM (-1) means the saved palette color is the font color, so both fixed
        // checkboxes end up unchecked.
        val themeCustom = currentThemePos == THEME_POS_CUSTOM
        val bgCustomColorSaved = isCustomColorSaved()

        binding.checkTheme0.isChecked = currentThemePos == 0
        binding.checkTheme1.isChecked = currentThemePos == 1

        if (!bgCustomColorSaved) {
            binding.fieldPallet.isVisible = true
            binding.btnAddColor.isVisible = false
            binding.bgPallette.setImageResource(lib.weather.R.drawable.bg_palette)
            binding.imgPalletOval.isVisible = false
            binding.checkPallet.isVisible = false
        } else {
            binding.fieldPallet.isVisible = true
            binding.btnAddColor.isVisible = false
            val customColor = lib.page.core.SharedPreferenceManager.getInt(0, CUSTOM_COLOR_SAVED)
            binding.bgPallette.setImageResource(lib.weather.R.drawable.bg_palette)
            binding.imgPalletOval.setColorFilter(customColor)
            binding.imgPalletOval.isVisible = true
            // The check mark over the swatch appears only when the custom color is also the active
            // theme.
            binding.checkPallet.isVisible = themeCustom
            if (themeCustom) {
                // The check is tinted for contrast: white on dark swatches, black on light ones.
                val color = if (isDarkColor(customColor)) Color.WHITE else Color.BLACK
                binding.checkPallet.setColorFilter(color)
            }
        }
    }

    private fun openColorPicker() {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("showDialogColorPicker_FONT", true)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        startActivity(intent)
    }

    private fun isCustomColorSaved(): Boolean {
        // A stored value of 0 counts as "nothing saved", so a color whose int value is 0 (fully
        // transparent black) is treated as absent.
        return lib.page.core.SharedPreferenceManager.getInt(0, CUSTOM_COLOR_SAVED) != 0
    }

    // Weighted luminance below the midpoint counts as dark
    private fun isDarkColor(color: Int): Boolean {
        // Pure blue (0,0,255) gives 29.07 and is dark, so it gets a white check. Yellow
        // (255,255,0) gives 225.93 and is light, so it gets a black check.
        return Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 < 128.0
    }

    companion object {
        const val THEME_POS = "THEME_POS"
        const val CUSTOM_COLOR_SAVED = "CUSTOM_COLOR_SAVED"
        /**
         * Sentinel position for the custom palette color, distinct from the fixed positions 0 and
         * 1.
         */
        const val THEME_POS_CUSTOM = -1
        const val KEY_BG_KENBURNS_ENABLED = "BG_KENBURNS_ENABLED"
        const val KEY_BG_OVERLAY_ALPHA = "BG_REVERSE_OVERLAY_ALPHA"
    }
}
