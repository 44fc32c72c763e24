/*
 * Draws a filled square centred in the view that turns into a circle while it rotates. On the
 * first onDraw a ValueAnimator is set up and started, driving corner radius from 0 to maxRadius
 * and rotation from startAngle to endAngle over duration milliseconds. Its update listener stores
 * both values in fields and invalidates, so each later onDraw draws the current frame. Colour,
 * duration and angles come from styled attributes, and setAnimationColor can change the paint
 * later.
 */
package com.brilerel.app.views;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import common.R;

public class RotateAnimationView extends View {

    private ValueAnimator animator;
    private int currentRadius = 0;
    private int currentRotation = 0;
    private int maxRadius = 150;
    private Paint paint;
    private int color;
    private int duration;
    private int startAngle;
    private int endAngle;
    private boolean started = false;

    public RotateAnimationView(Context context) {
        super(context);
        init();
    }

    public RotateAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public RotateAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init();
    }

    private void init() {
        animator = new ValueAnimator();
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if(attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RotateAnimationView);
            color = styledAttributes.getColor(0, Color.BLUE);
            duration = styledAttributes.getInteger(1, 1000);
            startAngle = styledAttributes.getInteger(2, 0);
            endAngle = styledAttributes.getInteger(3, 360);
            styledAttributes.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getWidth()/2;
        int centerY = getHeight()/2;
        // The side length is half the view's diagonal: a 300 by 400 view gives sqrt(250000) = 500,
        // halved to 250, so the square spans 125 pixels either side of the centre.
        int height = computeRadius(getWidth(), getHeight());
        int width = computeRadius(getWidth(), getHeight());

        int left = centerX - width/2;
        int right = centerX + width/2;
        int top = centerY - height/2;
        int bottom = centerY + height/2;

        // Setup waits for the first draw because maxRadius depends on getWidth and getHeight,
        // which are only set after layout; started keeps later frames from restarting it.
        if(!started) {
            setupAnimator();
            startAnimation();
        }

        // Rotating the canvas about the centre before drawing turns the square in place rather
        // than about the top-left corner.
        canvas.rotate(currentRotation, centerX, centerY);
        canvas.drawRoundRect(left, top, right, bottom, currentRadius, currentRadius, paint);
    }

    private void setupAnimator() {
        updateMaxRadius();
        // These property names are only keys read back with getAnimatedValue in the listener; no
        // setter on the view is called.
        PropertyValuesHolder valuesHolderRadius = PropertyValuesHolder.ofInt("propertyRadius", 0, maxRadius);
        PropertyValuesHolder valuesHolderRotate = PropertyValuesHolder.ofInt("propertyRotate", startAngle, endAngle);
        animator.setValues(valuesHolderRadius, valuesHolderRotate);
        animator.setDuration(duration);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentRadius = (int) animation.getAnimatedValue("propertyRadius");
                currentRotation = (int) animation.getAnimatedValue("propertyRotate");
                invalidate();
            }
        });
    }

    private void startAnimation() {
        if(animator != null) {
            animator.start();
            started = true;
        }
    }

    private int computeRadius(int x, int y) {
        return (int) Math.sqrt((x*x) + (y*y)) / 2;
    }

    private void updateMaxRadius() {
        // maxRadius is half the side, 125 for a 250 side, so at the end the corner radii meet and
        // the rounded rectangle draws as a circle.
        maxRadius = computeRadius(getWidth(), getHeight()) / 2;
    }

    public void setAnimationColor(int colorInt) {
        this.color = colorInt;
        // The paint has to be updated too, because init copied the colour into it once and onDraw
        // reads only the paint.
        this.paint.setColor(colorInt);
    }
}
