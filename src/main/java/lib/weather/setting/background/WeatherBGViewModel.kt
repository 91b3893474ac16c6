/*
 * Backs the weather background settings screen with two streams: saved gallery photos shaped into
 * shortcut entries, and the list of weather styles read from remote config. Both are started from
 * init, each in its own viewModelScope coroutine. Observers of the StateFlows therefore first see
 * null or an empty list, then the loaded value. User actions are signalled through LiveData flags,
 * and the chosen style's name is saved in shared preferences. The photo query runs on the IO
 * dispatcher because the database calls block.
 */
package lib.weather.setting.background

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.MiscUtils
import lib.page.core.SharedPreferenceManager
import lib.page.core.config.WeatherBGConfig
import lib.page.core.config.WeatherType
import lib.page.core.gallery.GalleryDatabase
import lib.page.core.gallery.GalleryRepository
import lib.page.core.gallery.SelectedPhoto

class WeatherBGViewModel(
    val repository: GalleryRepository
) : ViewModel() {

    // null until the saved photos are loaded, so that the screen does not take "not loaded yet" for "no photos"
    private val _selectedGalleries = MutableStateFlow<List<SelectedPhoto>?>(null)
    val selectedGalleries: StateFlow<List<SelectedPhoto>?> = _selectedGalleries



    private val _clickEvent = MutableLiveData(false)
    /**
     * Exposed as the same mutable object as the backing field, so observers can also reset the
     * flag after handling it.
     */
    val clickEvent: MutableLiveData<Boolean> = _clickEvent


    /* -- Selection List-- */
    val selectionEvent = MutableLiveData(false)
    val weatherTypes = MutableStateFlow<List<WeatherType>>(listOf())


    init {
        initShortCuts()
        initSelection()
    }

    /* -- Selection List -- */

    fun clickType(type: WeatherType) {
        // The choice is stored by its name under a fixed key before selectionEvent flips, so
        // observers reacting to the flag can already read the saved value; setting value requires
        // the main thread.
        SharedPreferenceManager.putString("background_selection", type.name)
        selectionEvent.value = true
    }

    fun initSelection() {
        val firebaseConfig = FirebaseRemoteConfig
            .getInstance()
            .getString("weather_bg_resource")
        val config = Gson().fromJson(firebaseConfig, WeatherBGConfig::class.java)

        // When parsing yields no config, a single built-in type with a Korean label is offered
        // instead.
        if (config == null) {
            this.viewModelScope.launch {
                val list = mutableListOf<WeatherType>()
                list.add(WeatherType(hashMapOf(
                    "ko" to "동화풍"
                )))
                // With only one element in the list, swapping positions 2 and 3 throws and is
                // swallowed, so the fallback list is emitted unchanged.
                try { Collections.swap(list, 2, 3) } catch (t: Throwable) {}
                weatherTypes.emit(list)
            }
        } else {
            this.viewModelScope.launch {
                val list = config.getTypes()
                // Positions 2 and 3 trade places only when the list has at least four types;
                // shorter lists, or a list that rejects changes, keep the order given.
                try { Collections.swap(list, 2, 3) } catch (t: Throwable) {}
                weatherTypes.emit(list)
            }
        }

    }


    fun initShortCuts() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                _selectedGalleries.emit(getShortCuts())
            }
        }
    }

    private fun getShortCuts(): MutableList<SelectedPhoto> {
        val selectedPhotos = mutableListOf<SelectedPhoto>()
        val photos = GalleryDatabase.getInstance().galleryDao().getAllGalleries()
        val size = GalleryDatabase.getInstance().galleryDao().getSize()
        photos.forEachIndexed { index, photo ->
            // The third shortcut carries the count of the remaining photos
            if (index == 2) {
                // For 7 stored photos this passes 4 with "+", the number of photos beyond the
                // first three shortcuts.
                selectedPhotos.add(
                    SelectedPhoto(
                        url = photo.url,
                        lastText = MiscUtils.concatInt(size - 3, "+")
                    )
                )
            } else {
                selectedPhotos.add(
                    SelectedPhoto(
                        url = photo.url
                    )
                )
            }

        }

        return selectedPhotos
    }

    fun onClick() {
        _clickEvent.value = true
    }

}
