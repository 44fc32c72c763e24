/*
 * Draws a horizontal bar made of filled segments laid end to end, each as wide as its percentage
 * of the view's padded width. The four-argument constructor sets the segment count first and then
 * stores colours and percentages per index in sparse maps. onDraw walks indices from 0 to the
 * count, looking each value up and falling back to the default colour or an equal share. The first
 * segment rounds its left corners, or all four when it is the only one; the last rounds its right
 * corners; middle segments are square. Every segment is 16dp tall and drawn from the view's top
 * edge.
 */
package com.brilerel.app.homepages.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import common.ScreenUtils

class FuelbarView : View {

    private var strokePaint: Paint? = null
    private var radius: Float = 0f
    private var currentIndex: Int = 0
    private var strokeWidth: Int = defaultStrokeWidth
    private var color: Int = defaultColor
    /**
     * Held as a Float so that 100 / segmentCount gives a fractional default share, e.g. 3 segments
     * get 33.33 each.
     */
    private var segmentCount: Float = 1f
    private val bounds = RectF()
    /**
     * Keyed by segment index; an index with no entry falls back to the color field.
     */
    private val colorsByIndex = SparseIntArray()
    /**
     * Keyed by segment index; an index with no entry gets an equal share of 100.
     */
    private val percentagesByIndex = SparseArray<Float>()

    constructor(context: Context) : super(context)

    constructor(context: Context, segments: Int, colors: List<Int>, percentages: List<Float>) : super(context) {
        setup(segments, colors, percentages)
    }

    /**
     * The count must be stored before populate runs, because the setters reject any index above
     * segmentCount - 1.
     */
    private fun setup(segments: Int, colors: List<Int>, percentages: List<Float>) {
        this.segmentCount = segments.toFloat()
        currentIndex = 0
        populate(colors, percentages)
        strokePaint = createStrokePaint()
    }

    /**
     * The two lists may differ in length, and missing entries use the fallbacks. A list longer
     * than the segment count makes require throw IllegalArgumentException.
     */
    private fun populate(colors: List<Int>, percentages: List<Float>) {
        for ((index, color) in colors.withIndex()) {
            setColorAt(index, color)
        }
        for ((index, strength) in percentages.withIndex()) {
            setPercentageAt(index, strength)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(squareBounds())
        radius = Math.min((bounds.height() - strokeWidth) / 2F, (bounds.width() - strokeWidth) / 2F)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawSegments(canvas)
    }

    /**
     * widthInPxSum holds the running right edge, so each segment starts where the previous one
     * ended. Example: 300 px content and percentages 50, 30, 20 give rectangles spanning 0–150,
     * 150–240 and 240–300.
     */
    private fun drawSegments(canvas: Canvas) {
        var widthInPxSum = 30f
        for (index in 0 until segmentCount.toInt()) {
            val percentage = percentageAt(index)
            val rect: RectF
            if (index == 0) {
                // Radii are x/y pairs running clockwise from top-left. A lone segment rounds all
                // four corners by 4dp; otherwise only the top-left and bottom-left corners are
                // rounded.
                val radiusVector = if (segmentCount.toInt() == 1)
                    floatArrayOf(ScreenUtils.dpToPx(4f).toFloat(), ScreenUtils.dpToPx(4f).toFloat(), ScreenUtils.dpToPx(4f).toFloat(), ScreenUtils.dpToPx(4f).toFloat(), ScreenUtils.dpToPx(4f).toFloat(), ScreenUtils.dpToPx(4f).toFloat(), ScreenUtils.dpToPx(4f).toFloat(), ScreenUtils.dpToPx(4f).toFloat())
                else
                    floatArrayOf(ScreenUtils.dpToPx(4f).toFloat(), ScreenUtils.dpToPx(4f).toFloat(), 0f, 0f, 0f, 0f, ScreenUtils.dpToPx(4f).toFloat(), ScreenUtils.dpToPx(4f).toFloat())
                // Plain assignment, so the first segment always starts at x = 0 and its width
                // becomes the running edge.
                widthInPxSum = segmentWidth(percentage)
                val fuelbarPath = Path()
                rect = RectF(0f, 0f, widthInPxSum, ScreenUtils.dpToPx(16f).toFloat())
                fuelbarPath.addRoundRect(rect, radiusVector, Path.Direction.CW)
                val fillPaint = createFillPaint()
                fillPaint.color = colorAt(index)
                canvas.drawPath(fuelbarPath, fillPaint)
            } else if (index == segmentCount.toInt() - 1) {
                val radiusVector = floatArrayOf(0f, 0f, ScreenUtils.dpToPx(4f).toFloat(), ScreenUtils.dpToPx(4f).toFloat(), ScreenUtils.dpToPx(4f).toFloat(), ScreenUtils.dpToPx(4f).toFloat(), 0f, 0f)
                val widthInPx = segmentWidth(percentage)
                val fuelbarPath = Path()
                rect = RectF(widthInPxSum, 0f, widthInPxSum + widthInPx, ScreenUtils.dpToPx(16f).toFloat())
                fuelbarPath.addRoundRect(rect, radiusVector, Path.Direction.CW)
                val fillPaint = createFillPaint()
                fillPaint.color = colorAt(index)
                canvas.drawPath(fuelbarPath, fillPaint)
                widthInPxSum += widthInPx
            } else {
                val radiusVector = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f) // x/y corner radii, clockwise starting from top left
                val widthInPx = segmentWidth(percentage)
                val fuelbarPath = Path()
                rect = RectF(widthInPxSum, 0f, widthInPxSum + widthInPx, ScreenUtils.dpToPx(16f).toFloat())
                fuelbarPath.addRoundRect(rect, radiusVector, Path.Direction.CW)
                val fillPaint = createFillPaint()
                fillPaint.color = colorAt(index)
                canvas.drawPath(fuelbarPath, fillPaint)
                widthInPxSum += widthInPx
            }


        }
    }

