/*
 * Deferred action bound to a MainActivity: invoking it runs the activity step selected by kind and
 * returns that step's result.
 */
package lib.page.core

import android.view.View

import lib.weather.main.MainActivity

@Suppress("UNCHECKED_CAST", "KotlinConstantConditions")
class MainActivityTask : Function0<Any?> {
    @JvmField val kind: Int
    @JvmField val context: MainActivity

    constructor(context: MainActivity, kind: Int) {
        this.kind = kind
        this.context = context
    }

    /**
     * Kinds 0 through 6 each call one static MainActivity method with the captured activity. Every
     * other kind, negatives included, swaps the talk character views and returns Unit.
     */
    override operator fun invoke(): Any? {
        return when(kind) {
            0 -> {
                MainActivity.requestNewVersion(context)
            }
            1 -> {
                MainActivity.requestData(context)
            }
            2 -> {
                MainActivity.restartByMenu(context)
            }
            3 -> {
                MainActivity.aliveReg(context)
            }
            4 -> {
                MainActivity.refreshData(context)
            }
            5 -> {
                MainActivity.requestPageAssistant(context)
            }
            6 -> {
                MainActivity.updateAiTalkContentState(context)
            }
            else -> {
                // Hides the ssvTalkCharacter view and shows imgTalkCharacter in its place.
                context.binding.ssvTalkCharacter.visibility = View.GONE
                context.binding.imgTalkCharacter.visibility = View.VISIBLE
                Unit
            }
        }

    }
};
