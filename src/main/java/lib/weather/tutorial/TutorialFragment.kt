/*
 * Shows the tutorial screens by watching a step number held in a view model shared with the
 * hosting activity. onCreateView inflates the data-binding layout and then subscribes. Each step
 * value turns a fixed set of texts, layouts and animations visible or invisible. Step 2 logs an
 * event and plays the overlay animation. Step 3 logs another event, pauses the overlay animation
 * and plays the location and notification animations.
 */
package lib.weather.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import lib.page.core.BaseFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.weather.R
import lib.weather.databinding.FragmentTutorialBinding

class TutorialFragment : BaseFragment() {

	/**
	 * Assigned in onCreateView. Reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: FragmentTutorialBinding

	/**
	 * Scoped to the activity, so every fragment of that activity gets the same instance and the
	 * same step.
	 */
	private val viewModel: TutorialViewmodel by activityViewModels()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, container, false)

		// The observer reads binding, so binding must be assigned before this subscription.
		observeStep()
		return binding.root
	}

	fun observeStep() {
		// Tied to the view lifecycle, so the observer is dropped when the view is destroyed. A
		// recreated view gets the latest step again, which repeats that step's event log.
		viewModel.tutorialStep.observe(viewLifecycleOwner, Observer { step ->
			CLog.d("GHLEE", "step $step")
			// Any value other than 1, 2 or 3 leaves every view as it was.
			when (step) {
				1 -> {
					binding.textSubtitle.visibility = View.INVISIBLE
					binding.textTitle.visibility = View.INVISIBLE
					binding.textMent.visibility = View.INVISIBLE
					binding.layoutLockscreen.visibility = View.INVISIBLE
					binding.layoutLocation.visibility = View.INVISIBLE
					binding.layoutNoti.visibility = View.INVISIBLE
					binding.lottieOverlayPermission.visibility = View.INVISIBLE
				}
				2 -> {
					EventLogger.sendEventLog("create_permission_overlay")
					binding.textSubtitle.visibility = View.INVISIBLE
					binding.textTitle.visibility = View.INVISIBLE
					binding.textMent.visibility = View.VISIBLE
					binding.textMent.setText(resources.getText(R.string.tutorial_lockscreen_ment1))
					binding.layoutLockscreen.visibility = View.VISIBLE
					binding.layoutLocation.visibility = View.INVISIBLE
					binding.layoutNoti.visibility = View.INVISIBLE
					binding.lottieOverlayPermission.visibility = View.VISIBLE
					binding.lottieOverlayPermission.playAnimation()
				}
				3 -> {
					EventLogger.sendEventLog("create_permission_location_noti")
					// Step 3 never changes the visibility of lottieLocation or lottieNoti, so the
					// layout decides it.
					binding.lottieOverlayPermission.pauseAnimation()
					binding.lottieLocation.playAnimation()
					binding.lottieNoti.playAnimation()
					binding.textSubtitle.visibility = View.VISIBLE
					binding.textMent.setText(resources.getText(R.string.tutorial_lockscreen_ment2))
					binding.textTitle.visibility = View.VISIBLE
					binding.textMent.visibility = View.VISIBLE
					binding.layoutLockscreen.visibility = View.INVISIBLE
					binding.layoutLocation.visibility = View.VISIBLE
					binding.layoutNoti.visibility = View.VISIBLE
					binding.lottieOverlayPermission.visibility = View.INVISIBLE
				}
			}
		})
	}
}
