/*
 * Passes a view to a new activity through static fields. start stores the view and its type, then
 * launches the activity. onCreate takes the view out once and shows it full screen under a close
 * label. A later onCreate, such as after recreation, finds no view and finishes. Close listeners
 * are held statically, and each is called once when a finishing activity is destroyed.
 */
package com.belnerex.sdk.cubid.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.belnerex.sdk.cubid.ActivityCloseListener
import com.belnerex.sdk.cubid.R
import com.belnerex.sdk.cubid.ad.CubeXDispatcher
import com.belnerex.sdk.cubid.c_print

/**
 * Full-screen host of a loaded CuBid interstitial ad view, with a close button. The view is handed
 * over through start(); the close listeners are told when the activity finishes.
 */
class CuBidInterstitialActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adView = pendingView
        // Cleared at once, so a stored view is taken by one activity only.
        pendingView = null
        // When the activity is recreated, for example after a configuration change, pendingView is
        // already null and the activity closes.
        if (adView == null) {
            finish()
            return
        }
        val root = FrameLayout(this).apply {
            id = R.id.sdks_cubid_interstitial_root
            // White behind native interstitials, black behind every other type.
            setBackgroundColor(if (pendingType == CubeXDispatcher.CubeXInterstitialAd.InterstitialType.NATIVE_AD) Color.WHITE else Color.BLACK)
        }
        (adView.parent as? ViewGroup)?.removeView(adView)
        // A view can have only one parent, so the line above detaches it from any earlier parent
        // before it is added here.
        root.addView(adView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        val close = TextView(this).apply {
            id = R.id.sdks_cubid_interstitial_close
            setText(R.string.sdks_cubid_close)
            setTextColor(Color.WHITE)
            // Semi-transparent black behind the close label.
            setBackgroundColor(Color.parseColor("#99000000"))
            // The padding values are pixels, not dp.
            setPadding(24, 12, 24, 12)
            setOnClickListener { finish() }
        }
        root.addView(close, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        setContentView(root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a real finish reaches the listeners; destruction for recreation does not.
        if (isFinishing) {
            c_print("cubid interstitial activity closed")
            // Copied and cleared before the calls, so each listener is told once, and a listener
            // added during a callback waits for the next close.
            val listeners = closeListeners.toList()
            closeListeners.clear()
            listeners.forEach { it.onActivityClosed() }
        }
    }

    companion object {
        /**
         * Static, so it outlives any activity and holds the view until the next onCreate takes it.
         */
        private var pendingView: View? = null
        private var pendingType: CubeXDispatcher.CubeXInterstitialAd.InterstitialType? = null
        private val closeListeners = mutableListOf<ActivityCloseListener>()

        fun addCloseListener(listener: ActivityCloseListener) {
            closeListeners.add(listener)
        }

        fun start(activity: Activity, view: View, type: CubeXDispatcher.CubeXInterstitialAd.InterstitialType) {
            pendingView = view
            pendingType = type
            activity.startActivity(Intent(activity, CuBidInterstitialActivity::class.java))
        }
    }
}
