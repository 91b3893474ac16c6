/*
 * Reads the edit-mode flag off a history State value.
 */
package lib.weather.personalitytest.ui

    val AiHistoryPerTestViewModel.State.isEditMode: Boolean get() = isEditMode
