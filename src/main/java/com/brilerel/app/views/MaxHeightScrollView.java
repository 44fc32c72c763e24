package com.brilerel.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ScrollView;

import common.R;

public class MaxHeightScrollView extends ScrollView {
    private final int defaultHeightPercent = 75;
    private int defaultMaxHeight = 500;
    private int maxHeight;
    private int heightPercent;

    public MaxHeightScrollView(Context context) {
        super(context);
        heightPercent = defaultHeightPercent;
        computeMaxHeight(context);
        maxHeight = defaultMaxHeight;
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(!isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    /**
     * Reads the styled attributes into the fields; the screen-based default max height
     * is computed from the height percent before the max height is read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if(attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);

            // The percent is read first because computeMaxHeight uses it to set defaultMaxHeight,
            // which the next read falls back to.
            heightPercent = styledAttributes.getInteger(1, defaultHeightPercent);
            computeMaxHeight(context);
            // Without the attribute this is heightPercent of the screen height, e.g. 75% of 1920
            // px gives 1440 px.
            maxHeight = styledAttributes.getDimensionPixelSize(0, defaultMaxHeight);
            styledAttributes.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Caps the height at maxHeight whatever the parent allows; maxHeight stays 0 when a
        // null AttributeSet is passed to an inflating constructor.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    private void computeMaxHeight(Context context) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        defaultMaxHeight = (displayMetrics.heightPixels * heightPercent) / 100;
    }
}
