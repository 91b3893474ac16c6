package lib.page.core.ad

/**
 * The debug ad picker's search watcher (refilters the ad-type radio buttons on every edit), under
 * the name the long-click debug menu creates it by.
 */
internal typealias AdTypeTextWatcher = DebugAdPickerBottomSheet.AdTypeWatcher
