/*
 * Builds a wuYhyTWR loader for ZaKEH results from four collaborators. One is built from the
 * context, and one wraps parseResponse, which turns a JSONObject into a ZaKEH through
 * KHHvhvDJ.ZaKEH.
 */
package com.kakao.adfit.banner

import android.content.Context

import com.kakao.adfit.ZaKEH.FNE
import com.kakao.adfit.ZaKEH.ZIMOttFo
import com.kakao.adfit.ZaKEH.eLP
import com.kakao.adfit.ZaKEH.rBvNRKQl
import com.kakao.adfit.ZaKEH.wuYhyTWR
import com.kakao.adfit.ads.ba.KHHvhvDJ
import com.kakao.adfit.ads.ba.ZaKEH

import org.json.JSONObject

internal class BannerAdLoader(context: Context) :
    wuYhyTWR<ZaKEH>(
        FNE(),
        eLP(context),
        rBvNRKQl(::parseResponse),
        ZIMOttFo()
    ) {

    companion object {
        private fun parseResponse(json: JSONObject): ZaKEH {
            return KHHvhvDJ.ZaKEH(json)
        }
    }
}
