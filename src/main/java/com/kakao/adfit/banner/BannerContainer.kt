/*
 * Tracks two views for a parent ViewGroup: bannerView, created but not yet added, and pendingView,
 * the one currently added to the parent. createView replaces bannerView, and attach adds it to the
 * parent and disposes of the previous pendingView. destroy tears both down. Each teardown step
 * swallows its exceptions, so one failure does not stop the rest.
 */
package com.kakao.adfit.banner

import android.content.Context
import android.view.ViewGroup

import com.kakao.adfit.ZaKEH.dARW

import java.util.concurrent.atomic.AtomicBoolean

internal class BannerContainer(private val parent: ViewGroup) {

    private val destroyed = AtomicBoolean(false)

    private var bannerView: dARW? = null
    val currentView: dARW?
        get() = bannerView

    val isDestroyed: Boolean
        get() = destroyed.get()

    private var pendingView: dARW? = null

    fun getPendingView(): dARW? = pendingView

    fun destroy() {
        // getAndSet lets only the first call run the teardown, even when calls race across
        // threads.
        if (!destroyed.getAndSet(true)) {
            bannerView?.let {
                try {
                    it.destroy()
                } catch (e: Exception) {
                }
                bannerView = null
            }
            pendingView?.let {
                try {
                    parent.removeView(it)
                } catch (e: Exception) {
                }
                try {
                    it.destroy()
                } catch (e: Exception) {
                }
                pendingView = null
            }
        }
    }

    fun createView(context: Context): dARW {
        try {
            // Any earlier view that was never attached is destroyed before it is replaced.
            bannerView?.destroy()
        } catch (e: Exception) {
        }
        return dARW(context).also {
            bannerView = it
        }
    }

    fun attach(view: dARW) {
        // Only the view most recently returned by createView is accepted. Attaching it a second
        // time returns here, because bannerView was set to null by the first attach.
        if (bannerView !== view) {
            return
        }
        parent.addView(view)
        pendingView?.let {
            try {
                parent.removeView(it)
            } catch (e: Exception) {
            }
            try {
                it.destroy()
            } catch (e: Exception) {
            }
        }
        // The newly added view becomes pendingView, so the next attach or destroy removes it from
        // the parent.
        pendingView = view
        bannerView = null
    }
}
