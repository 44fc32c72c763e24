/*
 * Turns touch events on a view into swipe and tap callbacks. onTouch passes each event to a
 * GestureDetector, whose inner listener classifies a fling by distance and speed. The listener
 * then calls one of the four swipe hooks or onTap. The hooks are empty here, so subclasses
 * override the ones they need.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener
{
    private final GestureDetector gestureDetector;
    
    public OnSwipeTouchListener(final Context context) {
        this.gestureDetector = new GestureDetector(context, new SwipeListener());
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
    
    public void onSwipeBottom() {
    }
    
    public void onSwipeLeft() {
    }
    
    public void onSwipeRight() {
    }
    
    public void onSwipeTop() {
    }
    
    public void onTap(final MotionEvent motionEvent) {
    }
    
    final class SwipeListener extends GestureDetector.SimpleOnGestureListener
    {
        private SwipeListener() {
        }

        /**
         * Returning true makes onTouch report the down event as handled, so the view keeps
         * receiving the rest of the gesture.
         */
        @Override
        public boolean onDown(final MotionEvent motionEvent) {
            return true;
        }
        
        @Override
        public boolean onFling(final MotionEvent downEvent, final MotionEvent moveEvent, final float velocityX, final float velocityY) {
            try {
                final float deltaY = moveEvent.getY() - downEvent.getY();
                final float deltaX = moveEvent.getX() - downEvent.getX();
                // A fling shorter than 100 px on both axes is treated as a tap at the end event
                // instead.
                if (Math.abs(deltaX) >= 100.0f || Math.abs(deltaY) >= 100.0f) {
                    // The larger delta picks the axis. For example, deltaX 150 and deltaY -40 with
                    // velocityX 300 calls onSwipeRight.
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        // A dominant delta of exactly 100 passes the outer check but fails this
                        // strict one, so no callback fires.
                        if (Math.abs(deltaX) > 100.0f && Math.abs(velocityX) > 100.0f) {
                            if (deltaX > 0.0f) {
                                OnSwipeTouchListener.this.onSwipeRight();
                            }
                            else {
                                OnSwipeTouchListener.this.onSwipeLeft();
                            }
                        }
                    }
                    else if (Math.abs(deltaY) > 100.0f && Math.abs(velocityY) > 100.0f) {
                        if (deltaY > 0.0f) {
                            OnSwipeTouchListener.this.onSwipeBottom();
                        }
                        else {
                            OnSwipeTouchListener.this.onSwipeTop();
                        }
                    }
                }
                else {
                    OnSwipeTouchListener.this.onTap(moveEvent);
                }
            }
            catch (Exception ex) {
                Log.d("on swipe touch listener", ex.getMessage());
            }
            // Always returns false, reporting the fling as not consumed even when a hook ran.
            return false;
        }
        
        @Override
        public boolean onSingleTapUp(final MotionEvent motionEvent) {
            // A tap with no fling reaches onTap here rather than through onFling.
            OnSwipeTouchListener.this.onTap(motionEvent);
            return true;
        }
    }
}
