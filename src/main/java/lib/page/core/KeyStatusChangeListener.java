/*
 * Bridges the platform MediaDrm key-status callback to one of two FrameworkMediaDrm
 * implementations: the exoplayer2 one for mode 0 and the media3 one otherwise. The drm and
 * listener fields are untyped and are cast on every callback, so both must belong to the package
 * that mode selects. The session ID bytes, key status list and new-usable-key flag are passed on
 * unchanged.
 */
package lib.page.core;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.List;

public final class KeyStatusChangeListener implements MediaDrm.OnKeyStatusChangeListener {
    public final int mode;
    public final Object drm;
    public final Object listener;

    public KeyStatusChangeListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.drm = obj;
        this.listener = obj2;
    }

    @Override // android.media.MediaDrm.OnKeyStatusChangeListener
    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] bArr, List list, boolean z) {
        switch (this.mode) {
            case 0:
                FrameworkMediaDrm.b((FrameworkMediaDrm) this.drm, (ExoMediaDrm.OnKeyStatusChangeListener) this.listener, mediaDrm, bArr, list, z);
                return;
            default:
                androidx.media3.exoplayer.drm.FrameworkMediaDrm.d((androidx.media3.exoplayer.drm.FrameworkMediaDrm) this.drm,
                        (androidx.media3.exoplayer.drm.ExoMediaDrm.OnKeyStatusChangeListener) this.listener, mediaDrm, bArr, list, z);
                return;
        }
    }
}
