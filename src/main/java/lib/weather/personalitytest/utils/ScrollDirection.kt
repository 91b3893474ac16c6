package lib.weather.personalitytest.utils

/**
 * Direction of a paging fling: to the previous page, to the next page, or staying.
 */
enum class ScrollDirection {
    PREVIOUS,
    NEXT,
    NONE
}
