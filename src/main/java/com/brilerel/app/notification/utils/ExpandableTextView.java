package com.brilerel.app.notification.utils;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilerel.app.R;

/**
 * Collapses text to collapsedMaxLines by cutting the string itself and appending a clickable
 * More/Less link. The view's own maxLines is forced to unlimited.
 */
public class ExpandableTextView extends AppCompatTextView {

    // To store Textview max lines before collapsing
    private int collapsedMaxLines = 3;

    // Default Expand text
    String moreText = "More";

    // Default Collapse text
    private String lessText = "Less";

    // Link color
    private int linkColor;

    // Current collapsed text
    String collapsedText;

    // Original text
    String originalText;

    // To check if text is expanded
    boolean isExpanded;

    // To store ellipsize which is defined in attributes
    private TextUtils.TruncateAt originalEllipsize = TextUtils.TruncateAt.END;

    // To store flag after calculating if text needs to be truncated
    private boolean isTruncated = false;

    // Context used to resolve resources
    private final Context context;

    // End of the collapsed text
    private int truncatedEnd = -1;

    public ExpandableTextView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * Returns a new SpannableString copy of the current text, including any appended link.
     */
    @Override
    public CharSequence getText() {
        return this.getSpannableText();
    }

    private void init() {
        linkColor = context.getResources().getColor(R.color.opportunity_details_link);

        // A null ellipsize is set to END, so the collapsing branch below runs by default.
        if (getEllipsize() == null) {
            this.setEllipsize(TextUtils.TruncateAt.END);
        }

        // Save original TextView ellipsize
        if (getEllipsize() != TextUtils.TruncateAt.END) {
            originalEllipsize = getEllipsize();
        } else {
            originalText = getSpannableText().toString();

            // Use the TextView max lines as the collapsed line count
            if (getMaxLines() > 0) {
                collapsedMaxLines = getMaxLines();
            }
            isExpanded = false;

            // Show all lines; truncation is done on the text itself
            super.setMaxLines(Integer.MAX_VALUE);

            if(!TextUtils.isEmpty(originalText))
            {
                this.updateLayout();
            }
        }
    }

    private void updateLayout() {

        // If truncated already, then don't calculate again
        if (isTruncated) {
            this.updateTruncation(true, truncatedEnd);
        } else {
            // Line counts need a layout, so the measurement waits for the first pre-draw.
            // Returning false skips that frame, because the text is about to change.
            this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    // Calculate only maxLines exceeded
                    Layout layout = getLayout();
                    // The listener stays registered until a layout exists.
                    if(layout == null)
                        return false;
                    boolean needTruncation = layout.getLineCount() > collapsedMaxLines;
                    if (needTruncation) {
                        // This is the character offset at the end of the last line that is kept.
                        // With 3 lines, it is the end of line index 2.
                        truncatedEnd = layout.getLineEnd(collapsedMaxLines - 1);
                    }
                    updateTruncation(needTruncation, truncatedEnd);
                    ExpandableTextView.this.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        }
    }

    /**
     * Set max display line of collapsed TextView
     */
    public void setMaxLine(int maxLines) {
        // Non-positive values are ignored, so collapsedMaxLines stays at least 1 and
        // getLineEnd(collapsedMaxLines - 1) stays in range.
        if (maxLines > 0) {
            this.collapsedMaxLines = maxLines;
            this.updateLayout();
        }
    }

    /**
     * Set expand/collapse text
     */
    public void setExpandText(String more, String less) {

        if (TextUtils.isEmpty(more) || TextUtils.isEmpty(less)) {
            return;
        }

        this.moreText = more;
        this.lessText = less;
        this.applyExpandState();
    }

    /**
     * This builds the spannable and sets it through appendLink.
     */
    private void applyExpandState() {

        /* If text is not over maxLines, don't need to apply any expand state */
        if (!isTruncated) {
            return;
        }

        SpannableStringBuilder ssb;
        if (isExpanded) {
            ssb = new SpannableStringBuilder(originalText);
            this.appendLink(ssb, this.lessText);
        } else {
            ssb = new SpannableStringBuilder(collapsedText);
            this.appendLink(ssb, this.moreText);
        }
    }

    /**
     * Retrieve original TextView text with Spanable object
     */
    public Spannable getSpannableText() {
        return new SpannableString(super.getText());
    }

    /**
     * Set text of TextView and recalculate its truncation
     */
    public void setText(String sourceText) {

        // Setting the same text again skips the re-measure. A new text clears isTruncated so
        // truncation is computed again.
        if (sourceText == null || sourceText.equals(originalText)) {
            return;
        }
        this.originalText = sourceText;
        this.isTruncated = false;
        super.setText(sourceText);
        this.updateLayout();
    }

    /**
     * Update TextView's UI when truncated or resumed state
     */
    private void updateTruncation(boolean isTruncated, int truncatedEnd) {
        this.isTruncated = isTruncated;
        if (!isTruncated) {
            return;
        }

        // Create collapsed text
        collapsedText = getCollapsedText(truncatedEnd);

        SpannableStringBuilder ssb = new SpannableStringBuilder(collapsedText);
        this.setMovementMethod(LinkMovementMethod.getInstance());
        this.appendLink(ssb, moreText);
    }

    private void appendLink(SpannableStringBuilder ssb, final String clickText) {
        SpannableString more = new SpannableString(clickText);
        more.setSpan(
                new ToggleSpan(false, linkColor) {
                    @Override
                    public void onClick(View widget) {
                        // Toggling rebuilds the full text plus the opposite link through the same
                        // method, which creates a fresh span each time.
                        if (isExpanded) {
                            isExpanded = false;
                            appendLink(new SpannableStringBuilder(collapsedText), moreText);
                        } else {
                            isExpanded = true;
                            appendLink(new SpannableStringBuilder(originalText), lessText);
                        }
                    }
                },
                0, more.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(more);
        super.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    /**
     * This removes the link length plus 3 characters for "...". For example, truncatedEnd 100 with
     * "More" keeps 93 characters. The Math.max call keeps short lines from going negative.
     */
    private String getCollapsedText(int truncatedEnd) {
        // Return text before the truncated end, leaving room for the link text and the ellipsis
        return originalText.substring(0, Math.max(0, truncatedEnd - (moreText.length() + 3))) + "...";
    }

    /**
     * Hook more & less text to change color
     */
    class ToggleSpan extends ClickableSpan {

        private final int color;

        private final boolean underline;

        public ToggleSpan(boolean underline, int color) {
            this.underline = underline;
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(underline);
            ds.setColor(this.color);
        }

        @Override
        public void onClick(View widget) {
        }
    }
}
