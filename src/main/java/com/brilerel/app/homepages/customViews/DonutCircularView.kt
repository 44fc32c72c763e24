/*
 * Draws a ring split into coloured arcs, with a number and a label centred inside it. The full
 * constructor passes the count, colours, percentages, number and label through setup and populate
 * into sparse arrays keyed by segment index. onSizeChanged fits a square into the padded view and
 * derives the radius from it. onDraw then walks segments 0 to count - 1, sweeping each arc by its
 * percentage from where the previous arc ended. Indices with no colour or no value fall back to
 * defaultColor or to an equal share of 100.
 */
package com.brilerel.app.homepages.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import com.brilerel.app.R
import kotlin.math.min
import androidx.core.content.ContextCompat
import common.AppUtils
import o.ThemeUtils

class DonutCircularView : View {
    /**
     * This is the number drawn in the ring's centre, taken from the AltCount argument.
     */
    private var centerValue = 0

    /**
     * Radius of the circle
     */
    private var radius = 0f

    private var nextIndex = 0
    private var arcPaint: Paint? = null
    private val strokeWidth = DEFAULT_STROKE_WIDTH
    private val defaultColor = DEFAULT_COLOR
    /**
     * Kept as a Float because segmentValue divides 100 by it. It stays 1 with the one-argument
     * constructor, so onDraw then paints a single full ring in defaultColor.
     */
    private var segmentCount = 1f
    private val bounds = RectF()
    /**
     * These map segment index to colour and to percentage. segmentColor and segmentValue fill in
     * any missing keys.
     */
    private val segmentColors = SparseIntArray()
    private val segmentValues = SparseArray<Float>()
    private var label = ""

    constructor(context: Context) : super(context) {
        arcPaint = createArcPaint()
    }
    constructor(
        context: Context, count: Int,
        themeColors: List<Int>, percentValues: List<Float>, AltCount: Int, labelText: String
    ) : super(context) {
        // The one-argument constructor skips setup and only creates arcPaint, so onDraw can use
        // it.
        setup(count, themeColors, percentValues, AltCount, labelText)
    }

    /***
     * @param segmentCount  item count in the view
     */
    private fun setup(
        segmentCount: Int,
        themeColors: List<Int>,
        percentValues: List<Float>,
        AltCount: Int,
        labelText: String
    ) {
        this.segmentCount = segmentCount.toFloat()
        nextIndex = 0
        centerValue = AltCount
        label = labelText
        // If either list is longer than segmentCount, the setters throw IllegalArgumentException
        // here, inside the constructor.
        populate(themeColors, percentValues)
        arcPaint = createArcPaint()
    }

