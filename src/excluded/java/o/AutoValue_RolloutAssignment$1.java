/*
 * Custom View that draws a clock hand: a filled selector circle at circleRadius from the view's
 * center, a line from the center toward it, and a dot at the center. The angle is changed through
 * setHandRotation, either at once or by a 200 ms ValueAnimator. Both paths end in updateHand,
 * which stores the angle, moves selectorBox, notifies every OnAngleChangedListener and invalidates
 * so that onDraw repaints. Touch events become angles through angleAt and are applied by
 * handleTouch. On ACTION_UP after a drag, the OnActionUpListener receives the final angle.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AutoValue_RolloutAssignment$1 extends View
{
    private final List<OnAngleChangedListener> listeners;
    private final Paint handPaint;
    private final RectF selectorBox;
    private int circleRadius;
    private final int handStrokeWidth;
    private final int selectorSize;
    private final float centerDotRadius;
    private boolean isDragging;
    /**
     * Current angle in degrees with 0 at the top, reduced modulo 360 by updateHand.
     */
    private float handRotation;
    /**
     * Same angle in radians shifted by -90 degrees; updateHand and drawHand take its cosine and
     * sine to place the selector.
     */
    private double handRadians;
    /**
     * Compared against a squared finger distance in onTouchEvent.
     */
    private int touchSlop;
    private OnActionUpListener onActionUpListener;
    private boolean animateOnTouchUp;
    private float downX;
    private float downY;
    /**
     * Set to true on ACTION_DOWN, recomputed on each move or up, and passed to the
     * OnActionUpListener.
     */
    private boolean movedBeyondSlop;
    /**
     * Kept so the next setHandRotation can cancel an animation that is still running.
     */
    private ValueAnimator rotationAnimator;
    
    public AutoValue_RolloutAssignment$1(final Context context) {
        this(context, null);
    }
    
    public AutoValue_RolloutAssignment$1(final Context context, final AttributeSet set) {
        this(context, set, RemoteConfigComponent.attr.materialClockStyle);
    }
    
    public AutoValue_RolloutAssignment$1(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.listeners = new ArrayList<OnAngleChangedListener>();
        this.handPaint = new Paint();
        this.selectorBox = new RectF();
        // Values missing from the attributes and the default style fall back to 0 for the radius,
        // the selector size and the hand color.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, RemoteConfigComponent.styleable.ClockHandView, n, RemoteConfigComponent.style.Widget_MaterialComponents_TimePicker_Clock);
        this.circleRadius = obtainStyledAttributes.getDimensionPixelSize(RemoteConfigComponent.styleable.ClockHandView_materialCircleRadius, 0);
        this.selectorSize = obtainStyledAttributes.getDimensionPixelSize(RemoteConfigComponent.styleable.ClockHandView_selectorSize, 0);
        final Resources resources = this.getResources();
        this.handStrokeWidth = resources.getDimensionPixelSize(RemoteConfigComponent.dimen.material_clock_hand_stroke_width);
        this.centerDotRadius = (float)resources.getDimensionPixelSize(RemoteConfigComponent.dimen.material_clock_hand_center_dot_radius);
        final int color = obtainStyledAttributes.getColor(RemoteConfigComponent.styleable.ClockHandView_clockHandColor, 0);
        this.handPaint.setAntiAlias(true);
        this.handPaint.setColor(color);
        // Runs before the first layout while width and height are still 0, so selectorBox is
        // placed around the origin until onLayout repeats the update.
        this.setHandRotation(0.0f);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ViewSupport.setImportantForAccessibility(this, 2);
        obtainStyledAttributes.recycle();
    }
    
    @Override
    protected void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        super.onLayout(b, n, n2, n3, n4);
        // Re-applies the stored angle so selectorBox is recomputed from the laid-out width and
        // height.
        this.setHandRotation(this.getHandRotation());
    }
    
    public void setHandRotation(final float n) {
        this.setHandRotation(n, false);
    }
    
    public void setHandRotation(final float n, final boolean b) {
        // Stops any running animation first, so two animators never drive the hand at once; its
        // cancel listener then calls end() on it.
        if (this.rotationAnimator != null) {
            this.rotationAnimator.cancel();
        }
        if (!b) {
            this.updateHand(n, false);
            return;
        }
        // The pair may lie outside 0..360; updateHand reduces each animated value modulo 360.
        final Pair<Float, Float> shortestRotation = this.shortestRotation(n);
        (this.rotationAnimator = ValueAnimator.ofFloat((float)shortestRotation.first, (float)shortestRotation.second)).setDuration(200L);
        this.rotationAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener)new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                final float floatValue = (float)valueAnimator.getAnimatedValue();
                // Animated steps pass true to listeners and immediate sets pass false, so
                // onAngleChanged can tell the two apart.
                AutoValue_RolloutAssignment$1.this.updateHand(floatValue, true);
            }
        });
        this.rotationAnimator.addListener((Animator.AnimatorListener)new AnimatorListenerAdapter() {
            public void onAnimationCancel(final Animator animator) {
                animator.end();
            }
        });
        this.rotationAnimator.start();
    }
    
    // Picks start and end angles so the animation turns the short way across 0/360.
    private Pair<Float, Float> shortestRotation(final float n) {
        final float handRotation = this.getHandRotation();
        float n2 = n;
        // Example: current 350 and target 10 give 350 to 370, passing through 360 rather than
        // turning back 340 degrees; current 10 and target 350 give 370 to 350.
        if (Math.abs(handRotation - n) > 180.0f) {
            if (handRotation > 180.0f && n < 180.0f) {
                n2 = n + 360.0f;
            }
            else {
                n2 = n;
                if (handRotation < 180.0f) {
                    n2 = n;
                    if (n > 180.0f) {
                        return new Pair<Float, Float>(handRotation + 360.0f, n);
                    }
                }
            }
        }
        return new Pair<Float, Float>(handRotation, n2);
    }
    
    private void updateHand(final float n, final boolean b) {
        // Java's % keeps the sign of its left operand, so 370 becomes 10 while -30 stays -30.
        final float handRotation = n % 360.0f;
        this.handRotation = handRotation;
        // Subtracting 90 makes angle 0 point up: -90 degrees has cosine 0 and sine -1, which puts
        // the selector directly above the center.
        this.handRadians = Math.toRadians(handRotation - 90.0f);
        final int n2 = this.getHeight() / 2;
        final float n3 = this.getWidth() / 2;
        final float n4 = (float)this.circleRadius;
        final float n5 = (float)Math.cos(this.handRadians);
        final float n6 = (float)n2;
        final float n7 = (float)this.circleRadius;
        final float n8 = (float)Math.sin(this.handRadians);
        // Square of half-side selectorSize around the selector's center. For a 200x200 view with
        // circleRadius 80 and selectorSize 10 at angle 90, the center is (180,100) and the box is
        // (170,90,190,110).
        this.selectorBox.set(n3 + n4 * n5 - this.selectorSize, n6 + n7 * n8 - this.selectorSize, n3 + n4 * n5 + this.selectorSize, n6 + n7 * n8 + this.selectorSize);
        final Iterator<OnAngleChangedListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onAngleChanged(handRotation, b);
        }
        this.invalidate();
    }
    
    public void setAnimateOnTouchUp(final boolean animateOnTouchUp) {
        this.animateOnTouchUp = animateOnTouchUp;
    }
    
    public void addOnAngleChangedListener(final OnAngleChangedListener listener) {
        this.listeners.add(listener);
    }
    
    public void setOnActionUpListener(final OnActionUpListener onActionUpListener) {
        this.onActionUpListener = onActionUpListener;
    }
    
    public float getHandRotation() {
        return this.handRotation;
    }
    
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        this.drawHand(canvas);
    }
    
    private void drawHand(final Canvas canvas) {
        final int n = this.getHeight() / 2;
        final int n2 = this.getWidth() / 2;
        final float n3 = n2;
        final float n4 = (float)this.circleRadius;
        final float n5 = (float)Math.cos(this.handRadians);
        final float n6 = n;
        // Width 0 for the selector circle; handStrokeWidth is set only for the line that follows.
        this.handPaint.setStrokeWidth(0.0f);
        canvas.drawCircle(n3 + n4 * n5, n6 + (float)this.circleRadius * (float)Math.sin(this.handRadians), (float)this.selectorSize, this.handPaint);
        final double sin = Math.sin(this.handRadians);
        final double cos = Math.cos(this.handRadians);
        // The line stops selectorSize short of the selector's center, so it ends at the edge of
        // the selector circle.
        final float n7 = (float)(this.circleRadius - this.selectorSize);
        this.handPaint.setStrokeWidth((float)this.handStrokeWidth);
        // The offsets are truncated to int before being added to the center.
        canvas.drawLine((float)n2, (float)n, (float)(n2 + (int)(cos * n7)), (float)(n + (int)(n7 * sin)), this.handPaint);
        canvas.drawCircle((float)n2, (float)n, this.centerDotRadius, this.handPaint);
    }
    
    /**
     * Returns the field itself, so callers see later moves of the box.
     */
    public RectF getSelectorBox() {
        return this.selectorBox;
    }
    
    public int getSelectorSize() {
        return this.selectorSize;
    }
    
    /**
     * drawHand reads circleRadius directly and uses it on the next draw; selectorBox keeps its old
     * position until updateHand runs again, for example in onLayout.
     */
    public void setCircleRadius(final int circleRadius) {
        this.circleRadius = circleRadius;
        this.invalidate();
    }
    
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        final int actionMasked = motionEvent.getActionMasked();
        final float x = motionEvent.getX();
        final float y = motionEvent.getY();
        boolean b = false;
        boolean b2 = false;
        boolean b3 = false;
        Label_0116: {
            // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE. Only the down case
            // breaks out of the label and keeps b3 true; every other path falls through to the
            // line that clears it.
            switch (actionMasked) {
                default: {
                    b = false;
                    b2 = false;
                    b3 = false;
                    break;
                }
                case 0: {
                    this.downX = x;
                    this.downY = y;
                    this.movedBeyondSlop = true;
                    this.isDragging = false;
                    b3 = true;
                    break Label_0116;
                }
                case 1:
                case 2: {
                    final int n = (int)(x - this.downX);
                    final int n2 = (int)(y - this.downY);
                    // Compares the squared offset with the unsquared slop. With touchSlop 8, a
                    // move of (3,3) gives 18 > 8, which counts as beyond slop.
                    this.movedBeyondSlop = (n * n + n2 * n2 > this.touchSlop);
                    final boolean isDragging = this.isDragging;
                    b = (actionMasked == 1);
                    b2 = isDragging;
                    break;
                }
            }
            b3 = false;
        }
        // isDragging only accumulates here; it is cleared only on ACTION_DOWN.
        this.isDragging |= this.handleTouch(x, y, b2, b3, b);
        // The action-up listener fires only when a drag happened at some point since the last
        // ACTION_DOWN.
        if (this.isDragging && b && this.onActionUpListener != null) {
            this.onActionUpListener.onActionUp(this.angleAt(x, y), this.movedBeyondSlop);
        }
        // Consumes every event, so this view keeps receiving the rest of each gesture.
        return true;
    }
    
    /**
     * b is whether dragging was already under way, b2 marks ACTION_DOWN and b3 marks ACTION_UP.
     */
    private boolean handleTouch(final float n, final float n2, final boolean b, final boolean b2, final boolean b3) {
        final int angleAt = this.angleAt(n, n2);
        final boolean b4 = this.getHandRotation() != angleAt;
        // A touch-down on a different angle starts a drag without moving the hand yet.
        if (b2 && b4) {
            return true;
        }
        if (b4 || b) {
            // Moves the hand when the angle changed or a drag is in progress. It animates only on
            // ACTION_UP and only when animateOnTouchUp is set.
            this.setHandRotation((float)angleAt, b3 && this.animateOnTouchUp);
            return true;
        }
        return false;
    }
    
    // Angle in degrees from the view's center, 0 at the top, growing clockwise.
    private int angleAt(final float n, final float n2) {
        final int n3 = this.getWidth() / 2;
        final int height = this.getHeight();
        // Example for a 200x200 view: a touch at (100,0) gives atan2 -90, so 0; (0,100) gives
        // 180+90=270; (0,0) gives -135+90=-45, which the check below turns into 315. The int cast
        // truncates toward zero.
        final int n4 = (int)Math.toDegrees(Math.atan2(n2 - height / 2, n - n3)) + 90;
        if (n4 < 0) {
            return n4 + 360;
        }
        return n4;
    }
    
    public interface OnActionUpListener
    {
        /**
         * Receives the angle under the finger at ACTION_UP and the movedBeyondSlop flag.
         */
        void onActionUp(final float p0, final boolean p1);
    }
    
    public interface OnAngleChangedListener
    {
        /**
         * Receives each new angle from updateHand and whether it came from the animator.
         */
        void onAngleChanged(final float p0, final boolean p1);
    }
}
