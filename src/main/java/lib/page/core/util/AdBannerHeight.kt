package lib.page.core.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import lib.page.core.R
import lib.page.core.SharedPreferenceManager

/**
 * AdMob 배너 높이를 로컬에 저장된 dp 값으로 일괄 조정한다.
 *
 * 레이아웃 XML 은 정적 dimen [R.dimen.height_ad_banner] 을 사용하고, 호출하는 쪽에서 [retargetTree] 로
 * 트리 전체를 한번에 조정한다.
 *
 * 동작:
 *  - `height_ad_banner`(int, dp) 값이 [SharedPreferenceManager] 로컬에 저장되어 있으면,
 *    정적 dimen 과 같은 높이를 가진 view 들의 layoutParams.height 를 그 값으로 바꾼다.
 *  - 값이 없거나 0 이하이면 정적 dimen 값(=현재 layout 기본값)을 유지한다.
 */
object AdBannerHeight {

    /** Remote Config / SharedPreferences 공용 키 (int dp). */
    const val RC_KEY = "height_ad_banner"

    fun defaultPx(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.height_ad_banner)

    private fun overrideDp(): Int =
        SharedPreferenceManager.getInt(0, RC_KEY)

    /** 적용 대상 px 값. override 가 없거나 0 이하이면 default 와 동일. */
    fun targetPx(context: Context): Int {
        val dp = overrideDp()
        if (dp <= 0) return defaultPx(context)
        val d = context.resources.displayMetrics.density
        // Rounds half up to whole px; 50dp at density 2.625 gives 131.25 + 0.5, which becomes
        // 131px.
        return (dp * d + 0.5f).toInt()
    }

    /** 단일 view 의 height 가 양수이고 target 과 다르면 target 으로 바꾼다. */
    fun applySelf(view: View) {
        // Without a positive override the view is left as is, even if its height differs from the
        // default.
        if (overrideDp() <= 0) return
        val context = view.context
        val targetPx = targetPx(context)
        val lp = view.layoutParams ?: return
        // Only fixed positive heights are replaced; MATCH_PARENT and WRAP_CONTENT are negative and
        // stay.
        if (lp.height > 0 && lp.height != targetPx) {
            lp.height = targetPx
            view.layoutParams = lp
        }
    }

    /**
     * 적용할 contentTopOffset(px).
     * 기본 동작은 [defaultGapPx] 그대로 사용 → 배너 height 변경이 콘텐츠 간격에 영향 주지 않음.
     * override 가 켜진 경우에만 [defaultBannerDp] 높이와 새 높이의 차이만큼 간격을 보정한다.
     */
    fun contentTopOffsetPx(context: Context, defaultGapPx: Int, defaultBannerDp: Int): Int {
        if (overrideDp() <= 0) return defaultGapPx
        val d = context.resources.displayMetrics.density
        val defaultBannerPx = (defaultBannerDp * d + 0.5f).toInt()
        // Shifts the gap by the banner growth: 60dp override, 50dp default, density 2, gap 8px
        // gives 120 - 100 + 8 = 28px.
        return targetPx(context) - defaultBannerPx + defaultGapPx
    }

    /**
     * root 트리를 순회하며 layoutParams.height == default 인 view 를 [targetPx] 로 교체.
     *   - 직접 px 값을 넘길 수 있다.
     *   - `targetPx == defaultPx` 이면 변경 X (즉시 return).
     */
    fun retargetTree(root: View, targetPx: Int) {
        val defaultPx = defaultPx(root.context)
        // Nothing differs, so the tree walk is skipped.
        if (targetPx == defaultPx) return
        retarget(root, defaultPx, targetPx)
    }

    fun retargetTree(root: View) {
        retargetTree(root, targetPx(root.context))
    }

    private fun retarget(view: View, from: Int, to: Int) {
        val lp = view.layoutParams
        // Any view whose height equals the default px is matched, not only banners; the params are
        // changed in place.
        if (lp != null && lp.height == from) {
            lp.height = to
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                retarget(view.getChildAt(i), from, to)
            }
        }
    }
}