    /**
     * Percentages run from 0 to 100, not 0 to 1. For example, 25 on 400 px of content gives 100
     * px.
     */
    private fun segmentWidth(percentage: Float): Float {
        return (width - paddingLeft - paddingRight) * (percentage / 100)
    }

    private fun colorAt(index: Int): Int {
        return if (colorsByIndex.indexOfKey(index) >= 0) colorsByIndex.get(index)
               else color
    }

    private fun percentageAt(index: Int): Float {
        return if (percentagesByIndex.indexOfKey(index) >= 0) percentagesByIndex.get(index)!!
               else 100 / segmentCount
    }

    private fun createStrokePaint(): Paint {
        return Paint().apply {
            color = this@FuelbarView.color
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = this@FuelbarView.strokeWidth.toFloat()
            strokeCap = Paint.Cap.SQUARE
        }
    }

    private fun createFillPaint(): Paint {
        return Paint().apply {
            color = this@FuelbarView.color
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeCap = Paint.Cap.SQUARE
        }
    }

    /**
     * Centres the largest square that fits the padded area. For example, 300×100 content gives a
     * 100 px square whose left edge is 100 px past paddingLeft.
     */
    private fun squareBounds(): RectF {
        val availableWidth = (width - paddingLeft - paddingRight)
        val availableHeight = (height - paddingTop - paddingBottom)
        val squareSize = Math.min(availableWidth.toDouble(), availableHeight.toDouble()).toInt()
        val squareLeft = paddingLeft + (availableWidth - squareSize) / 2F
        val squareTop = paddingTop + (availableHeight - squareSize) / 2F
        return RectF(squareLeft, squareTop, squareLeft + squareSize, squareTop + squareSize)
    }

    /**
     * invalidate asks the view to redraw, so the new colour appears on the next draw.
     */
    private fun setColorAt(index: Int, color: Int) {
        require(index <= segmentCount - 1) { "Index is Bigger than the count!" }
        LogInstrumentation.d("devuser", "adding index to map ${index}")
        colorsByIndex.put(index, color)
        invalidate()
    }

    private fun setPercentageAt(index: Int, percentage: Float) {
        require(index <= segmentCount - 1) { "Index is Bigger than the count!" }
        LogInstrumentation.d("devuser", "adding index to map ${index}")
        percentagesByIndex.put(index, percentage)
        invalidate()
    }

    /**
     * These defaults are computed once, when the class is first loaded.
     */
    companion object {
        private val defaultStrokeWidth = ScreenUtils.dpToPx(12f)
        private val defaultColor = Color.parseColor("#D81B60")
        const val defaultSize = 8
    }

}
