/*
 * Maps one input to one result through a fixed static call picked by kind, so a single class can
 * stand in for many stateless lambdas. Nothing is bound at construction except the kind. The input
 * is cast to the type its branch needs, and a wrong type throws before the call. Kinds 0 to 19
 * each have a branch, and any other value falls to the last one.
 */
package lib.page.core

import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection

import com.inmobi.media.I2
import com.inmobi.media.Yg
import com.inmobi.media.Zg
import com.kakao.adfit.PA.dZzTA
import com.kakao.adfit.ydaSSIx.pahquGO

import lib.page.core.config.WeatherType
import lib.page.core.gallery.SelectedPhoto
import lib.weather.setting.background.WeatherBGActivity
import lib.weather.talk.data.database.WeatherTalkDao_Impl
import lib.weather.talk.data.database.WeatherTalkUserDao_Impl

import okio.internal.ZipEntry

import org.json.JSONObject

/**
 * Holds no receiver or captured value, so two instances with the same kind behave the same.
 */
class SingleArgDispatcher2(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 both return a layout id from WeatherBGActivity, one for a WeatherType
            // and one for a SelectedPhoto.
            0 -> return WeatherBGActivity.typeLayoutId(input as WeatherType)
            1 -> return WeatherBGActivity.photoLayoutId(input as SelectedPhoto)
            // Kinds 2 to 6 are blocks run against an open SQLiteConnection; whatever they read
            // comes straight back to the caller.
            2 -> return WeatherTalkDao_Impl.queryAllCategories(input as SQLiteConnection)
            3 -> return WeatherTalkUserDao_Impl.enabledCategoryIdsBlock(input as SQLiteConnection)
            4 -> return WeatherTalkUserDao_Impl.allTalkCategoryBlock(input as SQLiteConnection)
            5 -> return WeatherTalkUserDao_Impl.listAllTalkCategoryBlock(input as SQLiteConnection)
            6 -> return WeatherTalkUserDao_Impl.randomTalkCategoryBlock(input as SQLiteConnection)
            7 -> return `WideNavigationRailKt$WideNavigationRailLayout$1$2`.b(input as Placeable.PlacementScope)
            8 -> return Yg.a(input as Zg)
            9 -> {
                // The cast acts only as a type check; every ZipEntry is accepted, so used as a
                // filter this branch keeps all entries.
                input as ZipEntry
                return true
            }
            10 -> return com.inmobi.media.bk.a(input as I2)
            11 -> return dZzTA.a(input as JSONObject)
            12 -> return com.kakao.adfit.KHHvhvDJ.dZzTA.a(input as JSONObject)
            // The input must be a boxed Int.
            13 -> return com.inmobi.media.f6.a(input as Int)
            // Kinds 14 to 17 call gi helpers: 14, 16 and 17 take an oi and use different helpers,
            // while 15 takes a JSONObject.
            14 -> return com.inmobi.media.gi.c(input as com.inmobi.media.oi)
            15 -> return com.inmobi.media.gi.a(input as JSONObject)
            16 -> return com.inmobi.media.gi.b(input as com.inmobi.media.oi)
            17 -> return com.inmobi.media.gi.a(input as com.inmobi.media.oi)
            // Kinds 11, 12 and 18 each take a JSONObject but reach three different helpers.
            18 -> return pahquGO.a(input as JSONObject)
            19 -> return com.inmobi.media.t7.a(input as com.inmobi.media.gi)
            else -> return com.inmobi.media.y3.a(input as I2)
        }
    }
}
