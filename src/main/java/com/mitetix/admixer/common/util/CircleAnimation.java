package com.mitetix.admixer.common.util;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

/** Banner transition that grows the new ad from a circle at the banner's centre (radius in px). */
public class CircleAnimation extends ScaleAnimation {
  private final float radius;

  public CircleAnimation(float radius) {
    super(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    this.radius = radius;
    setDuration(500);
  }

  public float getRadius() {
    return radius;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    super.applyTransformation(interpolatedTime, t);
    t.setAlpha(Math.min(1f, interpolatedTime * 2f));
  }
}
