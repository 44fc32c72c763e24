/*
 * Moves a tab indicator between two tabs. It computes the bounds of the current and next tab,
 * picks easing curves by direction, and interpolates the left and right edges separately while
 * keeping the indicator's top and bottom. The two edges move at different rates, so the indicator
 * stretches and then shrinks. For example, at progress 0.5 moving right, the left edge has covered
 * about 29% of its distance and the right edge about 71%.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorRenderer extends IndicatorInterpolator {
  /**
   * Quarter sine: 0 maps to 0, 1 maps to 1, and 0.5 gives about 0.707, so it moves fast early.
   */
  private static float easeOut(final float f) {
    return (float) Math.sin((f * Math.PI) / 2.0);
  }

  /**
   * Quarter cosine flipped: 0.5 gives about 0.293, so it moves slowly early.
   */
  private static float easeIn(final float f) {
    return (float) (1.0 - Math.cos((f * Math.PI) / 2.0));
  }

  @Override
  void updateIndicator(TabLayout tabLayout, View currentView, View nextView, float progress,
      Drawable indicator) {
    RectF currentRect = calculateIndicatorBounds(tabLayout, currentView);
    RectF nextRect = calculateIndicatorBounds(tabLayout, nextView);

    // The leading edge eases in and the trailing edge eases out, depending on direction.
    float inverseProgress;
    float ratio;
    if (currentRect.left < nextRect.left) {
      ratio = easeIn(progress);
      inverseProgress = easeOut(progress);
    } else {
      ratio = easeOut(progress);
      inverseProgress = easeIn(progress);
    }

    // The left and right rect edges are cut to int before interpolation, and top and bottom come
    // from the drawable's current bounds.
    indicator.setBounds(
        LerpUtil.lerp((int) currentRect.left, (int) nextRect.left,
            ratio), indicator.getBounds().top,
        LerpUtil.lerp((int) currentRect.right, (int) nextRect.right,
            inverseProgress), indicator.getBounds().bottom);
  }
}
