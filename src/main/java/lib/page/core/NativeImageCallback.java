/*
 * Puts a loaded bitmap into one of two image views of a native ad line layout, with the view
 * chosen by the variant given at construction.
 */
package lib.page.core;

import android.graphics.Bitmap;

import com.five_corp.ad.FiveAdNative;

import lib.page.core.databinding.LayoutNativeLineBinding;

public final class NativeImageCallback implements FiveAdNative.LoadImageCallback {
    // 0 loads the profile image, anything else the info image.
    public final int variant;
    public final LayoutNativeLineBinding binding;

    public NativeImageCallback(LayoutNativeLineBinding binding, int variant) {
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public final void onImageLoad(Bitmap bitmap) {
        switch (variant) {
            case 0:
                // A null bitmap is skipped, so the view keeps whatever image it already showed
                // instead of being cleared.
                if (bitmap != null) {
                    binding.imgProfile.setImageBitmap(bitmap);
                }
                return;
            default:
                if (bitmap != null) {
                    binding.viewInfo.setImageBitmap(bitmap);
                }
                return;
        }
    }
}
