/*
 * Forwards a tap on the video container to the VideoAdapter first, then to the mediation callback,
 * which in FreePassMediationCallback records the click on the view.
 */
package com.lorrera.sdk;

import android.view.View;

import com.lorrera.adapters.VideoAdapter;
import com.lorrera.manager.iMobonMediationCallback;

class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final iMobonMediationCallback callback;

    public VideoClickListener(VideoAdapter vastAdapter, iMobonMediationCallback callback) {
        super();
        adapter = vastAdapter;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        adapter.performAdClick(); //클릭 너머전달
        callback.onAdClicked();
    }
}
