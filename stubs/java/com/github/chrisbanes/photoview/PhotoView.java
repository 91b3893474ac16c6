/*
 * STAND-IN for com.github.chrisbanes:PhotoView (not served by the registry). The paging gallery's
 * layout (layout_paging_item) and the photo preview (activity_pinch_zoom) place it as photo_view and
 * load an image into it with Glide; it shows that image, and two fingers scale it between 1x and 3x.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  private final ScaleGestureDetector pinch = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
      float scale = Math.max(1f, Math.min(3f, getScaleX() * detector.getScaleFactor()));
      setPivotX(detector.getFocusX());
      setPivotY(detector.getFocusY());
      setScaleX(scale);
      setScaleY(scale);
      return true;
    }
  });

  public PhotoView(Context context) {
    super(context);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PhotoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return pinch.onTouchEvent(event);
  }
}
