/*
 * Starts two separate idling-registered intents: one loads the test list, the other the stored
 * current category.
 */
package lib.weather.personalitytest.ui

internal fun ChooseTestViewModel.initChooseTest() {
    intent(registerIdling = true) {
        loadChooseTestItems(this@initChooseTest)
    }
    intent(registerIdling = true) {
        loadCurrentCategory(this@initChooseTest)
    }
}
