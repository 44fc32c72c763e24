/*
 * Draws a circular gauge made of a fixed background arc, a filled arc whose length follows a speed
 * value relative to maxValue, and a title near the bottom, with either a centered number and unit
 * label or one of two icons in the middle. Styling comes from XML or theme attributes, read once
 * during construction. Public property setters update the matching Paint where one exists and
 * request a redraw. The arc value (setSpeed) and the shown number (setDisplaySpeed) are stored
 * separately, so callers set both. The icon flags decide what onDraw puts in the center, and the
 * first icon takes precedence over the second.
 */
package com.brilerel.app.arcprogressbar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.view.View
import o.DrawableLoader
import o.FontLoader
import o.R
import o.ScalableDrawable
import o.SpeedCallback
import o.SpeedResult

class ArcProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Used only as the unit label's text size, in pixels.
     */
    private var defaultSize = 35f
    /**
     * Denominator of the arc sweep; with the default 20, each unit of speed adds 10.85 degrees.
     */
    var maxValue = 20
        set(value) {
            field = value
            invalidate()
        }
    var borderColor = Color.parseColor("#402c47")
        set(value) {
            field = value
            borderPaint.color = value
            invalidate()
        }
    var fillColor = Color.parseColor("#d83a78")
        set(value) {
            field = value
            // The centered number is drawn with valuePaint, so it takes the fill color rather than
            // textColor once this setter has run.
            valuePaint.color = value
            progressPaint.color = value
            invalidate()
        }
    var textColor = Color.parseColor("#f5f5f5")
        set(value) {
            field = value
            metricPaint.color = value
            titlePaint.color = value
            invalidate()
        }
    var textGap = 40f
        set(value) {
            field = value
            invalidate()
        }
    var metricText: String = ""
        set(value) {
            field = value
            invalidate()
        }
    var borderSize = 60f
        set(value) {
            field = value
            // Half of this stroke width lies outside the arc path, which is why onSizeChanged
            // insets arcBounds by borderSize / 2.
            borderPaint.strokeWidth = value
            progressPaint.strokeWidth = value
            invalidate()
        }
    var title: String = ""
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Drives only the arc length; displaySpeed drives only the centered number.
     */
    private var speed = 0
    private var secondIconVisible: Boolean = false
    private var firstIconVisible: Boolean = false
    private var displaySpeed = 0

    private val borderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = borderColor
        strokeWidth = borderSize
        strokeCap = Paint.Cap.ROUND
    }

    private val progressPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = fillColor
        strokeWidth = borderSize
        strokeCap = Paint.Cap.ROUND
    }

    private val valuePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = textColor
        textSize = 72f
        typeface = FontLoader.loadFont(context, R.font.montserrat)
    }

    private val metricPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = textColor
        textSize = defaultSize
    }

    private val titlePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = textColor
        typeface = FontLoader.loadFont(context, R.font.montserrat)
        textSize = 39f
    }

    /**
     * Recomputed in onSizeChanged and reused by every arc draw.
     */
    private val arcBounds = RectF()
    /**
     * Scratch rect that each drawCenteredText call overwrites.
     */
    private val textBounds = Rect()

    /**
     * Stores the value that sets the arc length and requests a redraw.
     */
    fun setSpeed(speed: Int, timeStamp: Long , speedCallback: SpeedCallback<SpeedResult>? = null) {
        this.speed = speed
        invalidate()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val newSize = widthMeasureSpec // Make it square
        setMeasuredDimension(newSize, newSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With width 500 and borderSize 60, the bounds are 30..470 on both axes, which keeps the
        // round-capped stroke inside the view. Both axes use width, so the arc stays circular.
        arcBounds.set(
            borderSize / 2,
            borderSize / 2,
            width - borderSize / 2,
            width - borderSize / 2
        )
    }

    /**
     * Placed after the Paint fields because the setters called from initAttributes write into
     * those paints, and Kotlin runs initializers in declaration order.
     */
    init {
        initAttributes(attrs, defStyleAttr)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ArcProgressBar, defStyleAttr, 0
        )
        // getDimension returns pixels, so borderSize and textGap arrive already scaled for screen
        // density.
        try {
            maxValue = typedArray.getInt(R.styleable.ArcProgressBar_max, maxValue)
            borderSize = typedArray.getDimension(R.styleable.ArcProgressBar_borderSize, borderSize)
            textGap = typedArray.getDimension(R.styleable.ArcProgressBar_textGap, textGap)
            metricText = typedArray.getString(R.styleable.ArcProgressBar_metricText) ?: metricText
            title = typedArray.getString(R.styleable.ArcProgressBar_title) ?: title
            borderColor = typedArray.getColor(R.styleable.ArcProgressBar_borderColor, borderColor)
            fillColor = typedArray.getColor(R.styleable.ArcProgressBar_fillColor, fillColor)
            textColor = typedArray.getColor(R.styleable.ArcProgressBar_textColor, textColor)
        } catch (e: Exception) {

        } finally {
            // The TypedArray is returned to the system whether or not reading failed.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawBorderArc(canvas)
        // With speed 0 and a nonzero maxValue, only the background arc shows. With both at zero,
        // the whole track is painted in the fill color.
        when {
            speed != 0 -> drawProgressArc(canvas)
            speed == 0 && maxValue == 0 -> drawProgressTrack(canvas)
        }
        when {
            firstIconVisible -> {
                drawFirstIcon(canvas)
                drawTitle(canvas)
            }
            secondIconVisible -> {
                drawSecondIcon(canvas)
                drawTitle(canvas)
            }
            else -> {
                drawValueAndMetric(canvas)
                drawTitle(canvas)
            }
        }
    }

    private fun drawProgressTrack(canvas: Canvas) {
        // Starting at 162 degrees, measured clockwise from three o'clock, and sweeping 217 ends at
        // 379, which is 19 degrees. That leaves the opening centered near the bottom.
        canvas.drawArc(arcBounds, 162f, 217f, false, progressPaint)
    }

    private fun drawBorderArc(canvas: Canvas) {
        canvas.drawArc(arcBounds, 162f, 217f, false, borderPaint)
    }

    private fun drawProgressArc(canvas: Canvas) {
        canvas.drawArc(arcBounds, 162f, progressAngle(), false, progressPaint)
    }

    /**
     * Example: maxValue 20 and speed 10 give 10.85 * 10 = 108.5 degrees. A speed above maxValue
     * sweeps past the end of the background arc.
     */
    private fun progressAngle(): Float {
        return (217f / maxValue) * speed
    }


    private fun drawValueAndMetric(canvas: Canvas) {
        drawCenteredText(
            canvas,
            formatValue(displaySpeed),
            width / 2f,
            height / 2.6f,
            valuePaint
        )
        // The metric line sits below the number by half the value text size plus textGap, which is
        // 36 + 40 = 76 pixels with the defaults.
        drawCenteredText(
            canvas,
            metricText,
            width / 2f,
            height / 2.6f + valuePaint.textSize / 2 + textGap,
            metricPaint
        )
    }

    private fun drawTitle(canvas: Canvas) {
        drawCenteredText(
            canvas,
            title,
            width / 2f,
            height / 1.1f,
            titlePaint
        )
    }

    private fun drawFirstIcon(canvas: Canvas) {
        try {
            // The drawable is loaded on every draw, and vector types are also rasterized each
            // time. An unsupported type throws from loadBitmap and is caught here, so no icon is
            // drawn.
            loadBitmap(context, R.drawable.ellipse)?.let {
                canvas.drawBitmap(it, width / 2.8f, height / 3.0f, valuePaint)
            }
        } catch (e: Exception) {
        }
    }

    private fun drawSecondIcon(canvas: Canvas) {
        try {
            loadBitmap(context, R.drawable.logo)?.let {
                canvas.drawBitmap(it, width / 3f, height / 3.0f, valuePaint)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only records the flag; the center content changes at the next redraw, since no invalidate is
     * requested here.
     */
    fun setSecondIconVisible(visible: Boolean) {
        secondIconVisible = visible
    }

    fun setFirstIconVisibile(visible: Boolean) {
        firstIconVisible = visible
    }

    fun setDisplaySpeed(speed: Int) {
        this.displaySpeed = speed
        invalidate()
    }

    /**
     * exactCenterX and exactCenterY give the text box center relative to the baseline origin, so
     * subtracting them centers the box on the given point. Example: bounds with top -50 and bottom
     * 0 give exactCenterY -25, so the baseline goes 25 pixels below centerY.
     */
    private fun drawCenteredText(canvas: Canvas, text: String, centerX: Float, centerY: Float, paint: Paint) {
        paint.getTextBounds(text, 0, text.length, textBounds)
        canvas.drawText(
            text,
            centerX - textBounds.exactCenterX(),
            centerY - textBounds.exactCenterY(),
            paint
        )
    }

    private fun formatValue(value: Int): String {
        // 150 becomes "99+" and 42 stays "42"; negative values pass through unchanged.
        return if (value > 99) "99+" else "$value"
    }

    private fun loadBitmap(context: Context, resource: Int): Bitmap? {
        val drawable = DrawableLoader.loadDrawable(context, resource)
        // A BitmapDrawable's own bitmap is returned directly. ScalableDrawable and VectorDrawable
        // are drawn into a new ARGB_8888 bitmap at their intrinsic size, and any other type throws
        // IllegalArgumentException.
        val img = if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            when (drawable) {
                is ScalableDrawable, is VectorDrawable -> {
                    val img = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(img)
                    // Bounds must be set before drawing, because a drawable's bounds default to an
                    // empty rect and it would render nothing.
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    img
                }
                else -> {
                    throw IllegalArgumentException("unsupported drawable type")
                }
            }
        }
        return img
    }
}
