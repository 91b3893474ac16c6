package lib.weather.utils

/**
 * Bundles a list of nullable items with a current and a next item.
 */
data class CycleItem<T>(val list: List<T?>, val current: T?, val next: T?)
