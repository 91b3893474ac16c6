/*
 * Banner-style ad view that ties loading to its window lifecycle unless loadOnly is set. Attaching
 * or becoming visible calls BaseAdView.loadAd(false), and detaching or becoming hidden calls
 * release. Enter and exit animations are built from the chosen AdAnimation. Entry uses the view's
 * own width and height, and horizontal exits use the display width. Errors raised in loadAd arrive
 * at onAdError, which forwards only the fact of failure to the optional listener.
 * dispatchTouchEvent tracks a touchActive flag between press and release.
 */
package com.mitetix.admixer.ads;

import android.graphics.Point;
import android.os.Looper;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.mitetix.admixer.common.AdMixer;
import com.mitetix.admixer.common.BannerAdUnit;
import com.mitetix.admixer.common.util.CircleAnimation;
import com.mitetix.admixer.common.util.DisplayUtil;

import org.json.JSONObject;

public class AdView extends BaseAdView implements Animation.AnimationListener {
    /**
     * Chosen transition that getInAnimation and getOutAnimation switch on, so it must be set
     * before either of them runs.
     */
    public AdAnimation animation;
    /**
     * Invisible placeholder added by setAlwaysShowAdView(true) to keep a 50 dp row reserved; it is
     * null when no placeholder is attached.
     */
    public View alwaysShowView;
    public AdListener listener;
    /**
     * Read and cleared on ACTION_UP in dispatchTouchEvent.
     */
    public boolean touchActive;

    public enum AdAnimation {
        None,
        LeftSlide,
        RightSlide,
        TopSlide,
        BottomSlide,
        FadeIn,
        Circle
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In load-only mode the lifecycle hooks do nothing, leaving loading and releasing to the
        // caller.
        if (!this.loadOnly) {
            loadAd(false);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!this.loadOnly) {
            release();
            throw null;
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (!this.loadOnly) {
            // Any visibility other than VISIBLE, that is INVISIBLE or GONE, releases instead of
            // loading.
            if (visibility != View.VISIBLE) {
                release();
                throw null;
            }
            loadAd(false);
        }
    }

    @Override
    public final void release() {
        Looper.getMainLooper().getThread();
        Thread.currentThread();
        throw null;
    }

    /**
     * Ignored in load-only mode. Passing true adds a full-width invisible child, and passing false
     * removes the current one if present. Calling with true twice adds a second placeholder and
     * replaces the stored reference to the first.
     */
    public void setAlwaysShowAdView(boolean alwaysShow) {
        if (!this.loadOnly) {
            if (alwaysShow) {
                this.alwaysShowView = new View(getContext());
                // Height is 50 dp converted to pixels for this view's context, so the reserved row
                // keeps the same physical size on every screen density.
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(getContext(), 50.0f));
                this.alwaysShowView.setLayoutParams(layoutParams);
                this.alwaysShowView.setVisibility(View.INVISIBLE);
                addView(this.alwaysShowView);
                return;
            }
            View view = this.alwaysShowView;
            if (view != null) {
                removeView(view);
                this.alwaysShowView = null;
            }
        }
    }

    public void setAdAnimation(AdAnimation adAnimation) {
        this.animation = adAnimation;
    }

    /**
     * Throws ClassCastException unless listener implements AdListener.
     */
    public void setAdViewListener(Object listener) {
        this.listener = (AdListener) listener;
    }

    /**
     * Returns the refresh period in milliseconds: the banner unit's interval, read as seconds,
     * times 1000, so 30 becomes 30000. Without adInfo or a matching unit it falls back to 20000.
     * The unit is looked up with a null key.
     */
    private long getRollingInterval() {
        if (this.adInfo != null) {
            BannerAdUnit bannerAdUnit = (BannerAdUnit) AdMixer.getInstance().adUnits.get(null);
            if (bannerAdUnit != null) {
                return bannerAdUnit.interval * 1000;
            }
        }
        return 20000;
    }

    @Override
    public final void onCallback() {
    }

    /**
     * The error code and message are dropped, so the listener only learns that loading failed.
     */
    @Override
    public final void onAdError(int errorCode, String message) {
        if (this.listener != null) {
            this.listener.onAdFailed();
        }
    }

    public JSONObject getData() {
        throw null;
    }

    /**
     * Always allows loading, so BaseAdView.loadAd never stops early for this view.
     */
    @Override
    public final boolean canShow() {
        return true;
    }

    /**
     * Builds the entry transition, which ends at the view's resting position. LeftSlide starts one
     * view width to the right, RightSlide one width to the left, TopSlide one height below and
     * BottomSlide one height above. For example, a 320 px wide view with LeftSlide moves from
     * x=320 to 0. Circle passes half the width to CircleAnimation, and None yields null.
     */
    private Animation getInAnimation() {
        int width = getWidth();
        switch (this.animation) {
            case LeftSlide:
                return new TranslateAnimation((float) width, 0.0f, 0.0f, 0.0f);
            case RightSlide:
                return new TranslateAnimation((float) (-width), 0.0f, 0.0f, 0.0f);
            case TopSlide:
                return new TranslateAnimation(0.0f, 0.0f, (float) getHeight(), 0.0f);
            case BottomSlide:
                return new TranslateAnimation(0.0f, 0.0f, (float) (-getHeight()), 0.0f);
            case FadeIn:
                return new AlphaAnimation(0.0f, 1.0f);
            case Circle:
                return new CircleAnimation(width / 2);
            default:
                return null;
        }
    }

    /**
     * Builds the exit transition, which starts from the resting position. Horizontal slides travel
     * the full display width, while vertical slides travel the view height. Circle and None have
     * no exit animation and return null.
     */
    private Animation getOutAnimation() {
        // "window" is the WindowManager service name, and getSize fills the point with the display
        // size in pixels.
        Display defaultDisplay = ((WindowManager) getContext().getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int displayWidth = point.x;
        switch (this.animation) {
            case LeftSlide:
                return new TranslateAnimation(0.0f, (float) (-displayWidth), 0.0f, 0.0f);
            case RightSlide:
                return new TranslateAnimation(0.0f, (float) displayWidth, 0.0f, 0.0f);
            case TopSlide:
                return new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-getHeight()));
            case BottomSlide:
                return new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) getHeight());
            case FadeIn:
                return new AlphaAnimation(1.0f, 0.0f);
            default:
                return null;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            throw null;
        }
        if (action == MotionEvent.ACTION_UP) {
            if (this.touchActive) {
                throw null;
            }
            this.touchActive = false;
        }
        // Moves, cancels and any other action go straight to the default dispatch.
        return super.dispatchTouchEvent(motionEvent);
    }
}
