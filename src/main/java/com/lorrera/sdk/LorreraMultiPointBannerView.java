/*
 * Shows up to five point banners as swipeable pages in a ViewPager2, with a row of dot indicators
 * under them. setBannerUnitIds must run first: it builds one LorreraPointBannerView per unit id,
 * restores each page's reward flag from SpManager, and wires the adapter, dots and page listener.
 * loadAd then asks the server for the current time. If the stored refresh time plus the server's
 * check interval has passed, it resets every reward flag; either way it then loads page 0 and
 * preloads page 1 on the main thread, and later pages load one ahead as the user swipes.
 * mRewardEnables is the in-memory copy of the persisted flags and is written back on every change.
 */
package com.lorrera.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrera.LorreraSDK;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.SpManager;
import com.lorrera.sdk.api.MWRequestGetCurrentTime;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.callback.iBannerCallback;
import com.lorrera.sdk.callback.iMultiPointBannerCallback;
import com.lorrera.sdk.models.MWCurrentTimeResponseModel;
import com.lorrera.sdk.utils.MainThreadHandler;

public class LorreraMultiPointBannerView extends RelativeLayout {

    // view pager adapter
    private ViewPagerAdapter viewPagerAdapter;
    // view pager
    private ViewPager2 viewPager;

    // dot layout
    // 하단 닷 레이아웃
    private LinearLayout dotLayout;
    // dot array
    // 닷 array
    private ImageView[] dots;
    // callback
    private iMultiPointBannerCallback mCallback = null;
    // pointBanner 여러개의 배너
    LorreraPointBannerView[] mPointBanners;

    // context
    // 컨텍스트
    final Context mContext;

    // 스크립트 여러개의 스크립트
    private String[] mScriptNos;
    // 스크립트 적립 여부 각 스크립트가 적립이 가능한지
    private boolean[] mRewardEnables;

    // banner page count
    // 최대 배너 개수
    private int pageCount = 5;

    /**
     * Set once the first onLoadedAdInfo from any page has been forwarded, so the listener hears
     * one load result per refresh; refreshBanners clears it.
     */
    private boolean isSendedCallback;

    public LorreraMultiPointBannerView(Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    /**
     * 초기화
     */
    private void initUI() {
        // Inflates the layout into this view, so viewPager and dotLayout below can be found in it.
        View.inflate(mContext, R.layout.banner_mulit_point_layout, this);
        setGravity(Gravity.CENTER);

        LorreraSDK.initSDK(mContext);

        // view pager
        viewPager = findViewById(R.id.viewPager);

        // dot layout
        dotLayout = findViewById(R.id.dotLayout);
    }

    /**
     * ui 데이터 초기화
     */
    private void initUIDatas() {

        // Runs after setBannerUnitIds has trimmed mScriptNos, so there is one page per kept unit
        // id, at most pageCount.
        mPointBanners = new LorreraPointBannerView[mScriptNos.length];

        // One stored reward flag per page; the loop and the page listener index this array by page
        // position, so it has to hold mScriptNos.length entries.
        this.mRewardEnables = SpManager.getPointBannerStatus(mContext, mScriptNos.length);

        for (int i = 0; i < mScriptNos.length; i++) {
            mPointBanners[i] = new LorreraPointBannerView(mContext);
            mPointBanners[i].setBannerUnitId(mScriptNos[i]);
            mPointBanners[i].setPointEnable(mRewardEnables[i]);

            mPointBanners[i].setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ));
            int index = i;
            // Each listener keeps its own page index, so a click is reported with the right
            // position and reloads only that page's banner.
            mPointBanners[i].setAdListener(new BannerAdCallback(index));
        }

        // view pager adapter
        viewPagerAdapter = new ViewPagerAdapter(mPointBanners);
        viewPager.setAdapter(viewPagerAdapter);
        // Keeps one page on each side of the current page retained by the pager.
        viewPager.setOffscreenPageLimit(1); // 페이지 제한 설정

        createDots(mPointBanners.length);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                LogPrint.d("onPageSelected: " + position);
                updateDots(position);

