/*
 * Draws one circle per page along a horizontal or vertical axis, plus a filled marker for the
 * selected page, drawn last so it sits on top. The three-argument constructor reads colors,
 * radius, spacing, stroke, snap, orientation and page count from XML attributes. Each setter
 * stores its value and then asks for a redraw, or for a new layout in the case of orientation.
 * onDraw places circles along the long axis from padding and radius and can center the group.
 * onMeasure sizes the long axis to fit pageCount circles and the short axis to one diameter.
 */
package com.brilerel.app.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brilerel.app.R;

import common.AppUtils;

public final class CircleIndicatorView extends View {
    private int currentPage;
    /**
     * Fractional progress toward the next page, added to the marker position only when snap is
     * off.
     */
    private float pageOffset;
    private int snapPage;
    /**
     * When true, the marker is drawn at snapPage and pageOffset is ignored.
     */
    private boolean snap;
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int orientation;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean centered;
    private float spacing;

    public CircleIndicatorView(Context context, AttributeSet attrs, int i) {
        // Chains to the four-argument constructor with defStyleRes 0, then reads the attributes.
        // The one- and two-argument constructors both end up here with defStyleAttr 0.
        this(context, attrs, i, 0);
        Resources resources = getResources();
        int color = resources.getColor(R.color.submit_text_enabled);
        int color2 = resources.getColor(R.color.indicator_selected_dot);
        int color3 = resources.getColor(R.color.submit_text_enabled);
        float defaultRadius = AppUtils.dpToPx(4);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicatorView, i, 0);
        this.centered = obtainStyledAttributes.getBoolean(2, true);
        // The default of 0 equals LinearLayout.HORIZONTAL. Unlike setOrientation, this value is
        // not checked, and onDraw and onMeasure treat anything other than HORIZONTAL as vertical.
        this.orientation = obtainStyledAttributes.getInt(0, 0);
        this.pagePaint.setStyle(Paint.Style.FILL);
        this.pagePaint.setColor(obtainStyledAttributes.getColor(5, color));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(obtainStyledAttributes.getColor(9, color3));
        // Stroke width defaults to 0, which makes onDraw skip both the page-radius shrink and the
        // outline.
        this.strokePaint.setStrokeWidth(obtainStyledAttributes.getDimension(10, 0.0f));
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(obtainStyledAttributes.getColor(3, color2));
        this.radius = obtainStyledAttributes.getDimension(7, defaultRadius);
        this.snap = obtainStyledAttributes.getBoolean(8, false);
        // Page count defaults to 0, and onDraw draws nothing until setPageCount sets a positive
        // count.
        this.pageCount = obtainStyledAttributes.getInt(6, 0);
        // Default spacing is 3 raw pixels, while the default radius comes from AppUtils.dpToPx(4).
        this.spacing = obtainStyledAttributes.getDimension(4, 3.0f);
        Drawable drawable = obtainStyledAttributes.getDrawable(1);
        if (drawable != null) {
            setBackgroundDrawable(drawable);
        }
        obtainStyledAttributes.recycle();
    }

    public final void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    public final void setPageColor(int color) {
        this.pagePaint.setColor(color);
        invalidate();
    }

    public final void setFillColor(int color) {
        this.fillPaint.setColor(color);
        invalidate();
    }

    public final void setOrientation(int orientation) {
        // Only HORIZONTAL or VERTICAL is accepted. requestLayout is needed because onMeasure swaps
        // which axis gets measureLong.
        if (orientation == LinearLayout.HORIZONTAL || orientation == LinearLayout.VERTICAL) {
            this.orientation = orientation;
            requestLayout();
            return;
        }
        throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
    }

    public final void setStrokeColor(int color) {
        this.strokePaint.setColor(color);
        invalidate();
    }

    public final void setStrokeWidth(float width) {
        this.strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public final void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public final void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        invalidate();
    }

    /**
     * currentPage and snapPage move together here, so the marker position is the same with snap on
     * or off unless pageOffset is non-zero.
     */
    public final void setCurrentPage(int page) {
        this.currentPage = page;
        this.snapPage = page;
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.pageCount;
        if (count == 0) {
            return;
        }
        int page = this.currentPage;
        // An out-of-range page is stepped down by one and this frame is left blank; setCurrentPage
        // invalidates, so the next draw checks again. With currentPage 5 and 3 pages, it steps
        // from 5 to 4 to 3 to 2 over three blank frames and then draws.
        if (page >= count) {
            setCurrentPage(page - 1);
            return;
        }
        // "long" is the axis the circles are laid out along, "short" the other one
        int longSize;
        int longPaddingBefore;
        int longPaddingAfter;
        int shortPaddingBefore;
        if (this.orientation == LinearLayout.HORIZONTAL) {
            longSize = getWidth();
            longPaddingBefore = getPaddingLeft();
            longPaddingAfter = getPaddingRight();
            shortPaddingBefore = getPaddingTop();
        } else {
            longSize = getHeight();
            longPaddingBefore = getPaddingTop();
            longPaddingAfter = getPaddingBottom();
            shortPaddingBefore = getPaddingLeft();
        }
        float fullRadius = this.radius;
        float shortOffset = shortPaddingBefore + fullRadius;
        float longOffset = longPaddingBefore + fullRadius;
        // Centering shifts the start by half the free space minus half the total of count steps.
        // Example: width 100, no padding, radius 4, spacing 3 and 3 pages give a step of 11 and
        // longOffset = 4 + 50 - 16.5 = 37.5, with centers at 37.5, 48.5 and 59.5.
        if (this.centered) {
            longOffset += (longSize - longPaddingBefore - longPaddingAfter) / 2.0f
                    - count * (2 * fullRadius + this.spacing) / 2.0f;
        }
        float pageRadius = fullRadius;
        // Shrinking by half the stroke width puts the fill's edge on the stroke's inner edge:
        // radius 4 and stroke 2 give a fill of radius 3 and a stroke spanning 3 to 5.
        if (this.strokePaint.getStrokeWidth() > 0.0f) {
            pageRadius -= this.strokePaint.getStrokeWidth() / 2.0f;
        }
        for (int i = 0; i < count; i++) {
            float longPosition = i * (2 * this.radius + this.spacing) + longOffset;
            float cx;
            float cy;
            if (this.orientation == LinearLayout.HORIZONTAL) {
                cx = longPosition;
                cy = shortOffset;
            } else {
                cx = shortOffset;
                cy = longPosition;
            }
            // A fully transparent page paint skips the fill call.
            if (this.pagePaint.getAlpha() > 0) {
                canvas.drawCircle(cx, cy, pageRadius, this.pagePaint);
            }
            float outlineRadius = this.radius;
            // The outline is only drawn when the stroke shrank the page circle
            if (pageRadius != outlineRadius) {
                canvas.drawCircle(cx, cy, outlineRadius, this.strokePaint);
            }
        }
        boolean snapped = this.snap;
        float selected = snapped ? this.snapPage : this.currentPage;
        // The marker's position is the page index times the step, plus pageOffset steps when not
        // snapping. Page 1 with pageOffset 0.5 and a step of 11 gives 16.5, halfway between the
        // second and third circles.
        float step = 2 * this.radius + this.spacing;
        float offset = selected * step;
        if (!snapped) {
            offset = offset + this.pageOffset * step;
        }
        float selectedPosition = longOffset + offset;
        float cx;
        float cy;
        if (this.orientation == LinearLayout.HORIZONTAL) {
            cx = selectedPosition;
            cy = shortOffset;
        } else {
            cx = shortOffset;
            cy = selectedPosition;
        }
        // Drawn at full radius, so when there is a stroke the marker covers the page fill and the
        // inner half of the outline.
        canvas.drawCircle(cx, cy, this.radius, this.fillPaint);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The long axis follows orientation, matching the axis that onDraw lays circles along.
        if (this.orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureLong(widthMeasureSpec), measureShort(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureShort(widthMeasureSpec), measureLong(heightMeasureSpec));
        }
    }

    public CircleIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    private int measureShort(int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // For EXACTLY the parent size is used as is. Otherwise the desired size is returned
        // directly for UNSPECIFIED. For AT_MOST it is clamped to the spec size.
        if (mode != View.MeasureSpec.EXACTLY) {
            // Diameter plus short-axis padding plus 1, so radius 4 with no padding gives 9.
            int desired = (int) ((2 * this.radius) + (this.orientation == LinearLayout.HORIZONTAL ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight()) + 1);
            if (mode != View.MeasureSpec.AT_MOST) {
                return desired;
            }
            return Math.min(desired, size);
        }
        return size;
    }

    private int measureLong(int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode != View.MeasureSpec.EXACTLY) {
            int count = this.pageCount;
            // Padding plus every diameter plus the gaps between circles, plus 1. Three pages of
            // radius 4 with spacing 3 and no padding give 24 + 6 + 1 = 31; the int cast drops any
            // fraction.
            int desired = (int) ((this.orientation == LinearLayout.HORIZONTAL ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom()) + (count * 2 * this.radius) + ((count - 1) * this.spacing) + 1);
            if (mode != View.MeasureSpec.AT_MOST) {
                return desired;
            }
            return Math.min(desired, size);
        }
        return size;
    }

    public CircleIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
