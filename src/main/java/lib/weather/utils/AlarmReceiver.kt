/*
 * Receives broadcasts and returns from onReceive without reading the context or intent.
 */
package lib.weather.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmReceiver : BroadcastReceiver() {


	override fun onReceive(context: Context, intent: Intent) {
	}
}
