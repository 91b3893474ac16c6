package lib.page.core.briefing.mrec

/**
 * Named MREC placements; code is the name the waterfall logs and reports under.
 */
enum class AdPlacement(val code: String) {
    DEBUG_TEST_MREC_CROSS("debug_test_mrec_cross"),
}
