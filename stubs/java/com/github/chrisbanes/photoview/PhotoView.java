/*
 * STAND-IN for com.github.chrisbanes:PhotoView (not served by the registry). The paging gallery's
 * layout (layout_paging_item: photo_view) only places it and loads an image into it with Glide; it
 * shows that image as a plain ImageView, without the pinch zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  public PhotoView(Context context) {
    super(context);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PhotoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
