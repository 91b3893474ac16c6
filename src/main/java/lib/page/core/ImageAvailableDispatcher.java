/*
 * Image-available listener that hands each ready ImageReaderProxy to one of two static handlers,
 * passing a captured target whose expected class depends on the mode.
 */
package lib.page.core;

import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.extensions.internal.compat.workaround.CaptureOutputSurfaceForCaptureProcessor;

public final class ImageAvailableDispatcher implements ImageReaderProxy.OnImageAvailableListener {
    public final int mode;
    /**
     * The target is typed as Object because its real class depends on mode:
     * CaptureOutputSurfaceForCaptureProcessor for 0 and MetadataImageReader otherwise. A mismatch
     * throws ClassCastException when an image arrives, not at construction.
     */
    public final Object target;

    public ImageAvailableDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Only mode 0 is matched exactly; any other value is treated as the metadata-reader case.
        switch (this.mode) {
            case 0:
                CaptureOutputSurfaceForCaptureProcessor.a((CaptureOutputSurfaceForCaptureProcessor) this.target, imageReaderProxy);
                return;
            default:
                MetadataImageReader.b((MetadataImageReader) this.target, imageReaderProxy);
                return;
        }
    }
}
