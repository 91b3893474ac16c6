/*
 * Platform MediaDrm expiration listener that forwards each update, with the stored
 * FrameworkMediaDrm wrapper and its ExoMediaDrm listener, to a static FrameworkMediaDrm method.
 * Kind 0 expects the exoplayer2 types and calls d, and any other kind expects the media3 types and
 * calls a.
 */
package lib.page.core;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

public final class DrmExpirationListener implements MediaDrm.OnExpirationUpdateListener 
{
    public final int kind;
    public final Object mediaDrm;
    public final Object listener;

    public DrmExpirationListener(int kind, Object mediaDrm, Object listener) {
        this.kind = kind;
        this.mediaDrm = mediaDrm;
        this.listener = listener;
    }

    @Override
    public final void onExpirationUpdate(MediaDrm mediaDrm, byte[] bArr, long j) {
        // The session id bytes and expiry time pass through unchanged, and a wrapper of the wrong
        // type for its kind throws ClassCastException.
        switch (kind) {
            case 0: {
                FrameworkMediaDrm.d((FrameworkMediaDrm) this.mediaDrm, (ExoMediaDrm.OnExpirationUpdateListener) this.listener, mediaDrm, bArr, j);
                break;
            }
            default: {
                androidx.media3.exoplayer.drm.FrameworkMediaDrm.a((androidx.media3.exoplayer.drm.FrameworkMediaDrm) this.mediaDrm, (androidx.media3.exoplayer.drm.ExoMediaDrm.OnExpirationUpdateListener) this.listener, mediaDrm, bArr, j);
                break;
            }
        }
    }
}
