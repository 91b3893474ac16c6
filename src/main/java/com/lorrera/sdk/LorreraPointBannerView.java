/*
 * Compound banner widget that inflates a layout holding a banner container, two point sections, a
 * spinner and a no-ad placeholder. loadAd lazily builds an inner LorreraBannerView whose
 * BannerAdListener sets the loading and callback flags, posts LoadedAdRunnable to update the
 * views, and forwards the result to the client callback. setPointEnable switches which point
 * section is visible, and isRewarded reads that state back. The unit id should be set before the
 * first loadAd, or forwarded later through setBannerUnitId.
 */
package com.lorrera.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrera.LorreraSDK;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.Utils;
import com.lorrera.sdk.callback.iBannerCallback;
import com.lorrera.sdk.custom.RoundedLinearLayout;
import com.lorrera.sdk.utils.MainThreadHandler;

public class LorreraPointBannerView extends RelativeLayout {
    /**
     * Used to inflate the layout, build the inner banner and open the default URL on placeholder
     * clicks.
     */
    private final Context mContext;

    /**
     * Package-private so LoadedAdRunnable can add the banner to this container and remove it.
     */
    FrameLayout mBannerContainer;
    ImageView imageViewNoAdDefault;
    ProgressBar progressBar;

    /**
     * Null until the first loadAd, so stop, restart, showNextAd and destroyAd do nothing before
     * then.
     */
    LorreraBannerView mBannerView;
    private RoundedLinearLayout pointView;
    private RelativeLayout layoutWillPoint, layoutAfterPoint;

    private TextView willPointTextView, afterPointTextView;

    private String mScriptNo;
    /**
     * Opened when the no-ad placeholder is clicked.
     */
    private String defaultAdUrl = "https://ad-home.example/";
    private iBannerCallback mIBannerAdCallback = null;
    private boolean viewVisible;
    /**
     * True from loadAd until BannerAdListener.onLoadedAdInfo, and blocks further loads in between.
     */
    private boolean isInLoading;

    /**
     * Cleared by loadAd and resetInfo, set when a load result arrives, and checked by
     * loadAdIfNeed.
     */
    private boolean isSendedCallback; // 콜백을 보냈는지?

    public LorreraPointBannerView(Context context) {
        super(context);

        this.mContext = context;
        isInLoading = false;

        onInit();
    }

    public LorreraPointBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
        isInLoading = false;

