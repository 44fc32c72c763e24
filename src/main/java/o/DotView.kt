/*
 * Smooth scroller that computes the horizontal distance needed to bring a target view, margins
 * included, inside the layout manager's padded area, passing columnIndex as the snap preference.
 * It returns 0 when no layout manager is attached.
 */
package o

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class DotView(context: Context?) : LinearSmoothScroller(context) {
    override fun calculateDxToMakeVisible(view: View?, columnIndex: Int): Int {
        val dotViewWidthData = layoutManager ?: return 0
        val lp = view!!.layoutParams as RecyclerView.LayoutParams
        // E.g. decorated left 10, left margin 4, left padding 8 and a snap-to-start preference
        // give 8 - 6 = 2.
        return calculateDtToFit(
            dotViewWidthData.getDecoratedLeft(view) - lp.leftMargin,
            dotViewWidthData.getDecoratedRight(view) + lp.rightMargin,
            dotViewWidthData.paddingLeft,
            dotViewWidthData.width - dotViewWidthData.paddingRight,
            columnIndex
        )
    }
}
