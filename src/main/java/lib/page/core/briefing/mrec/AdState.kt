package lib.page.core.briefing.mrec

/**
 * Layout state of an MREC slot: shimmer while the waterfall runs, the ad once one loads, and
 * collapsed when every key failed.
 */
enum class AdState {
    LOADING,
    LOADED,
    FAILED,
}
