/*
 * Builds the ongoing weather status notification only from weather and air data cached as JSON in
 * SharedPreferences; it never fetches anything. buildWeatherNotification first makes sure the
 * service channel exists on Android O and later. It then parses the cached models and fills a
 * custom RemoteViews layout with location, condition, precipitation, temperature and dust grade.
 * getPm10Grade and getPm25Grade map concentrations to grades 0–3, which decide whether PM10 or
 * PM2.5 is shown, and createTextBitmap draws the temperature used as the small icon.
 */
package lib.weather.utils.noti

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat

import com.google.gson.Gson

import java.util.Locale

import lib.page.core.BaseApplication2
import lib.page.core.NotificationChannelHelper
import lib.page.core.SharedPreferenceManager
import lib.page.core.weather.AirKoreaAirModel
import lib.page.core.weather.AirKoreaGson
import lib.page.core.weather.AirModel
import lib.page.core.weather.DailyForecastModel
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.LocationUtils
import lib.page.core.weather.WeatherConnection
import lib.page.core.weather.WeatherModel
import lib.weather.R
import lib.weather.main.MainActivity
import lib.weather.utils.AppManager

object NotificationUtils {

    /**
     * Initialized when the object is first accessed, so the application context from
     * BaseApplication2 must already be available at that point.
     */
    @JvmField
    val talkChannelId: String =
        BaseApplication2.getAppContext().packageName + ".weather_talk"

