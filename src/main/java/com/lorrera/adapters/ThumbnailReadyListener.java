/*
 * Stores a delivered thumbnail in its VideoAdapter's thumbnailBitmap; a null thumbnail leaves the
 * earlier bitmap in place.
 */
package com.lorrera.adapters;

import android.graphics.Bitmap;

class ThumbnailReadyListener implements VideoAdapter.ThumbnailCallback {
    public final VideoAdapter _this;

    public ThumbnailReadyListener(VideoAdapter _this) {
        this._this = _this;
    }

    @Override
    public void onThumbnailReady(Bitmap thumbnail) {
        if(thumbnail!=null){
            _this.thumbnailBitmap = thumbnail;
        }
    }
}
