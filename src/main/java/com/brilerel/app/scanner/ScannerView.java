/*
 * Draws a fixed-size square viewfinder centered in the view, with rounded corner brackets and a
 * horizontal scan line that moves down the frame and jumps back near the top. Each onDraw rebuilds
 * the frame from the current view size, then draws the corners and the line. drawScanLine
 * schedules the next redraw, so the view repaints itself in a loop. The line position lineY is the
 * only state carried from one frame to the next.
 */
package com.brilerel.app.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.brilerel.app.R;

import o.ViewUtils;

public class ScannerView extends View {

    /**
     * All sizes come from ViewUtils.dp and are fixed when the view is created.
     */
    private final int cornerLength = ViewUtils.dp(57);
    private final int cornerStrokeWidth = ViewUtils.dp(8);
    private final int lineThickness = ViewUtils.dp(8);
    private final int frameWidth = ViewUtils.dp(190), frameHeight = ViewUtils.dp(190);
    private final int lineInset = ViewUtils.dp(30);
    private final int lineSpeed = ViewUtils.dp(5);
    /**
     * Vertical offset of the scan line from the frame top; each draw advances it by lineSpeed.
     */
    private int lineY;
    private Paint cornerPaint, linePaint;
    private Rect frame;

    public ScannerView(Context context) {
        super(context);
        initPaints(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    private void initPaints(Context context) {
        linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.bright_blue));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAlpha(222);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(lineThickness);

        cornerPaint = new Paint();
        cornerPaint.setAlpha(222);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(context.getResources().getColor(R.color.color_neutral_300));
        cornerPaint.setStrokeWidth(cornerStrokeWidth);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setDither(true);
        cornerPaint.setStrokeJoin(Paint.Join.ROUND);
        cornerPaint.setStrokeCap(Paint.Cap.ROUND);

        // Starts the line below the top corner stroke. Because cornerStrokeWidth and lineThickness
        // are equal, this matches the reset value used in drawScanLine.
        lineY = cornerStrokeWidth + lineThickness + lineSpeed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth()/2;
        int centerY = getHeight()/2;

        // Centers the frame and clamps it to the view. For example, with a 190-pixel frame in a
        // 300-pixel-wide view, centerX is 150, giving left 55 and right 245. In a 100-pixel-wide
        // view the edges clamp to 0 and 100.
        int frameLeft = Math.max(centerX - frameWidth / 2, 0);
        int frameTop = Math.max(centerY - frameHeight / 2, 0);
        int frameRight = Math.min(centerX + frameWidth / 2, getWidth());
        int frameBottom = Math.min(centerY + frameHeight / 2, getHeight());

        // Rebuilt on every draw so the frame follows size changes; both drawing methods read this
        // field.
        frame = new Rect(frameLeft, frameTop, frameRight, frameBottom);
        drawCorners(canvas);
        drawScanLine(canvas);
    }

    /**
     * Each corner is two strokes of cornerLength that meet at a frame corner. All eight strokes go
     * into one path, which is drawn with a single call.
     */
    public void drawCorners(Canvas canvas) {
        Path cornerPath = new Path();

        //Top-left
        cornerPath.moveTo(frame.left, frame.top + cornerLength);
        cornerPath.lineTo(frame.left, frame.top);

        cornerPath.moveTo(frame.left, frame.top);
        cornerPath.lineTo(frame.left + cornerLength, frame.top);

        //Top-right
        cornerPath.moveTo(frame.right, frame.top + cornerLength);
        cornerPath.lineTo(frame.right, frame.top);

        cornerPath.moveTo(frame.right, frame.top);
        cornerPath.lineTo(frame.right - cornerLength, frame.top);

        //Bottom-right
        cornerPath.moveTo(frame.right, frame.bottom - cornerLength);
        cornerPath.lineTo(frame.right, frame.bottom);

        cornerPath.moveTo(frame.right, frame.bottom);
        cornerPath.lineTo(frame.right - cornerLength, frame.bottom);

        //Bottom-left
        cornerPath.moveTo(frame.left, frame.bottom - cornerLength);
        cornerPath.lineTo(frame.left, frame.bottom);

        cornerPath.moveTo(frame.left, frame.bottom);
        cornerPath.lineTo(frame.left + cornerLength, frame.bottom);

        canvas.drawPath(cornerPath, cornerPaint);
    }

    public void drawScanLine(Canvas canvas) {
        Path linePath = new Path();
        linePath.moveTo(frame.left + lineInset, frame.top + lineY);
        linePath.lineTo(frame.right - lineInset, frame.top + lineY);

        // The path already holds the current position, so advancing here only affects the next
        // frame.
        lineY += lineSpeed;
        // For example, with a 190-pixel frame, 8-pixel widths and a speed of 5, the line restarts
        // once lineY reaches 174 and goes back to 21.
        if (lineY + frame.top >= frame.bottom - cornerStrokeWidth - lineThickness) {
            lineY = lineThickness + lineSpeed + lineThickness;
        }

        canvas.drawPath(linePath, linePaint);
        // Requests another draw in 50 ms, which drives the animation at lineSpeed per frame.
        postInvalidateDelayed(50);
    }
}
