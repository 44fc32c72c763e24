/*
 * Draws a row of dots with one larger active dot and moves that highlight along the row every 200
 * ms once the view is attached. init reads the dot count, both radii and an optional color array
 * from XML attributes, with defaults of 3, 5 and 8. An endlessly repeating animation calls
 * invalidate on each frame so onDraw repaints. Its repeat callback advances activeDot, which
 * drawDots reads to choose the dot drawn at bounceRadius.
 */
package com.brilerel.app.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.ArrayList;
import java.util.List;

import o.R;

public class HorizontalDottedProgressBar extends View {
    /**
     * Radius of the active dot, and also the y of every dot center and half the measured height,
     * so the active dot just touches the top and bottom edges.
     */
    private int bounceRadius;
    private int activeDot;
    private Context context;
    private int dotRadius;
    private List<Integer> dotColors;
    private int dotCount;

    /**
     * Adds nothing to the transformation; each frame it calls invalidate, and that is what makes
     * onDraw run again.
     */
    class DotAnimation extends Animation {
        private DotAnimation() {
        }

        @Override
        protected final void applyTransformation(float f, Transformation transformation) {
            super.applyTransformation(f, transformation);
            HorizontalDottedProgressBar.this.invalidate();
        }
    }

    public HorizontalDottedProgressBar(Context context) {
        super(context);
        this.dotRadius = 5;
        this.bounceRadius = 8;
        this.dotCount = 3;
        this.dotColors = new ArrayList<>();
        this.context = context;
        init(null, 0);
    }

    public HorizontalDottedProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.dotRadius = 5;
        this.bounceRadius = 8;
        this.dotCount = 3;
        this.dotColors = new ArrayList<>();
        this.context = context;
        init(attributeSet, 0);
    }

    public HorizontalDottedProgressBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.dotRadius = 5;
        this.bounceRadius = 8;
        this.dotCount = 3;
        this.dotColors = new ArrayList<>();
        this.context = context;
        init(attributeSet, i);
    }

    private void init(AttributeSet attributeSet, int i) {
        // Indexes 2, 3, 0 and 1 are positions in the styleable array; each default matches the
        // constructor default, so missing attributes leave 3, 5 and 8.
        TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(attributeSet, R.styleable.HorizontalDottedProgressBar);
        try {
            this.dotCount = obtainStyledAttributes.getInt(2, 3);
            this.dotRadius = obtainStyledAttributes.getInt(3, 5);
            this.bounceRadius = obtainStyledAttributes.getInt(0, 8);
            // A zero resource id means no color array was given, so dotColors stays empty.
            int colorsId = obtainStyledAttributes.getResourceId(1, 0);
            if (colorsId != 0) {
                for (int color : obtainStyledAttributes.getResources().getIntArray(colorsId)) {
                    this.dotColors.add(Integer.valueOf(color));
                }
            }
        } finally {
            // recycle runs in finally so the TypedArray is released even if reading the color
            // array throws.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDots(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimating();
    }

    private void drawDots(Canvas canvas) {
        // One Paint is reused for every dot, so a dot past the end of dotColors keeps the previous
        // dot's color. With colors [A, B] and 3 dots, dot 2 is drawn in B; with no colors, all
        // dots use a new Paint's default color.
        Paint paint = new Paint();
        for (int i = 0; i < this.dotCount; i++) {
            setDotColor(paint, i);
            int active = this.activeDot;
            int bounce = this.bounceRadius;
            if (i == active) {
                // Centers sit 20 px apart starting at x 10, so 3 dots are placed at 10, 30 and 50.
                canvas.drawCircle((i * 20) + 10, bounce, bounce, paint);
            } else {
                canvas.drawCircle((i * 20) + 10, bounce, this.dotRadius, paint);
            }
        }
    }

    private void setDotColor(Paint paint, int i) {
        if (i < this.dotColors.size()) {
            paint.setColor(this.dotColors.get(i).intValue());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is fixed at 80 whatever the measure spec says; height is one active dot's
        // diameter, which is 16 with the default bounceRadius of 8.
        setMeasuredDimension(80, this.bounceRadius * 2);
    }

    private void startAnimating() {
        DotAnimation dotAnimation = new DotAnimation();
        dotAnimation.setDuration(200L);
        // -1 is Animation.INFINITE, so onAnimationRepeat fires every 200 ms. With 3 dots,
        // activeDot goes 0, 1, 2, 0, completing one cycle every 600 ms.
        dotAnimation.setRepeatCount(-1);
        dotAnimation.setInterpolator(new LinearInterpolator());
        dotAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {
            }

            @Override
            public final void onAnimationEnd(Animation animation) {
            }

            // Each repeat moves the highlight to the next dot, wrapping around
            @Override
            public final void onAnimationRepeat(Animation animation) {
                HorizontalDottedProgressBar.this.activeDot++;
                if (HorizontalDottedProgressBar.this.activeDot == HorizontalDottedProgressBar.this.dotCount) {
                    HorizontalDottedProgressBar.this.activeDot = 0;
                }
            }
        });
        startAnimation(dotAnimation);
    }
}
