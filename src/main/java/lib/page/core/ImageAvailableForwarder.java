/*
 * Forwards image-available callbacks to a static handler, passing along the captured reader proxy,
 * the downstream listener and the reader that fired. Variant 0 routes to NoMetadataImageReader.a,
 * and every other value routes to SafeCloseImageReaderProxy.a.
 */
package lib.page.core;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;


public final class ImageAvailableForwarder implements ImageReaderProxy.OnImageAvailableListener {
    /**
     * Must be a NoMetadataImageReader for variant 0 and a SafeCloseImageReaderProxy otherwise, or
     * the cast in onImageAvailable throws.
     */
    public final ImageReaderProxy proxy;
    public final ImageReaderProxy.OnImageAvailableListener listener;
    public final int variant;

    public ImageAvailableForwarder(ImageReaderProxy proxy, ImageReaderProxy.OnImageAvailableListener listener, int variant) {
        this.variant = variant;
        this.proxy = proxy;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (this.variant) {
            case 0: {
                NoMetadataImageReader.a((NoMetadataImageReader)this.proxy, this.listener, imageReaderProxy);
                return;
            }
        }
        SafeCloseImageReaderProxy.a((SafeCloseImageReaderProxy)this.proxy, this.listener, imageReaderProxy);
    }
}
