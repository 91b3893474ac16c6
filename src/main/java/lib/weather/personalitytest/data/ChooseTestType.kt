package lib.weather.personalitytest.data

/**
 * Row kinds of the test chooser list. The ordinal is the RecyclerView view type, so the adapter
 * and the item decoration read the same numbering.
 */
enum class ChooseTestType {
    CATEGORY,
    TEST,
    CUSTOM
}
