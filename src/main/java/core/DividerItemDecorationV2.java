/*
 * RecyclerView decoration that draws a divider between items. getItemOffsets reserves
 * divider-sized space below each item (vertical) or to its right (horizontal), except for the last
 * adapter position, and onDraw paints the drawable into that space. The divider comes from
 * android:attr/listDivider in the theme and can be replaced with setDivider; a null divider turns
 * off both the offsets and the drawing. Orientation is checked against the LinearLayout constants
 * when the decoration is built and on every later change.
 */
package core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecorationV2 extends RecyclerView.ItemDecoration {
    /**
     * Single-attribute array, so the styled attributes hold the list divider drawable at index 0.
     */
    private static final int[] ATTRS = {android.R.attr.listDivider};
    /**
     * One rectangle reused for every child, so each call to getDecoratedBoundsWithMargins
     * overwrites the last child's bounds.
     */
    private final Rect bounds = new Rect();
    private Drawable divider;
    private int orientation;

    public DividerItemDecorationV2(Context context, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ATTRS);
        this.divider = obtainStyledAttributes.getDrawable(0);
        // A missing theme divider only logs a warning; the decoration then draws nothing and
        // reserves no space until setDivider supplies a drawable.
        if (this.divider == null) {
            Log.w("DividerItemDecorationV2", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        // The TypedArray must be recycled after use; the drawable has already been read out of it.
        obtainStyledAttributes.recycle();
        setOrientation(i);
    }

    /**
     * Any value other than the two LinearLayout constants throws, so orientation always holds one
     * of them.
     */
    public void setOrientation(int i) {
        if (i == LinearLayout.HORIZONTAL || i == LinearLayout.VERTICAL) {
            this.orientation = i;
            return;
        }
        throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
    }

    public Drawable getDivider() {
        return this.divider;
    }

    public void setDivider(Drawable drawable) {
        this.divider = drawable;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Nothing is drawn without a layout manager or without a divider.
        if (recyclerView.getLayoutManager() != null && this.divider != null) {
            if (this.orientation == LinearLayout.VERTICAL) {
                drawVertical(canvas, recyclerView);
            } else {
                drawHorizontal(canvas, recyclerView);
            }
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView recyclerView) {
        int right;
        int left;
        // save and restore bracket the clip so it does not carry over to later drawing on the same
        // canvas.
        canvas.save();
        int index = 0;
        // With clipToPadding, dividers span only the padded content width and the canvas is
        // clipped to the padded area; otherwise they span the full width.
        if (recyclerView.getClipToPadding()) {
            left = recyclerView.getPaddingLeft();
            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(left, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            left = 0;
            right = recyclerView.getWidth();
        }
        int childCount = recyclerView.getChildCount();
        // The loop stops at childCount - 1, so the last attached child gets no divider; with zero
        // or one child nothing is drawn.
        while (index < childCount - 1) {
            View childAt = recyclerView.getChildAt(index);
            recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
            // The divider sits at the bottom of the decorated bounds and follows the child's
            // translation; e.g. bounds.bottom 200 and translationY 3.6 give childBottom 204, so a
            // divider 2 high spans 202 to 204.
            int childBottom = this.bounds.bottom + Math.round(childAt.getTranslationY());
            this.divider.setBounds(left, childBottom - this.divider.getIntrinsicHeight(), right, childBottom);
            this.divider.draw(canvas);
            index++;
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView recyclerView) {
        int bottom;
        int top;
        canvas.save();
        int index = 0;
        // Mirrors the vertical case with top and bottom: padding clips the divider's height
        // instead of its width.
        if (recyclerView.getClipToPadding()) {
            top = recyclerView.getPaddingTop();
            bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            canvas.clipRect(recyclerView.getPaddingLeft(), top, recyclerView.getWidth() - recyclerView.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = recyclerView.getHeight();
        }
        int childCount = recyclerView.getChildCount();
        while (index < childCount - 1) {
            View childAt = recyclerView.getChildAt(index);
            // Bounds come from the layout manager here, and a child is skipped if no manager is
            // set.
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(childAt, this.bounds);
                // Same placement as the vertical case, at the right edge, shifted by the rounded
                // translationX.
                int childRight = this.bounds.right + Math.round(childAt.getTranslationX());
                this.divider.setBounds(childRight - this.divider.getIntrinsicWidth(), top, childRight, bottom);
                this.divider.draw(canvas);
            }
            index++;
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // A null divider reserves no space around any item.
        if (this.divider == null) {
            rect.set(0, 0, 0, 0);
            return;
        }
        // no divider after the last item
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() - 1 == recyclerView.getChildAdapterPosition(view)) {
            return;
        }
        // Vertical lists reserve the divider's intrinsic height below each item; horizontal lists
        // reserve its intrinsic width to the right.
        if (this.orientation == LinearLayout.VERTICAL) {
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            rect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }
}
