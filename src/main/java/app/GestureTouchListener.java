/*
 * Turns touch events on a view into swipe callbacks: onTouch feeds each event to a GestureDetector
 * whose SwipeListener sorts a fling by its dominant axis and direction. The four onSwipe methods
 * are empty, so a subclass must override them to react.
 */
package app;

import o.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener implements View.OnTouchListener {
    public static final Holder HOLDER = new Holder(null);
    private final GestureDetector gestureDetector;

    public GestureTouchListener(Context context) {
        this.gestureDetector = new GestureDetector(context, new SwipeListener());
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Returns the detector's answer, so the view treats the event as consumed when a listener
        // method returned true.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public static final class Holder {
        private Holder() {
        }

        public Holder(ConstructorMarker marker) {
            this();
        }
    }

    public final class SwipeListener extends GestureDetector.SimpleOnGestureListener {
        public SwipeListener() {
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(motionEvent, "e");
            return true;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
            Intrinsics.checkNotNullParameter(motionEvent, "e1");
            Intrinsics.checkNotNullParameter(motionEvent2, "e2");
            try {
                // Screen y grows downward, so a positive y is a downward swipe.
                float y = motionEvent2.getY() - motionEvent.getY();
                float x = motionEvent2.getX() - motionEvent.getX();
                // The larger displacement picks the axis, and a tie goes to the vertical branch.
                // Example: x = 120, y = -30 is horizontal, and x > 0 calls onSwipeRight.
                if (Math.abs(x) > Math.abs(y)) {
                    // A move or speed of 1 or less on the chosen axis fires no callback but is
                    // still reported as handled.
                    if (Math.abs(x) <= 1.0f || Math.abs(velocityX) <= 1.0f) {
                        return true;
                    }
                    if (x > 0.0f) {
                        GestureTouchListener.this.onSwipeRight();
                    } else {
                        GestureTouchListener.this.onSwipeLeft();
                    }
                } else if (Math.abs(y) <= 1.0f || Math.abs(velocityY) <= 1.0f) {
                    return true;
                } else {
                    if (y > 0.0f) {
                        GestureTouchListener.this.onSwipeDown();
                    } else {
                        GestureTouchListener.this.onSwipeUp();
                    }
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
