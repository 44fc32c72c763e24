/*
 * Draws stroked rectangles over the view, scaling boxes given in grid units of rows by columns to
 * the view's pixel size. setBoxes stores the boxes and grid size and requests a redraw. onDraw
 * then maps each box and mirrors it horizontally while isFrontFacing is true. Stroke colour and
 * width come from styled attributes, which only the secondary constructor reads.
 */
package com.brilerel.app.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import o.Lightweight

class BoundBoxView(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int,
  defStyleRes: Int
) : View(context, attrs, defStyleAttr, defStyleRes) {

  private var boxes: List<Rect> = emptyList()
  /**
   * Rows and columns stay 0 until setBoxes is called.
   */
  private var rows: Int = 0
  private var columns: Int = 0
  /**
   * This stays null when the four-argument constructor is called directly, and then onDraw draws
   * nothing.
   */
  private var strokePaint: Paint? = null
  var isFrontFacing = true

  // Styled attributes are only read when created through this constructor
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) : this(context, attrs, defStyleAttr, 0) {
    val typedArray =
      context.obtainStyledAttributes(attrs, Lightweight.ICustomTabsCallback.BoundBoxView, defStyleAttr, 0)
    strokePaint = Paint().apply {
      // Indexes 0 and 1 follow the styleable array's order, and the defaults are green and 2 px.
      color = typedArray.getColor(0, Color.GREEN)
      style = Paint.Style.STROKE
      strokeWidth = typedArray.getDimension(1, 2f)
    }

    // The listener consumes nothing, so the view's own touch handling still runs.
    setOnTouchListener { _, _ -> false }

    typedArray.recycle()
  }

  fun setBoxes(boxes: List<Rect>, rows: Int, columns: Int) {
    this.boxes = boxes
    this.rows = rows
    this.columns = columns
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    for (box in boxes) {
      val baseWidthRatio =
        width.toFloat() / columns
      val baseHeightRatio =
        height.toFloat() / rows

      // For example, with a width of 400 and 4 columns the ratio is 100, so a box from 1 to 2 maps
      // to left 400−200=200 and right 400−100=300, which keeps left below right.
      val left = if (isFrontFacing) {
        width - (baseWidthRatio * box.right)
      } else {
        baseWidthRatio * box.left
      }
      val top =
        box.top.toFloat() * baseHeightRatio
      val right =
        if (isFrontFacing) {
          width - (baseWidthRatio * box.left)
        } else {
          baseWidthRatio * box.right
        }

      val bottom =
        box.bottom.toFloat() * baseHeightRatio
      strokePaint?.let {
        canvas.drawRect(left, top, right, bottom, it)
      }
    }
  }
}
