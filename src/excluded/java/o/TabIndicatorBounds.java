/*
 * Computes horizontal bounds for a tab indicator drawable from a TabLayout's views, either for one
 * view or between two views by a factor. When the layout's indicator is not full width and the
 * view is a tab view, the rectangle is centred on the tab and sized to its content, at least 24 dp
 * wide. Otherwise the view's own frame is used. Only left and right are applied, and the drawable
 * keeps its current top and bottom.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorBounds {

   static RectF getCenteredBounds(TabLayout.TabView tabView, int contentWidth) {
    int reqWidth = tabView.getContentWidth();
    int reqHeight = tabView.getContentHeight();
    // The minimum width arrives in dp and is converted to pixels before it is compared with the
    // content width.
    int contentWidthPx = (int) DimensionUtils.dpToPx(tabView.getContext(), contentWidth);

    if(reqWidth < contentWidthPx) {
      reqWidth = contentWidthPx;
    }

    int cx = (tabView.getLeft() + tabView.getRight()) / 2;
    int cy = (tabView.getTop() + tabView.getBottom()) / 2;

    // Halves use integer division, so an odd width loses a pixel: width 25 at centre 100 gives 88
    // to 112.
    return new RectF(cx - reqWidth / 2, cy - reqHeight / 2, cx + reqWidth / 2, cy + reqHeight / 2);
  }

  static RectF getViewBounds(TabLayout tabLayout, View viewToBound) {
    // A null view yields an empty rect at 0, so the indicator edges collapse to 0.
    if(viewToBound == null) {
      return new RectF();
    }
    else if(!tabLayout.isTabIndicatorFullWidth() && viewToBound instanceof TabLayout.TabView) {
      return getCenteredBounds((TabLayout.TabView)viewToBound, 24);
    }
    else {
      return new RectF(viewToBound.getLeft(), viewToBound.getTop(),
          viewToBound.getRight(), viewToBound.getBottom());
    }
  }

  public void applyBounds(TabLayout tabLayout, View viewToBound, Drawable toApply) {
    RectF startBounds = getViewBounds(tabLayout, viewToBound);
    toApply.setBounds((int) startBounds.left, toApply.getBounds().top, (int) startBounds.right, toApply.getBounds().bottom);
  }

  public void applyInterpolatedBounds(TabLayout tabLayout, View initialViewToBound, View finalViewToBound, float interpolationFactor, Drawable toApply) {
    RectF startBounds = getViewBounds(tabLayout, initialViewToBound);
    RectF endBounds = getViewBounds(tabLayout, finalViewToBound);

     // Left and right edges are each passed to LerpUtils.lerp with the factor, start bounds first;
     // top and bottom keep the drawable's current values.
     toApply.setBounds(LerpUtils.lerp((int) startBounds.left, (int) endBounds.left, interpolationFactor),
        toApply.getBounds().top,
        LerpUtils.lerp((int) startBounds.right, (int) endBounds.right, interpolationFactor),
        toApply.getBounds().bottom);
  }
}