                // 다음 배너 미리 로딩
                int nextPosition = position + 1;
                // Preloads only the page after the selected one: selecting page 2 of 5 loads page
                // 3 while page 4 waits, and on the last page nothing loads. The reward flag is
                // reapplied first, so the preload sees any change made by setRewarded or a reset.
                if (nextPosition < mPointBanners.length) {
                    mPointBanners[nextPosition].setPointEnable(mRewardEnables[nextPosition]);
                    mPointBanners[nextPosition].loadAdIfNeed();
                }
            }
        });
    }

    /**
     * Per-page listener that forwards banner events to the multi-banner listener with the page
     * index.
     */
    private class BannerAdCallback implements iBannerCallback {
        private final int index;
        private LoadBannerTask loadBannerTask;
        public BannerAdCallback(int index) {
            this.index = index;
            this.loadBannerTask = new LoadBannerTask();
        }

        @Override
        public void onAdClicked() {
            if (mCallback != null) {
                mCallback.onAdClicked(index, mPointBanners[index].isRewarded());
                // After a click is reported, the same page is reloaded 500 ms later on the main
                // looper; with no listener set, neither the report nor the reload happens.
                new Handler(Looper.getMainLooper()).postDelayed(loadBannerTask, 500);
            }
        }

        @Override
        public void onLoadedAdInfo(boolean isSuccess, String message) {
            // All page listeners share isSendedCallback, so only the first page to report a load
            // result per refresh reaches the listener, whether it succeeded or not.
            if (!isSendedCallback && mCallback != null) {
                LogPrint.d("onLoadedAdInfo[" + index + "] : " + isSuccess + ", " + message);
                mCallback.onLoadedAdInfo(isSuccess, message);
                isSendedCallback = true;
            }
        }

        private class LoadBannerTask implements Runnable {

            @Override
            public void run() {
                mPointBanners[index].loadAd();
            }
        }
    }

    /**
     * 닷 생성하기
     */
    private void createDots(int count) {
        // Clears dots left from an earlier call so repeated setBannerUnitIds calls do not stack
        // rows.
        dotLayout.removeAllViews();
        dots = new ImageView[count];
        for (int i = 0; i < count; i++) {
            dots[i] = new ImageView(mContext);
            dots[i].setImageResource(R.drawable.dot_inactive);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp.
            params.setMargins(8, 0, 8, 0);
            dotLayout.addView(dots[i], params);
        }
        // Page 0 starts active to match the pager's first page.
        dots[0].setImageResource(R.drawable.dot_active);
    }

    /**
     * Loads page 0 and preloads page 1. Later pages load as they are reached through
     * onPageSelected. Jumps back to page 0 without animation.
     */
    final void refreshBanners() {
        // Lets the next load result be forwarded to the listener again.
        isSendedCallback = false;
        if (mPointBanners.length > 0) {
            mPointBanners[0].loadAd();
        }
        // Jumps without animation; page 1 is preloaded below directly rather than being left to
        // onPageSelected.
        viewPager.setCurrentItem(0, false);
        if (mPointBanners.length > 1) {
            mPointBanners[1].setPointEnable(mRewardEnables[1]);
            mPointBanners[1].loadAdIfNeed();
        }
    }

    /**
     * Makes every page eligible for a reward again and persists the flags; PointResetTask calls
     * this once the check interval has passed.
     */
    final void resetPointInfo() {
        for (int i = 0; i < mPointBanners.length; i++) {
            mPointBanners[i].setPointEnable(true);
            mRewardEnables[i] = true;
        }
        // Persisted so that the next setBannerUnitIds restores the same flags.
        SpManager.setPointBannerStatus(mContext, mRewardEnables);
    }


    /**
     * 닷 업데이트
     */
    private void updateDots(int index) {
        // Exactly one dot, the one at index, ends up active.
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i == index ? R.drawable.dot_active : R.drawable.dot_inactive);
        }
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
    public void onWindowFocusChanged(boolean hasWindowFocus) {

        LogPrint.d("hasWindowFocus = " + hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * 파괴
     */
    public void destroyAd() {
        // The null check lets this run before setBannerUnitIds has created any pages; restart and
        // stop use the same guard.
        if (mPointBanners != null) {
            for (LorreraPointBannerView pointBanner : mPointBanners) {
                pointBanner.destroyAd();
            }
        }
    }

    /**
     * 광고 로딩
     */
    public void loadAd() {
        // Requires setBannerUnitIds first, since mPointBanners is created there.
        for (int i = 0; i < mPointBanners.length; i++) {
            mPointBanners[i].resetInfo();
        }

        // Page 0's reward flag is applied before the time check; the other pages get theirs when
        // they are preloaded.
        mPointBanners[0].setPointEnable(mRewardEnables[0]);

        // Loading continues in TimeCheckCallback once the server time arrives or the request
        // fails.
        MWRequestGetCurrentTime.request(mContext, new TimeCheckCallback());
    }

    private class TimeCheckCallback implements LorreRaApiResponseCallback {

        @Override
        public void onSuccess(Object o) {
            MWCurrentTimeResponseModel response = (MWCurrentTimeResponseModel) o;
            // An exception while reading the stored time or the response skips the reset, but the
            // refresh below still runs.
            try {
                long lastChargeTime = SpManager.getPointBannerRefreshedTime(mContext);
                long nowCurrentTime = response.timeModel.getDateTimeMillis();
                // pointCheckTime is in minutes: 30 gives 30 × 60 × 1000 = 1,800,000 ms, so a
                // refresh stored at T resets the flags once server time reaches T + 1,800,000.
                if (lastChargeTime + (response.timeModel.getPointCheckTime() * 60L * 1000L) <= nowCurrentTime) {
                    // Posted before RefreshTask, so the reset is queued ahead of the page loads
                    // that read the flags.
                    MainThreadHandler.post(new PointResetTask(nowCurrentTime));
                }
            } catch (Exception e) {
                LogPrint.e("onSuccess: " + e.getMessage());
            }

            // Pages load whether or not a reset happened.
            MainThreadHandler.post(new RefreshTask());
        }

        private class PointResetTask implements Runnable {
            private final long timeMillis;
            public PointResetTask(long timeMillis) {
                this.timeMillis = timeMillis;
            }
            @Override
            public void run() {
                resetPointInfo();
                // Stores the server time, not the device time, as the start of the next interval.
                SpManager.setPointBannerRefreshedTime(mContext, timeMillis);
            }
        }

        private class RefreshTask implements Runnable {
            @Override
            public void run() {
                refreshBanners();
            }
        }


        @Override
        public void onFailure(Exception e) {
            // Without server time no reset is checked; the banners still load with their current
            // flags.
            MainThreadHandler.post(new RefreshFailTask());
        }

        private class RefreshFailTask implements Runnable {
            @Override
            public void run() {
                refreshBanners();
            }
        }
    }

    /**
     * 재시작
     */
    public void restart() {
        if (mPointBanners != null) {
            for (LorreraPointBannerView pointBanner : mPointBanners) {
                pointBanner.restart();
            }
        }
    }

    /**
     * 콜백
     */
    public void setAdListener(iMultiPointBannerCallback listener) {
        this.mCallback = listener;
    }

    /**
     * 스크립트 번호 세팅
     */
    public void setBannerUnitIds(@NonNull String[] scriptNos) {
        // Keeps at most pageCount ids: 7 ids keep the first 5, and 3 ids keep all 3.
        final int min = Math.min(scriptNos.length, pageCount);
        this.mScriptNos = new String[min];
        for (int i = 0; i < min; i++) {
            this.mScriptNos[i] = scriptNos[i];
        }
        // Rebuilds the pages, adapter and dots on every call.
        initUIDatas();
    }

    /**
     * 적립 사용 배너 체크
     */
    public void setRewarded(int index) {
        // Out-of-range indices are ignored; a valid index marks that page as already rewarded and
        // persists the flag until the next reset.
        if (index >= mPointBanners.length) {
            return;
        }
        mPointBanners[index].setPointEnable(false);
        mRewardEnables[index] = false;
        SpManager.setPointBannerStatus(mContext, mRewardEnables);
    }

    /**
     * 멈추기
     */
    public void stop() {
        if (mPointBanners != null) {
            for (LorreraPointBannerView pointBanner : mPointBanners) {
                pointBanner.stop();
            }
        }
    }

    /**
     * 어댑터
     */
    public static class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.ViewHolder> {
        /**
         * The same array as mPointBanners, so the pages shown are the very instances the outer
         * view loads and controls.
         */
        public final LorreraPointBannerView[] pointBanners;

        public ViewPagerAdapter(LorreraPointBannerView[] pointBanners) {
            this.pointBanners = pointBanners;
        }

        @Override
        public final int getItemCount() {
            return pointBanners.length;
        }

        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 각 위치마다 고유한 view type 이므로 해당 위치의 배너를 그대로 사용
            LorreraPointBannerView pointBanner = pointBanners[viewType];
            return new ViewHolder(pointBanner);
        }

        @Override
        public final void onBindViewHolder(ViewHolder holder, int position) {

        }

        /**
         * Returning the position makes every page its own view type, so onCreateViewHolder can use
         * viewType as the array index and wrap that page's prebuilt banner. Because each holder
         * already carries its own banner, onBindViewHolder has nothing to bind.
         */
        @Override
        public final int getItemViewType(int position) {
            return position;
        }

        /**
         * 뷰 홀더
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(@NonNull LorreraPointBannerView pointBanner) {
                super(pointBanner);
            }
        }
    }
}
