package com.brilerel.app.views.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose main view (its last child) slides left to reveal the view behind it (its first
 * child), by a drag or by open and close. The state goes from CLOSE to OPEN through OPENING,
 * back through CLOSING, and is DRAGGING while a finger moves it; the state change listener hears
 * each change. A locked or disabled layout doesn't follow the finger.
 */
public class SwipeRevealLayout extends ViewGroup {
    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    public interface StateChangeListener {
        void onStateChanged(int state);
    }

    private final ViewDragHelper dragHelper;
    private View mainView;
    private View secondaryView;
    private int state = STATE_CLOSE;
    private boolean opened;
    private boolean lockDrag;
    private boolean swipeEnabled = true;
    private boolean laidOut;
    private StateChangeListener listener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mainView && canDrag();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-revealWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return revealWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean open = xvel < 0 || (xvel == 0 && mainView.getLeft() < -revealWidth() / 2);
                if (open) {
                    open(true);
                } else {
                    close(true);
                }
            }

            @Override
            public void onViewDragStateChanged(int dragState) {
                if (dragState == ViewDragHelper.STATE_DRAGGING) {
                    setState(STATE_DRAGGING);
                } else if (dragState == ViewDragHelper.STATE_IDLE) {
                    setState(mainView != null && mainView.getLeft() < 0 ? STATE_OPEN : STATE_CLOSE);
                }
            }
        });
    }

    public void setStateChangeListener(StateChangeListener listener) {
        this.listener = listener;
    }

    public void open(boolean animation) {
        opened = true;
        move(-revealWidth(), animation, STATE_OPENING, STATE_OPEN);
    }

    public void close(boolean animation) {
        opened = false;
        move(0, animation, STATE_CLOSING, STATE_CLOSE);
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /** True until the layout has been laid out once, so a recycled row can ask for it. */
    public boolean shouldRequestLayout() {
        return !laidOut;
    }

    /** Stops a slide in progress where it is. */
    public void abort() {
        dragHelper.abort();
    }

    private boolean canDrag() {
        return swipeEnabled && !lockDrag && secondaryView != null;
    }

    private int revealWidth() {
        return secondaryView == null ? 0 : secondaryView.getWidth();
    }

    private void move(int left, boolean animation, int moving, int done) {
        if (mainView == null) {
            setState(done);
            return;
        }
        if (animation && dragHelper.smoothSlideViewTo(mainView, left, mainView.getTop())) {
            setState(moving);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            mainView.offsetLeftAndRight(left - mainView.getLeft());
            setState(done);
        }
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (listener != null) {
                listener.onStateChanged(newState);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (state == STATE_OPENING || state == STATE_CLOSING) {
            setState(opened ? STATE_OPEN : STATE_CLOSE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return canDrag() && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag()) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        secondaryView = getChildCount() > 1 ? getChildAt(0) : null;
        mainView = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == secondaryView) {
                child.layout(width - child.getMeasuredWidth(), 0, width, child.getMeasuredHeight());
            } else {
                int left = child == mainView && opened ? -revealWidth() : 0;
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
        laidOut = true;
    }
}