        onInit();
    }

    public LorreraPointBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
        isInLoading = false;

        onInit();
    }

    /**
     * Inflating with this as the root puts the layout's children inside this view, so findViewById
     * below can find them. The spinner and placeholder are null-checked because the layout may not
     * contain them.
     */
    private void onInit() {
        inflate(mContext, R.layout.banner_point_layout, this);
        setGravity(Gravity.CENTER);

        // Runs the SDK init each time this view is constructed.
        LorreraSDK.initSDK(mContext);

        mBannerContainer = findViewById(R.id.banner_container);
        pointView = findViewById(R.id.point_container);

        layoutWillPoint = findViewById(R.id.layout_will_point);
        willPointTextView = findViewById(R.id.textViewWillPoint);
        layoutAfterPoint = findViewById(R.id.layout_after_point);
        afterPointTextView = findViewById(R.id.textViewAfterPoint);

        progressBar = findViewById(R.id.progressBarCircular);
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }

        imageViewNoAdDefault = findViewById(R.id.imageViewNoAd);
        if (imageViewNoAdDefault != null) {
            // Stays hidden until a failed load reveals it through LoadedAdRunnable.
            imageViewNoAdDefault.setVisibility(GONE);
            imageViewNoAdDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mIBannerAdCallback != null) {
                        mIBannerAdCallback.onAdClicked();
                    }

                    // The client callback is told first, then defaultAdUrl goes to
                    // Utils.getBrowserPackageName. Its boolean result is ignored here.
                    Utils.getBrowserPackageName(mContext, defaultAdUrl, false);
                }
            });
        }
    }

    private void setPointViewBackgroundColor(int color) {
        pointView.setBackgroundColor(color);
    }

    /**
     * Both point sections share one text color.
     */
    private void setPointViewTextColor(int color) {
        willPointTextView.setTextColor(color);
        afterPointTextView.setTextColor(color);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        LogPrint.d("hasWindowFocus = " + hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * 배너광고를 가져옵니다.
     */
    public void loadAd() {
        // A call made while a load is in flight is dropped, not queued.
        if (isInLoading)
            return;

        isSendedCallback = false;

        isInLoading = true;
        if (progressBar != null) {
            progressBar.setVisibility(VISIBLE);
        }

        // The inner banner is created once. It is flagged as a point banner, takes the unit id
        // known at this moment, and reports back through BannerAdListener.
        if (mBannerView == null) {
            mBannerView = new LorreraBannerView(mContext);
            mBannerView.setBannerUnitId(mScriptNo);
            mBannerView.isPointBanner = true;
            mBannerView.setAdListener(new BannerAdListener());
        }

        // The outcome arrives asynchronously in BannerAdListener.onLoadedAdInfo.
        mBannerView.loadAd();
    }



    /**
     * Returns this for chaining. If the inner banner already exists it gets the new id at once;
     * otherwise the id is stored for loadAd.
     */
    public LorreraPointBannerView setBannerUnitId(String scriptNo) {
        this.mScriptNo = scriptNo;

        if (mBannerView != null) {
            mBannerView.setBannerUnitId(scriptNo);
        }
        return this;
    }

    /**
     * 리소스 해제 함수
     */
    public void destroyAd() {
        if (mBannerView != null) {
            mBannerView.destroyAd();
        }
    }

    public void stop() {
        if (mBannerView != null) {
            mBannerView.stop();
        }
    }

    public void restart() {
        if (mBannerView != null) {
            mBannerView.restart();
        }
    }

    public void showNextAd() {
        if (mBannerView != null) {
            mBannerView.showNextAd();
        }
    }

    public void setAdListener(iBannerCallback onAdCallback) {
        this.mIBannerAdCallback = onAdCallback;
    }

    public void setPointEnable(final boolean enable) {
        // The work is posted to the main thread so callers on any thread can use this. The null
        // check runs inside the posted runnable.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (layoutWillPoint == null || layoutAfterPoint == null)
                    return;

                boolean willPointLayoutChanged = false;
                boolean afterPointLayoutChanged = false;
                // true shows the will-point section and hides the after-point one; false does the
                // reverse. Only a section whose visibility actually changed is relaid out and
                // redrawn.
                int willPointVisibility = enable ? VISIBLE : GONE;
                if (layoutWillPoint.getVisibility() != willPointVisibility) {
                    layoutWillPoint.setVisibility(willPointVisibility);
                    willPointLayoutChanged = true;
                }
                int afterPointVisibility = enable ? GONE : VISIBLE;
                if (layoutAfterPoint.getVisibility() != afterPointVisibility) {
                    layoutAfterPoint.setVisibility(afterPointVisibility);
                    afterPointLayoutChanged = true;
                }

                if (willPointLayoutChanged) {
                    layoutWillPoint.requestLayout();
                    layoutWillPoint.invalidate();
                }

                if (afterPointLayoutChanged) {
                    layoutAfterPoint.requestLayout();
                    layoutAfterPoint.invalidate();
                }
            }
        });
    }

    /**
     * Rewarded means the after-point section is visible. Because setPointEnable posts its work,
     * reading this right after calling it can still return the old state.
     */
    public boolean isRewarded() {
        if (layoutAfterPoint != null)
            return layoutAfterPoint.getVisibility() == VISIBLE;

        return false;
    }

    /**
     * Lets loadAdIfNeed load again and restores the will-point section.
     */
    public void resetInfo() {
        isSendedCallback = false;
        setPointEnable(true);
    }

    /**
     * Loads only when no load is running and no result has arrived since the last loadAd or
     * resetInfo.
     */
    public void loadAdIfNeed() {
        if (!isInLoading && !isSendedCallback) {
            loadAd();
        }
    }

    /**
     * Receives inner banner events. pointBannerView exposes the outer view to LoadedAdRunnable.
     */
    class BannerAdListener implements iBannerCallback {
        final LorreraPointBannerView pointBannerView = LorreraPointBannerView.this;

        @Override
        public final void onAdClicked() {
            if (mIBannerAdCallback != null) {
                mIBannerAdCallback.onAdClicked();
            }
        }

        @Override
        public final void onLoadedAdInfo(boolean isLoaded, String adType) {
            // The flags are updated on the calling thread before the view update is posted. The
            // client callback below is called directly, so it can run before LoadedAdRunnable
            // does.
            isInLoading = false;

            isSendedCallback = true;

            MainThreadHandler.post(new LoadedAdRunnable(this, isLoaded));

            if (mIBannerAdCallback != null) {
                mIBannerAdCallback.onLoadedAdInfo(isLoaded, adType);
            }
        }
    }
}
