package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * Drawable which allows you to provide bounds which will be cut out of the wrapped
 * {@link Drawable}.
 */
public class CutoutDrawable extends FabDrawableState {
  /**
   * Paint for erasing the cut-out. With DST_OUT the source alpha decides how much existing pixel
   * is removed. The colour is opaque white, so it erases fully.
   */
  private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds;

  private int savedLayer;

  CutoutDrawable() {
    this(null);
  }

  /**
   * Constructs the CutoutDrawable from a CutoutState.
   *
   * @param cutoutState the appearance state of the CutoutDrawable, or null for a default one
   */
  public CutoutDrawable(CutoutState cutoutState) {
    super(cutoutState == null ? new CutoutState() : cutoutState);
    setupPaint();
    bounds = new RectF();
  }

  private void setupPaint() {
      clearPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      clearPaint.setColor(Color.WHITE);
    // DST_OUT keeps destination pixels only where the source is transparent. The opaque fill
    // therefore removes whatever lies under the rectangle.
    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
  }

  public boolean hasBounds() {
    return !bounds.isEmpty();
  }

  void setBounds(float left, float top, float right, float bottom) {
    // Redraws only when a coordinate actually changes, so setting the same rectangle again does
    // not invalidate.
    if (left != bounds.left || top != bounds.top || right != bounds.right || bottom != bounds.bottom) {
      bounds.set(left, top, right, bottom);
      invalidateSelf();
    }
  }

  public void setBounds(RectF bounds) {
    setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
  }

  /**
   * An all-zero rectangle is empty, so hasBounds() turns false and the cut-out erases nothing.
   */
  public void clearBounds() {
    setBounds(0f, 0f, 0f, 0f);
  }

  @Override
  public void draw(Canvas canvas) {
    // The layer must exist before drawing and be restored after the cut. Otherwise DST_OUT would
    // also erase content drawn underneath this drawable.
    prepareLayer(canvas);
    // First, draw the wrapped drawable normally.
    super.draw(canvas);
    // Then cut the bounds rectangle out of what was drawn.
    canvas.drawRect(bounds, clearPaint);
    restoreLayer(canvas);
  }

  private void prepareLayer(Canvas canvas) {
    Callback callback = getCallback();
    if (isViewCallback(callback)) {
      View view = (View) callback;
      // Make sure the host view draws into a hardware layer.
      if (view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
        // A View host gets isolated through its hardware layer instead of saveLayer. restoreLayer
        // skips the restore for the same condition, so both checks must stay in step.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      }
    }
    else {
      // Otherwise, save a layer so that the cut-out only clears what this drawable draws.
      saveLayer(canvas);
    }
  }

  private void saveLayer(Canvas canvas) {
    // Before Lollipop this overload needs explicit save flags, so ALL_SAVE_FLAG is passed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      savedLayer =
          canvas.saveLayer(
              0,
              0,
              canvas.getWidth(),
              canvas.getHeight(),
              null
          );
    } else {
      savedLayer =
          canvas.saveLayer(
              0,
              0,
              canvas.getWidth(),
              canvas.getHeight(),
              null,
              Canvas.ALL_SAVE_FLAG);
    }
  }

  private void restoreLayer(Canvas canvas) {
    if (!isViewCallback(getCallback())) {
      canvas.restoreToCount(savedLayer);
    }
  }

  private boolean isViewCallback(Callback callback) {
    return callback instanceof View;
  }

}
