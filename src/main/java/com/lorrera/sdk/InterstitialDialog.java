package com.lorrera.sdk;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorrera.sdk.callback.iInterstitialCallback;

/**
 * The interstitial hosts build: new InterstitialDialog(activity).setBackCancel(..).setUnitId(..).build(),
 * then setAdListener, load, and show once isLoaded. It runs the unit's sort list through a
 * TransitionDialog, which shows the ad of the adapter that loaded.
 */
public class InterstitialDialog {
    private final Activity mActivity;
    private boolean mBackCancel;
    private String mUnitId = "";
    private iInterstitialCallback mListener;
    private TransitionDialog mTransition;
    private DialogInterface.OnShowListener mOnShowListener;

    public InterstitialDialog(Activity activity) {
        this.mActivity = activity;
    }

    public InterstitialDialog setBackCancel(boolean backCancel) {
        this.mBackCancel = backCancel;
        return this;
    }

    public InterstitialDialog setUnitId(String unitId) {
        this.mUnitId = unitId == null ? "" : unitId;
        return this;
    }

    public InterstitialDialog build() {
        if (mActivity != null) {
            mTransition = new TransitionDialog(mActivity);
            mTransition.setUnitId(mUnitId);
            if (mListener != null) mTransition.setAdListener(mListener);
        }
        return this;
    }

    public boolean isBackCancel() {
        return mBackCancel;
    }

    public void setAdListener(iInterstitialCallback listener) {
        this.mListener = listener;
        if (mTransition != null) mTransition.setAdListener(listener);
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        this.mOnShowListener = listener;
    }

    /** Without an activity nothing can load: the listener hears so at once. */
    public void load() {
        if (mTransition == null) {
            if (mListener != null) mListener.onLoadedAdInfo(false, "No Activity");
            return;
        }
        mTransition.load();
    }

    public boolean isLoaded() {
        return mTransition != null && mTransition.isLoaded();
    }

    public void show() {
        if (!isLoaded()) {
            if (mListener != null) mListener.onFailOpened();
            return;
        }
        mTransition.show();
        if (mOnShowListener != null) mOnShowListener.onShow(null);
    }
}
