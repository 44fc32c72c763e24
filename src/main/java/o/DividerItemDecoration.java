package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public class DividerItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {

	private final Rect bounds = new Rect();
	private Drawable divider;
	private int orientation;

	/**
	 * Read at index 0 by getDrawable(0) in the constructor.
	 */
	private static final int[] ATTRS = new int[]{
			android.R.attr.listDivider
	};

	/**
	 * Creates a divider {@link androidx.recyclerview.widget.RecyclerView.ItemDecoration} that uses the
	 * theme's list divider as the divider {@link Drawable}.
	 *
	 * @param context     Current context, it will be used to access the default divider.
	 * @param orientation Divider orientation. Should be {@link LinearLayout#HORIZONTAL} or {@link LinearLayout#VERTICAL}.
	 */
	public DividerItemDecoration(Context context, int orientation) {
		final TypedArray a = context.obtainStyledAttributes(ATTRS);
		divider = a.getDrawable(0);
		// A missing divider is allowed. Both onDraw and getItemOffsets then draw nothing and
		// reserve no space.
		if (divider == null) {
			Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this "
					+ "DividerItemDecoration. Please set that attribute all call setDrawable()");
		}
		// The TypedArray is recycled once the drawable has been read and must not be used
		// afterwards.
		a.recycle();
		setOrientation(orientation);
	}

	/**
	 * Sets the orientation for this divider. This should be called if the layout manager
	 * changes orientation.
	 *
	 * @param orientation {@link LinearLayout#HORIZONTAL} or {@link LinearLayout#VERTICAL}
	 */
	public void setOrientation(int orientation) {
		// Only LinearLayout.HORIZONTAL (0) and VERTICAL (1) are accepted. onDraw treats every
		// non-vertical value as horizontal.
		if ((orientation != LinearLayout.HORIZONTAL) && (orientation != LinearLayout.VERTICAL)) {
			throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
		}
		this.orientation = orientation;
	}

	/**
	 * Sets the {@link Drawable} for this divider.
	 *
	 * @param drawable Drawable that should be used as a divider.
	 */
	public void setDrawable(Drawable drawable) {
		// Null is rejected here, even though the constructor may leave the divider null.
		if (drawable == null) {
			throw new IllegalArgumentException("Drawable cannot be null.");
		}
		divider = drawable;
	}

	/**
	 * @return the {@link Drawable} for this divider.
	 */
	public Drawable getDrawable() {
		return divider;
	}

	@Override
	public void onDraw(Canvas c, androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state) {
		if (parent.getLayoutManager() == null || divider == null) {
			return;
		}
		if (orientation == LinearLayout.VERTICAL) {
			drawVertical(c, parent);
		} else {
			drawHorizontal(c, parent);
		}
	}

	private void drawVertical(Canvas canvas, androidx.recyclerview.widget.RecyclerView parent) {
		// save and restore keep the clip below from affecting drawing that follows this
		// decoration.
		canvas.save();
		final int left;
		final int right;
		// With clipToPadding, dividers span only the padded width and are clipped so they never
		// paint into the padding.
		if (parent.getClipToPadding()) {
			left = parent.getPaddingLeft();
			right = parent.getWidth() - parent.getPaddingRight();
			canvas.clipRect(left, parent.getPaddingTop(), right,
					parent.getHeight() - parent.getPaddingBottom());
		} else {
			left = 0;
			right = parent.getWidth();
		}

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View childView = parent.getChildAt(i);
			parent.getDecoratedBoundsWithMargins(childView, bounds);
			// Adding translationY makes dividers follow children while they animate. The divider
			// sits inside the bottom of the decorated bounds: a bottom of 200 and a height of 2
			// give 198 to 200.
			final int bottom = bounds.bottom + Math.round(childView.getTranslationY());
			final int top = bottom - divider.getIntrinsicHeight();
			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}
		canvas.restore();
	}

	private void drawHorizontal(Canvas canvas, androidx.recyclerview.widget.RecyclerView parent) {
		canvas.save();
		final int top;
		final int bottom;
		if (parent.getClipToPadding()) {
			top = parent.getPaddingTop();
			bottom = parent.getHeight() - parent.getPaddingBottom();
			canvas.clipRect(parent.getPaddingLeft(), top,
					parent.getWidth() - parent.getPaddingRight(), bottom);
		} else {
			top = 0;
			bottom = parent.getHeight();
		}

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final android.view.View child = parent.getChildAt(i);
			parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
			final int right = bounds.right + Math.round(child.getTranslationX());
			// Mirrors the vertical case along x. The divider fills the last intrinsic-width pixels
			// of each child's decorated bounds.
			final int left = right - divider.getIntrinsicWidth();
			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}
		canvas.restore();
	}

	@Override
	public void getItemOffsets(Rect outRect, android.view.View view, androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state) {
		if (divider == null) {
			outRect.set(0, 0, 0, 0);
			return;
		}
		if (orientation == LinearLayout.VERTICAL) {
			// Reserves exactly the strip at the bottom that drawVertical paints into. Horizontal
			// mode reserves it on the right instead.
			outRect.set(0, 0, 0, divider.getIntrinsicHeight());
		} else {
			outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
		}
	}
}
