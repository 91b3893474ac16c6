/*
 * Handles the result of parsing a VideoAdapter's VAST XML. On success it builds the layout, reads
 * the media file URL and prepares the video when that URL is non-empty, or else reports a failure.
 * A parse error also reports a failure.
 */
package com.lorrera.adapters;

import com.lorrera.VastParser.adsplay.VastClient;

class AdVastLoadListener implements VastClient.VASTLoadListener {
    public final VideoAdapter _this;

    public AdVastLoadListener(VideoAdapter videoAdapter) {
        _this = videoAdapter;
    }


    @Override
    public void onVASTLoaded() {
        _this.setLayout();
        _this.mediaUrl = _this.vastClient.getMediaFileUrl();

        if (_this.isMediaPlayable(_this.mediaUrl)) {
            _this.prepareVideo();
        } else {
            _this.sendOnAdFailedToLoad("NO AD");
        }
    }

    @Override
    public void onError(Exception e) {
        _this.sendOnAdFailedToLoad("ERROR : " + e.getLocalizedMessage());
    }
}