    private fun populate(themeColors: List<Int>, percentValues: List<Float>) {
        for (i in themeColors.indices) {
            setSegmentColor(i, themeColors[i])
        }
        for (i in percentValues.indices) {
            setSegmentValue(i, percentValues[i])
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // bounds and radius change only here, so onDraw works with an empty rect and a zero radius
        // until the view has been laid out.
        bounds.set(contentBounds())
        // Half the stroke is removed on each side so the stroke, which is centred on the arc path,
        // stays inside bounds. For example, a 200 px square with a 36 px stroke gives radius 82.
        radius = min((bounds.height() - strokeWidth) / 2,
                (bounds.width() - strokeWidth) / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = bounds.centerX()
        val centerY = bounds.centerY()
        val circleBounds = circleBounds(radius, centerX, centerY)
        var offset = 0f
        // Angles start at 0°, the 3 o'clock position, and grow clockwise. Four 25% segments get
        // offsets 0, 90, 180 and 270.
        for (i in 0 until segmentCount.toInt()) {
            val segmentValue = segmentValue(i)
            arcPaint!!.color = segmentColor(i)
            canvas.drawArc(circleBounds, offset, percentToAngle(segmentValue), false, arcPaint!!)
            offset += percentToAngle(segmentValue)
        }
        // The ascent-to-descent height of the value font places the label's baseline about one
        // line below the centre.
        val fontMetrics = createValuePaint().fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        canvas.drawText(
                centerValue.toString(), centerX, centerY - PADDING, createValuePaint())
        canvas.drawText(
                label, centerX, centerY + textHeight.toInt() - 10, createLabelPaint())
    }

    /**
     * Both text paints are created anew on every onDraw call.
     */
    private fun createValuePaint(): Paint {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        val typeFace = ThemeUtils.getFont(context, R.font.muli_bold)
        textPaint.color = ContextCompat.getColor(context, R.color.heading_text_color)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = typeFace
        textPaint.textSize = AppUtils.dpToPx(16).toFloat()
        return textPaint
    }

    private fun createLabelPaint(): Paint {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        val typeFace = ThemeUtils.getFont(context, R.font.muli_extra_bold)
        textPaint.typeface = typeFace
        textPaint.color = ContextCompat.getColor(context, R.color.color_404041)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = AppUtils.dpToPx(16).toFloat()
        return textPaint
    }

    private fun segmentColor(segmentIndex: Int): Int {
        return if (segmentColors.indexOfKey(segmentIndex) >= 0) segmentColors[segmentIndex] else defaultColor
    }

    private fun segmentValue(segmentIndex: Int): Float {
        // Default share: with segmentCount 4, an unset segment gets 100 / 4 = 25 percent.
        return if (segmentValues.indexOfKey(segmentIndex) >= 0) segmentValues[segmentIndex]!! else (100 / segmentCount)
    }

    private fun circleBounds(radius: Float, centerX: Float, centerY: Float): RectF {
        val result = RectF()
        // Kotlin's indexed assignment calls RectF.set(left, top, right, bottom), which gives a
        // square of side 2 * radius around the centre.
        result[centerX - radius, centerY - radius, centerX + radius] = centerY + radius
        return result
    }

    private fun createArcPaint(): Paint {
        val result = Paint()
        result.color = defaultColor
        result.style = Paint.Style.STROKE
        result.isAntiAlias = true
        result.strokeWidth = strokeWidth.toFloat()
        // BUTT caps end each arc exactly at its sweep angle, so neighbouring segments meet without
        // overlapping.
        result.strokeCap = Paint.Cap.BUTT
        return result
    }

    private fun contentBounds(): RectF {
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        // Example: a 300 x 200 content area gives size 200, a left offset of 50 and a top offset
        // of 0, which centres the square horizontally.
        val size = min(availableWidth, availableHeight)
        val left = paddingLeft + (availableWidth - size) / 2f
        val top = paddingTop + (availableHeight - size) / 2f
        return RectF(left, top, left + size, top + size)
    }

    private fun setSegmentColor(segmentIndex: Int, segmentColor: Int) {
        // With segmentCount 3, index 3 is rejected because 3 > 2.
        if (segmentIndex > segmentCount - 1) throw IllegalArgumentException("Index is Bigger than the count!")
        segmentColors.put(segmentIndex, segmentColor)
        invalidate()
    }

    private fun setSegmentValue(segmentIndex: Int, segmentValue: Float) {
        if (segmentIndex > segmentCount - 1) throw IllegalArgumentException("Index is Bigger than the count!")
        segmentValues.put(segmentIndex, segmentValue)
        invalidate()
    }

    /**
     * Maps 0–100 percent onto 0–360 degrees, for example 12.5 becomes 45.
     */
    private fun percentToAngle(percent: Float): Float {
        return percent / 100 * 360
    }

    companion object {
        const val DEFAULT_ITEM_COUNT = 8
        private val DEFAULT_STROKE_WIDTH = AppUtils.dpToPx(12)
        private val DEFAULT_COLOR = Color.parseColor("#D81B60")
        /**
         * This is the pixel gap between the vertical centre and the baseline of the number.
         */
        private const val PADDING = 4
    }
}
