/*
 * An open, empty DialogFragment subclass that adds no behavior.
 */
package lib.weather.base

import androidx.fragment.app.DialogFragment

open class BaseDialogFragment :DialogFragment() {

}
