/*
 * Close listener for a CameraX forwarding image proxy. When a proxy closes, the two ImageProxy
 * references captured at construction and the closing proxy are passed to one of two static
 * helpers in ImageProcessingUtil.
 */
package lib.page.core;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageCloseHandler implements ForwardingImageProxy.OnImageCloseListener {
    public final int mode;
    public final ImageProxy imageProxy;
    public final ImageProxy otherImageProxy;

    public ImageCloseHandler(ImageProxy imageProxy, ImageProxy imageProxy2, int i) {
        this.mode = i;
        this.imageProxy = imageProxy;
        this.otherImageProxy = imageProxy2;
    }

    @Override
    public final void onImageClose(ImageProxy proxy) {
        // Mode 0 calls b and any other value calls a; in both cases the closing proxy is passed
        // last.
        switch (this.mode) {
            case 0:
                ImageProcessingUtil.b(this.imageProxy, this.otherImageProxy, proxy);
                return;
            default:
                ImageProcessingUtil.a(this.imageProxy, this.otherImageProxy, proxy);
                return;
        }
    }
}
