/*
 * Stateless listener that forwards each image-available callback's ImageReaderProxy to the static
 * ImageCapture.b method.
 */
package lib.page.core;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageCaptureListener implements ImageReaderProxy.OnImageAvailableListener {

    @Override
    public final void onImageAvailable(ImageReaderProxy proxy) {
        ImageCapture.b(proxy);
    }
}
