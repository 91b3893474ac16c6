/*
 * Builds and posts the weather talk notification. A talk is fetched for the category and index,
 * and nothing is shown if none returns. The talk is saved as JSON and placed into collapsed and
 * expanded custom layouts with the stored hourly icon. It is wrapped in an intent that reopens
 * MainActivity. On newer platforms the small icon shows the temperature as a bitmap; otherwise it
 * uses a fixed drawable.
 */
package lib.weather.main

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import com.google.gson.Gson
import lib.page.core.BaseApplication2
import lib.page.core.NotificationChannelHelper
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.EventLogger
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.LocationUtils
import lib.page.core.weather.WeatherConnection
import lib.page.core.weather.WeatherModel
import lib.weather.R
import lib.weather.utils.noti.NotificationUtils

/**
 * Show weather talk notification with category ID and index
 */
internal suspend fun MainActivity.showWeatherTalkNotification(
    categoryId: Int?,
    index: Int
) {
    val weatherTalk = viewModel.fetchWeatherTalkForNoti(categoryId, index) ?: return
    // Remembers the last shown category. This is skipped when the talk has no category id.
    weatherTalk.category?.id?.let { categoryId ->
        SharedPreferenceManager.putInt("LAST_NOTI_CATEGORY_ID", categoryId)
    }

    // 알람 1개로 일관성 유지
    val sbnId = 12
    val notificationChannelId = NotificationUtils.talkChannelId
    val context = BaseApplication2.getAppContext()
    // Android 8 이상 채널 만들기
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The application context is assumed non-null here; a null would throw.
        val notificationManager = context!!.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // The channel is configured only when it is first created. Later runs keep whatever
        // settings the existing channel has.
        val existingChannel = notificationManager.getNotificationChannel(notificationChannelId)
        if (existingChannel == null) {
            NotificationChannelHelper.noOp()
            val notificationChannel = NotificationChannelHelper.createDefaultChannel(
                notificationChannelId,
                context.getString(R.string.weather_talk_noti_channel))
            NotificationChannelHelper.enableBadge(notificationChannel)
            NotificationChannelHelper.hideOnLockscreen(notificationChannel)
            // A single zero-length step, so the pattern holds no vibration.
            notificationChannel.vibrationPattern = longArrayOf(0)

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    // The talk is also kept under NOTI_WEATHER_TALK as JSON.
    val weatherTalkJson = Gson().toJson(weatherTalk)
    SharedPreferenceManager.putString("NOTI_WEATHER_TALK", weatherTalkJson)

    val notificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val packageName: String = context.packageName
    val collapsedRemoteView = RemoteViews(packageName, R.layout.layout_noti_weather_talk)
    collapsedRemoteView.setTextViewText(R.id.text_category, weatherTalk.category?.name ?: "")
    collapsedRemoteView.setTextViewText(R.id.text_content, weatherTalk.content?.content ?: "")
    val weatherHourlyJson =
        SharedPreferenceManager.getString(
            "CURRENT_H_FORECAST_INFO",
            null
        )
    // Gson returns null for a null string, so without a stored forecast the layout keeps its
    // default icon.
    val weatherHourlyModel = Gson().fromJson(weatherHourlyJson, HourlyForecastModel::class.java)
    if (weatherHourlyModel != null) {
        // The first hour's first weather entry must exist. An icon code such as "01d" becomes the
        // resource name "m_01d".
        collapsedRemoteView.setImageViewResource(
            R.id.weather_icon,
            WeatherConnection.getDrawableResourceByName(
                "m_" + weatherHourlyModel.list[0].weather[0].icon
            )
        )
    }
    // The expanded view repeats the same text and icon lookup for the big layout.
    val expandedRemoteView = RemoteViews(packageName, R.layout.layout_noti_weather_talk_big)
    expandedRemoteView.setTextViewText(R.id.text_category, weatherTalk.category?.name ?: "")
    expandedRemoteView.setTextViewText(R.id.text_content, weatherTalk.content?.content ?: "")
    val hourlyJson =
        SharedPreferenceManager.getString(
            "CURRENT_H_FORECAST_INFO",
            null
        )
    val hourlyModel = Gson().fromJson(hourlyJson, HourlyForecastModel::class.java)
    if (hourlyModel != null) {
        expandedRemoteView.setImageViewResource(
            R.id.weather_icon,
            WeatherConnection.getDrawableResourceByName(
                "m_" + hourlyModel.list[0].weather[0].icon
            )
        )
    }

    val intent = Intent(context, MainActivity::class.java)
    // Clears the existing task, so MainActivity starts fresh with the talk extras below.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    intent.putExtra("weatherTalk", weatherTalk)
    intent.putExtra("isFromNoti", true)
    intent.putExtra("isFromTalk", true)
    // With the fixed request code 2 and FLAG_UPDATE_CURRENT, a later notification replaces the
    // extras of an earlier pending intent. From Android 12 a mutability flag is required, and
    // mutable is chosen here.
    val pendingIntent = PendingIntent.getActivity(
        context,
        2,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
    )

    val weatherInfo = SharedPreferenceManager.getString("CURRENT_WEATHER_INFO", null)
    val weatherModel: WeatherModel? = Gson().fromJson(weatherInfo, WeatherModel::class.java)
    var bitmapIcon: Icon? = null
    // Strictly above Android 15, so the temperature icon applies only to later releases.
    // Otherwise, or with no stored weather, the drawable below is used.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        val main = weatherModel?.main
        if (main != null) {
            val temp = LocationUtils.getTemp(main.temp).toString()
            val textBitmap = NotificationUtils.createTextBitmap(temp)
            bitmapIcon = Icon.createWithBitmap(textBitmap)
        }
    }
    if (bitmapIcon == null) {
        bitmapIcon = Icon.createWithResource(context, R.drawable.ic_noti_weather_talk)
    }
    val built = NotificationCompat.Builder(
        context, notificationChannelId
    )
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
        built.setStyle(NotificationCompat.DecoratedCustomViewStyle())
    }
    built.setCustomContentView(collapsedRemoteView)
    built.setCustomBigContentView(expandedRemoteView)
    built.setAutoCancel(true)
    built.setOngoing(false)
    built.setGroup("weather_talk")
    // bitmapIcon is always set by this point; if the conversion returns null, the small icon is
    // left unset.
    val compat = IconCompat.createFromIcon(bitmapIcon!!)
    if (compat != null) {
        built.setSmallIcon(compat)
    }
    built.setColor(
        Color.parseColor(
            "#7d00fe"
        )
    )
    // The decorated style is applied here on every SDK level.
    built.setStyle(NotificationCompat.DecoratedCustomViewStyle())
    built.setContentIntent(pendingIntent)
    val notification: Notification = built.build()
    // The event name carries the category id, for example show_talk_noti_7, or show_talk_noti_null
    // when there is no category.
    EventLogger.sendEventLog("show_talk_noti_${weatherTalk.category?.id}")
    // With the fixed id, each post replaces the previous talk notification.
    notificationManager.notify(sbnId, notification)
}