    /**
     * Returns the built notification without posting it. Any cache key that is absent leaves its
     * part of the layout at the layout's defaults.
     */
    @JvmStatic
    fun buildWeatherNotification(): Notification {
        val context: Context = BaseApplication2.getAppContext()
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // ── 채널 생성 ──
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
            || nm.getNotificationChannel(BaseApplication2.SERVICE_CHANNEL_ID) == null
        ) {
            // The outer condition is also true below O, so this inner check keeps every channel
            // API call on O and later; below O no channel is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A channel's sound is fixed when the channel is created, so the raw mute_noti
                // resource is attached here by resource id as well as on the builder.
                val defaultSoundUri = Uri.parse(
                    "android.resource://" + context.packageName + "/" + R.raw.mute_noti
                )
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()

                // The channel gets no badge, shows on the lock screen, and has no lights and no
                // vibration, with a vibration pattern of a single zero.
                val autoStartCaution: NotificationChannel =
                    NotificationChannelHelper.createDefaultChannel(
                        BaseApplication2.SERVICE_CHANNEL_ID,
                        context.getString(R.string.caution_noti_off_channel)
                    ).apply {
                        setShowBadge(false)
                        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                        enableLights(false)
                        enableVibration(false)

                        setSound(defaultSoundUri, audioAttributes)
                        setVibrationPattern(longArrayOf(0))
                    }
                // Creation happens only when the channel is missing. Once a channel exists,
                // Android keeps its sound and vibration settings, so edits here reach only
                // installs that have no channel yet.
                nm.createNotificationChannel(autoStartCaution)
            }
        }

        // ── 공통 변수 ──
        val defaultSoundUri = Uri.parse(
            "android.resource://" + context.packageName + "/" + R.raw.mute_noti
        )

        // 현재 날씨 정보
        val weatherModel: WeatherModel? = BaseApplication2.getAppContext().let { cx ->
            val gson = Gson()
            // Each model is parsed from its own preference key, and a missing key yields null.
            // Gson throws on malformed JSON, so a corrupt cache entry makes the whole build fail.
            val currentWeatherStr =
                SharedPreferenceManager.getString("CURRENT_WEATHER_INFO", null)
            if (currentWeatherStr != null) gson.fromJson(currentWeatherStr, WeatherModel::class.java)
            else null
        }

        val airKoreaModel = context.let { cx ->
            val currentKorAirStr =
                SharedPreferenceManager.getString("CURRENT_KOR_AIR_INFO", null)
            // The Korean air cache uses the shared AirKoreaGson instance instead of a plain Gson.
            // When it is present, it takes priority over airModel in the dust selection below.
            if (currentKorAirStr != null) AirKoreaGson.getInstance().fromJson(currentKorAirStr, AirKoreaAirModel::class.java)
            else null
        }

        val airModel = context.let { cx ->
            val gson = Gson()
            val currentAirStr =
                SharedPreferenceManager.getString("CURRENT_AIR_INFO", null)
            if (currentAirStr != null) gson.fromJson(currentAirStr, AirModel::class.java)
            else null
        }

        val hForecastModel = run {
            val gson = Gson()
            val currentHForecastStr =
                SharedPreferenceManager.getString("CURRENT_H_FORECAST_INFO", null)
            if (currentHForecastStr != null) gson.fromJson(currentHForecastStr, HourlyForecastModel::class.java)
            else null
        }

        val dForecastModel = run {
            val gson = Gson()
            val currentDForecastStr =
                SharedPreferenceManager.getString("CURRENT_D_FORECAST_INFO", null)
            if (currentDForecastStr != null) gson.fromJson(currentDForecastStr, DailyForecastModel::class.java)
            else null
        }

        // 아이콘/텍스트
        val logoIcon: Icon = weatherModel?.main?.let { main ->
            val temp = LocationUtils.getTemp(main.temp).toString()
            Color.parseColor("#7d00fe")
            // With a cached current weather, the small icon is a bitmap of the temperature from
            // LocationUtils.getTemp. Without one, it falls back to the main_icon resource.
            Icon.createWithBitmap(createTextBitmap(temp))
        } ?: Icon.createWithResource(BaseApplication2.getAppContext(), R.drawable.main_icon)

        // ── RemoteViews 구성 ──
        val builder = NotificationCompat.Builder(context, BaseApplication2.SERVICE_CHANNEL_ID)
        run {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }

            // Every field below is set on this single RemoteViews, which becomes the custom
            // content view.
            val remoteViews = RemoteViews(context.packageName, R.layout.layout_noti_weather)

            // Location
            val crrLocation = SharedPreferenceManager.getString("CRR_ADDRESS", "")
            remoteViews.setTextViewText(R.id.area_field, crrLocation)

            // Condition / Rain / Temp
            hForecastModel?.let { h ->
                run {
                    // Only the first hourly entry is used. The code assumes the list and that
                    // entry's weather array each hold at least one element.
                    val model = h.list[0]
                    run {
                        // The localized resource lookup is tried only when getLanguage returns
                        // "kr" or "en". Every other language shows the description text from the
                        // forecast as it is.
                        val locale: Locale = AppManager.getConstants().locale ?: Locale.getDefault()
                        val lang = WeatherConnection.getLanguage(locale)
                        if ("kr" == lang || "en" == lang) {
                            val resId = WeatherConnection.getStringResourceByName(
                                "weather_" + model.weather[0].id + "_desc",
                                locale
                            )
                            // If no string resource exists for the weather id, the forecast's own
                            // description is shown instead.
                            if (resId != null) {
                                remoteViews.setTextViewText(R.id.text_weather_field, resId)
                            } else {
                                remoteViews.setTextViewText(
                                    R.id.text_weather_field,
                                    model.weather[0].description
                                )
                            }
                        } else {
                            remoteViews.setTextViewText(
                                R.id.text_weather_field,
                                model.weather[0].description
                            )
                        }
                        // The drawable is looked up by name as "m_" plus the icon code, so icon
                        // "10d" resolves to "m_10d".
                        remoteViews.setImageViewResource(
                            R.id.weather_image_field,
                            WeatherConnection.getDrawableResourceByName("m_" + model.weather[0].icon)
                        )
                    }
                    // The icon prefix picks what the third field shows: "09" or "10" show one-hour
                    // rain and "13" shows one-hour snow. Anything else shows probability of
                    // precipitation, which is truncated, so pop 0.35 gives "35%" and 0.999 gives
                    // "99%".
                    if (model.weather[0].icon.startsWith("09", false)
                        || model.weather[0].icon.startsWith("10", false)
                    ) {
                        remoteViews.setTextViewText(R.id.rain_field, model.rain.get1h().toString() + "mm")
                    } else if (model.weather[0].icon.startsWith("13", false)) {
                        remoteViews.setTextViewText(R.id.rain_field, model.snow.get1h().toString() + "mm")
                    } else {
                        remoteViews.setTextViewText(
                            R.id.rain_field,
                            (model.pop.times(100)).toInt().toString() + "%"
                        )
                    }
                    remoteViews.setTextViewText(
                        R.id.temp_field,
                        LocationUtils.getTemp(model.main.temp).toString() + "°"
                    )
                }
            }

            // Dust grade (에어 기준으로 텍스트/이미지/리소스)
            val dustDataPair: Pair<String, Int>? = run {
                // AirKorea 우선
                var pm10: Double? = null
                // AirKorea values win whenever that model exists, even if both of its values are
                // null. In that case the result is null and airModel is not consulted.
                var pm25: Double? = null
                if (airKoreaModel != null) {
                    pm10 = airKoreaModel.pm10Value?.toDouble()
                    pm25 = airKoreaModel.pm25Value?.toDouble()
                } else if (airModel != null) {
                    // A missing first entry or missing components ends the block with null, which
                    // leaves the dust views untouched.
                    val first = airModel.list?.getOrNull(0) ?: return@run null
                    val comps = first.components ?: return@run null
                    pm10 = comps.pm10
                    pm25 = comps.pm2_5
                } else {
                    return@run null
                }
                if (pm10 == null && pm25 == null) return@run null
                // A missing pollutant is treated as grade 0, so it can never outrank the one that
                // is present.
                val pm10Grade = if (pm10 != null) getPm10Grade(pm10) else 0
                val pm25Grade = if (pm25 != null) getPm25Grade(pm25) else 0
                // PM2.5 is chosen when PM10 is missing or its grade is strictly higher than PM10's,
                // so ties go to PM10. For example, pm10 = 40 (grade 1) and pm25 = 20 (grade 1) shows PM10,
                // while pm25 = 40 (grade 2) shows PM2.5.
                val useCombo = pm25 != null && (pm10 == null || pm25Grade > pm10Grade)

                // These icon bands use the same bounds as getPm25Grade. A negative value falls to
                // the worst icon because it is in none of the ranges.
                if (useCombo && pm25 != null) {
                    val sText = context.getString(LocationUtils.getPm25GradeText(pm25))
                    val v = pm25.toInt()
                    val resId = when {
                        v in 0..15 -> R.drawable.ic_pm_good_bold
                        v in 16..35 -> R.drawable.ic_pm_normal_bold
                        v in 36..75 -> R.drawable.ic_pm_bad_bold
                        else -> R.drawable.ic_pm_worst_bold
                    }
                    kotlin.Pair(sText, resId)
                } else if (pm10 != null) {
                    // The PM10 bands mirror getPm10Grade in the same way. The grade text comes
                    // from a string resource id returned by LocationUtils.
                    val sText = context.getString(LocationUtils.getPm10GradeText(pm10))
                    val v = pm10.toInt()
                    val resId = when {
                        v in 0..30 -> R.drawable.ic_pm_good_bold
                        v in 31..79 -> R.drawable.ic_pm_normal_bold
                        v in 80..150 -> R.drawable.ic_pm_bad_bold
                        else -> R.drawable.ic_pm_worst_bold
                    }
                    kotlin.Pair(sText, resId)
                } else {
                    null
                }
            }

            // The dust bar, icon and field are made visible only here. When no pair was built,
            // they keep whatever visibility the layout declares.
            dustDataPair?.let { pair ->
                val dustGradeText = pair.first
                val dustResId = pair.second

                remoteViews.setViewVisibility(R.id.bar2, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.img_dust, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.dust_field, View.VISIBLE)
                remoteViews.setImageViewResource(R.id.img_dust, dustResId)

                // 표시 수치(콤보 기준이면 pm25 우선, 아니면 pm10 우선) — colorRes 계산과 동일한 기준
                var temp10: Double? = null
                var temp25: Double? = null
                // The values are re-read from the same models in the same priority order, so
                // useCombo below matches the choice that picked the text and icon.
                run {
                    if (airKoreaModel != null) {
                        temp10 = airKoreaModel.pm10Value?.toDouble()
                        temp25 = airKoreaModel.pm25Value?.toDouble()
                    } else if (airModel != null) {
                        temp10 = airModel.list?.getOrNull(0)?.components?.pm10
                        temp25 = airModel.list?.getOrNull(0)?.components?.pm2_5
                    }
                }
                if (temp10 == null && temp25 == null) return@let
                val g10 = if (temp10 != null) getPm10Grade(temp10!!) else 0
                val g25 = if (temp25 != null) getPm25Grade(temp25!!) else 0
                val useCombo = temp25 != null && (temp10 == null || g25 > g10)

                // This returns only when both values are missing. In that case
                // dustDataPair is already null, so this block is not entered.
                val displayValue: Double =
                    (if (useCombo && temp25 != null) temp25
                    else temp10) ?: return@let

                // toInt truncates toward zero, so 35.8 is displayed as 35.
                val intVal = displayValue.toInt()
                // The color comes from a color resource id that LocationUtils returns for the
                // chosen pollutant's value.
                val colorRes = if (useCombo && temp25 != null)
                    ContextCompat.getColor(context, LocationUtils.getPm25GradeColor(temp25!!))
                else
                    ContextCompat.getColor(context, LocationUtils.getPm10GradeColor(temp10!!))
                remoteViews.setViewVisibility(R.id.dust_grade_field, View.VISIBLE)
                // The result reads as the grade text, a space, then the integer value.
                remoteViews.setTextViewText(R.id.dust_grade_field, "$dustGradeText $intVal")
                remoteViews.setTextColor(R.id.dust_grade_field, colorRes)
            }

            // PendingIntent
            val layoutId = R.id.main_layout
            // Launching clears any existing task and starts MainActivity fresh, with the extra
            // isNoti set to true.
            val notificationIntent = Intent(context, MainActivity::class.java)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            notificationIntent.putExtra("isNoti", true)
            // Request code 1 together with FLAG_UPDATE_CURRENT means each rebuild reuses the same
            // PendingIntent and refreshes its extras. Android 12 and later require an explicit
            // mutability flag, so FLAG_IMMUTABLE is added there.
            val pendingIntent = PendingIntent.getActivity(
                context, 1, notificationIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )

            // The tap target is the layout's root view, main_layout, rather than the notification
            // as a whole.
            remoteViews.setOnClickPendingIntent(layoutId, pendingIntent)

            // 빌더 옵션
            builder.setCustomContentView(remoteViews)
            // The builder sound affects only devices below O, where there are no channels.
            // setSilent then suppresses sound on every version.
            builder.setSound(defaultSoundUri)
            builder.setSilent(true)
            builder.setAutoCancel(false)
            // Ongoing with auto-cancel off keeps the notification in place when tapped, and
            // only-alert-once stops updates from alerting again.
            builder.setOnlyAlertOnce(true)
            builder.setOngoing(true)
            builder.setGroup("weather_status")

            // small icon
            IconCompat.createFromIcon(logoIcon)?.let { builder.setSmallIcon(it) }
            builder.setColor(Color.parseColor("#7d00fe"))
            // This applies the decorated style on every version, including those above S.
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }

        // Any code that posts this notification with the same id replaces the previous one, so the
        // content is rebuilt from the cache each time.
        return builder.build()
    }

    /** PM10 등급: 좋음(0–30) / 보통(31–79) / 나쁨(80–150) / 매우나쁨(151+) */
    @JvmStatic
    fun getPm10Grade(value: Double): Int {
        // Truncation decides the band, so 30.9 gives grade 0 and 31.0 gives grade 1. Negative
        // values fall through to 3, and NaN converts to 0, which gives grade 0.
        val v: Int = value.toInt()
        return when {
            v in 0..30 -> 0
            v in 31..79 -> 1
            v in 80..150 -> 2
            else -> 3
        }
    }

    /** PM2.5 등급: 좋음(0–15) / 보통(16–35) / 나쁨(36–75) / 매우나쁨(76+) */
    @JvmStatic
    fun getPm25Grade(value: Double): Int {
        // This truncates the same way as getPm10Grade, so 15.99 gives grade 0 and 16.0 gives grade
        // 1, and negative values give 3.
        val v: Int = value.toInt()
        return when {
            v in 0..15 -> 0
            v in 16..35 -> 1
            v in 36..75 -> 2
            else -> 3
        }
    }

    // ── 텍스트 비트맵(아이콘 내 온도 표시) ──
    @JvmStatic
    fun createTextBitmap(text: String): Bitmap {
        // The paint is reused for both strings, and only its text size is changed between the two
        // draw calls.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 56f
            color = Color.WHITE
            textAlign = Paint.Align.LEFT
            typeface = Typeface.DEFAULT_BOLD
        }

        // Text is drawn with its top at y = 0 because the baseline equals -ascent, and the height
        // is ascent plus descent. The width comes only from text at 56f, so anything drawn past
        // that width, including the 26f degree sign at x = 50, is cut off by the bitmap edge.
        val baseline = -paint.ascent()
        // The width is measured with the full text at 56f before anything is drawn, so it sets the
        // bitmap size.
        val width = paint.measureText(text).toInt()
        val height = (paint.descent() + baseline + 0f).toInt()
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)

        // The degree sign is drawn first, at 26f and 32 pixels above the baseline, and the size is
        // restored to 56f afterwards.
        paint.textSize = 26f
        canvas.drawText("°", 50f, baseline - 32f, paint)
        paint.textSize = 56f
        // The temperature is drawn 4 pixels below the computed baseline and on top of anything
        // already drawn where they overlap.
        canvas.drawText(text, 0f, baseline + 4f, paint)
        return image
    }
}
