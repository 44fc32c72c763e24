/*
 * Extends link movement to tell a tap from a hold on a URLSpan. An ACTION_DOWN over a link records
 * the time, stores the widget, URL and link text in fields, and schedules longPressRunnable one
 * second later; ACTION_UP or ACTION_CANCEL removes that callback. An ACTION_UP over a link reports
 * onLinkClick when under a second has passed. Subclasses must supply onLinkClick, while
 * onLongPress is optional.
 */
package app;

import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public abstract class ClickableLinkMovementMethod extends LinkMovementMethod {

    /**
     * The Handler binds to the thread that constructs this object, which must have a Looper; the
     * long-press runnable runs there.
     */
    final Handler handler = new Handler();

    /**
     * Set on ACTION_DOWN over a link and read by longPressRunnable; they are never cleared, so
     * they keep the last pressed link.
     */
    private String url;
    private String linkText;
    private TextView textView;

    private long pressStartTime;
    private long pressEndTime;

    // Fires when a link is held for a second without being released
    Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            onLongPress(textView, url, linkText);
        }
    };


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        String url = null;
        String text = null;

        int x, y;
        // The start time is recorded on every down, even off a link. Coordinates are shifted by
        // padding and scroll so they index the layout's text, then the offset under the finger
        // selects spans.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressStartTime = System.currentTimeMillis();
            x = (int) event.getX();
            y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            // Only the first span at the offset is used; returning true consumes the down so
            // LinkMovementMethod never sees it.
            if (link.length > 0) {
                URLSpan urlSpan = link[0];
                url = urlSpan.getURL();
                Spanned spanned = (Spanned) widget.getText();
                int start = spanned.getSpanStart(urlSpan);
                int end = spanned.getSpanEnd(urlSpan);
                // A span detached from the widget's text reports -1 bounds, which leaves the text
                // null.
                if (start != -1 && end != -1) {
                    text = spanned.subSequence(start, end).toString();
                }
                this.textView = widget;
                this.url = url;
                this.linkText = text;
                handler.postDelayed(longPressRunnable, 1000);
                return true;
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Removing the callback on any release or cancel stops the long-press firing after the
            // finger lifts, even away from a link.
            handler.removeCallbacks(longPressRunnable);
        }
        if (action == MotionEvent.ACTION_UP) {

            x = (int) event.getX();
            y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            if (link.length > 0) {
                URLSpan urlSpan = link[0];
                url = urlSpan.getURL();
                Spanned spanned = (Spanned) widget.getText();
                int start = spanned.getSpanStart(urlSpan);
                int end = spanned.getSpanEnd(urlSpan);
                if (start != -1 && end != -1) {
                    text = spanned.subSequence(start, end).toString();
                }
                // The duration is measured only when the release is still over a link. Releasing
                // elsewhere only cancels the long-press.
                pressEndTime = System.currentTimeMillis();
                // A release within a second counts as a click
                if ((pressEndTime - pressStartTime) < 1000) {
                    // For a press at 0 ms, releasing at 400 ms gives 400 and calls this; releasing
                    // at 1200 ms skips it, because the long-press already ran at 1000 ms.
                    onLinkClick(widget, url, text);
                }
                handler.removeCallbacks(longPressRunnable);
                // With both times reset, a later release with no recorded down measures from zero
                // and is not treated as a click.
                pressStartTime = 0;
                pressEndTime = 0;
                return true;
            }
        }

        // Events not over a link, including moves, fall through to LinkMovementMethod's own
        // handling.
        return super.onTouchEvent(widget, buffer, event);
    }

    public abstract void onLinkClick(TextView textView, String url, String text);

    /**
     * The default does nothing, so a hold has an effect only when a subclass overrides this.
     */
    public void onLongPress(TextView textView, String url, String text) {
    }
}
