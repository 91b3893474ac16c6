/*
 * Turns a calendar deeplink into an Android calendar insert screen and reports the outcome through
 * the optional executable. The URL parser first converts the URI into an event; if that fails,
 * false is reported and nothing starts. Otherwise the event's fields are copied into an
 * ACTION_INSERT intent, which is wrapped in a chooser and started from the application context.
 * The result is true if the start call returns and false if it throws.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import io.bidmachine.iab.mraid.MraidCalendarEvent
import io.bidmachine.iab.mraid.MraidNativeFeatureUrlParser
import io.bidmachine.iab.utils.CommonLog
import io.bidmachine.iab.utils.Logger
import io.bidmachine.rendering.internal.DeeplinkDependencies
import io.bidmachine.rendering.internal.Logger2
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.util.SafeExecutable

internal class CalendarDeeplinkProcessor(

    private val urlParser: MraidNativeFeatureUrlParser,
    dependencies: DeeplinkDependencies,

    ) : DeeplinkProcessor {

    override fun canProcess(uri: Uri): Boolean {
        // Comparing with the literal first means a URI without a scheme yields false instead of
        // throwing.
        return "calendar" == uri.scheme
    }

    override fun processUrl(context: Context, uri: Uri, executable: SafeExecutable?) {
        val mraidCalendarEvent: MraidCalendarEvent? = urlParser.parseCalendarEvent(uri)

        // An unparseable URI ends here with a false result, so no empty calendar screen is ever
        // opened.
        if (mraidCalendarEvent == null) {
            CommonLog.log(Logger.LogLevel.error, TAG, "processUrl (mraidCalendarEvent is null)")
            UiUtils.executeWithResult(false, executable)
            return
        }

        // This is not an Activity context, so the chooser below must carry FLAG_ACTIVITY_NEW_TASK
        // or the start call throws.
        val applicationContext: Context = context.applicationContext

        val calendarIntent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, mraidCalendarEvent.title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mraidCalendarEvent.start.time)
            .apply {
                // Optional fields are added only when present, leaving the calendar app's own
                // defaults otherwise.
                mraidCalendarEvent.end?.let {
                    putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.time)
                }
                mraidCalendarEvent.description?.let {
                    putExtra(CalendarContract.Events.DESCRIPTION, it)
                }
                mraidCalendarEvent.location?.let {
                    putExtra(CalendarContract.Events.EVENT_LOCATION, it)
                }
                // Any status other than "confirmed" or "cancelled", such as "tentative" or an
                // unknown word, becomes STATUS_TENTATIVE.
                mraidCalendarEvent.status?.let {
                    putExtra(
                        CalendarContract.Events.STATUS, when (it) {
                            "confirmed" ->
                                CalendarContract.Events.STATUS_CONFIRMED
                            "cancelled" ->
                                CalendarContract.Events.STATUS_CANCELED
                            else ->
                                CalendarContract.Events.STATUS_TENTATIVE
                        }
                    )
                }
                // Likewise, any transparency other than "transparent" or "opaque" maps to
                // AVAILABILITY_TENTATIVE.
                mraidCalendarEvent.transparency?.let {
                    putExtra(
                        CalendarContract.Events.AVAILABILITY, when (it) {
                            "transparent" ->
                                CalendarContract.Events.AVAILABILITY_FREE
                            "opaque" ->
                                CalendarContract.Events.AVAILABILITY_BUSY
                            else ->
                                CalendarContract.Events.AVAILABILITY_TENTATIVE
                        }
                    )
                }
                mraidCalendarEvent.recurrence?.let {
                    putExtra(CalendarContract.Events.RRULE, it)
                }
            }
        val chooser = Intent
            .createChooser(calendarIntent, "")
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // True means only that the chooser launched, not that the user saved the event. A missing
        // handler or any other thrown exception is logged and reported as false.
        try {
            applicationContext.startActivity(chooser)
            UiUtils.executeWithResult(true, executable)
        } catch (e: Exception) {
            Logger2.log(e)
            UiUtils.executeWithResult(false, executable)
        }
    }

    private companion object {

        const val TAG = "MraidCalendarDeeplinkProcessor"

    }

}
