/*
 * Holds the tutorial step as LiveData, which starts at 1.
 */
package lib.weather.tutorial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TutorialViewmodel : ViewModel() {

	val tutorialStep = MutableLiveData<Int>().apply {
		value = 1
	}



}
