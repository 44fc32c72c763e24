/*
 * Shows text cut to a line limit with a trailing ellipsis and a colored, clickable expand link,
 * and opens a dialog with the uncut text when that link is tapped. The uncut string lives in
 * fullText while the displayed text is rebuilt. The widget lays out every line, so a one-shot
 * pre-draw listener can count lines on the real Layout, pick the cut point and then rebuild the
 * display. The expanded flag is true when the text has been cut; cutOffset and titleText keep that
 * last cut for reuse.
 */
package com.brilerel.app.views;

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
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilerel.app.R;

import o.ActionDialog;
import common.StringResources;
import o.TextViewHelper;

public class ClickableTextView extends AppCompatTextView {
   private int linkColor;
   private int maxLines;
   private String expandText;
   private String fullText;
   private String titleText;
   private String title;
   private Context context;
   private boolean expanded;
   private ActionDialog dialog;
   private int cutOffset;

   /**
    * Returns a new SpannableString of what is displayed, so once cut it includes the ellipsis and
    * link text, not fullText.
    */
   public CharSequence getText() {
      return this.getSpannableText();
   }

   public ClickableTextView(Context context) {
      super(context);
      this.maxLines = 3;
      this.expanded = false;
      this.cutOffset = -1;
      this.title = "";
      this.context = context;
      this.setup();
   }

   public ClickableTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.maxLines = 3;
      this.expanded = false;
      this.cutOffset = -1;
      this.title = "";
      this.context = context;
      this.setup();
   }

   public ClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.maxLines = 3;
      this.expanded = false;
      this.cutOffset = -1;
      this.title = "";
      this.context = context;
      this.setup();
   }

   private void setup() {
      this.linkColor = this.context.getResources().getColor(R.color.clickable_text_link);
      this.expandText = StringResources.get(this.context, R.string.read_more);
      if (this.getEllipsize() == null) {
         this.setEllipsize(TextUtils.TruncateAt.END);
      }

      // Reads text given through XML attributes before any cut, so it becomes fullText.
      this.fullText = this.getSpannableText().toString();
      if (this.getMaxLines() > 0) {
         this.maxLines = this.getMaxLines();
      }

      // The line limit is enforced by cutting the text, not by the widget, so the Layout must hold
      // every line for counting to see past the limit.
      super.setMaxLines(Integer.MAX_VALUE);
      if (!TextUtils.isEmpty(this.fullText)) {
         this.checkLines();
      }

   }

   /**
    * If already cut, reapplies the stored cutOffset without measuring again; otherwise it waits
    * for the next layout to decide.
    */
   private void checkLines() {
      if (this.expanded) {
         this.setExpandedState(true, this.cutOffset);
      } else {
         this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
               boolean collapse = false;
               Layout l = ClickableTextView.this.getLayout();
               if (l == null) {
                  // Without a Layout the draw is skipped and the listener stays registered, so the
                  // check runs again on the next pre-draw.
                  return false;
               } else {
                  if (l.getLineCount() > ClickableTextView.this.maxLines) {
                     collapse = true;
                     ClickableTextView.this.cutOffset = l.getLineEnd(ClickableTextView.this.maxLines - 1) - 1;
                  }

                  // When the text fits, collapse stays false, which only clears the flag and
                  // leaves the full text shown.
                  ClickableTextView.this.setExpandedState(collapse, ClickableTextView.this.cutOffset);
                  ClickableTextView.this.getViewTreeObserver().removeOnPreDrawListener(this);
                  return false;
               }
            }
         });
      }
   }

   /**
    * Non-positive values are ignored.
    */
   public void setMaxLine(int maxLines) {
      if (maxLines > 0) {
         this.maxLines = maxLines;
         this.checkLines();
      }

   }

   public void setExpandText(String text) {
      if (TextUtils.isEmpty(text)) {
         return;
      }

      this.expandText = text;
      this.applyExpandText();
   }

   /**
    * Rebuilds from the stored titleText, so a new link text does not move the cut point; nothing
    * happens while the text is uncut.
    */
   private void applyExpandText() {
      if (!this.expanded) {
         return;
      }

      SpannableStringBuilder ssb = new SpannableStringBuilder(this.titleText);
      this.appendExpandLink(ssb, this.expandText);
   }

   public Spannable getSpannableText() {
      return new SpannableString(super.getText());
   }

   /**
    * Null or unchanged text is ignored; new text resets the cut state and is measured again on the
    * next draw.
    */
   public void setText(String text) {
      if (text != null && !text.equals(this.fullText)) {
         this.fullText = text;
         this.expanded = false;
         super.setText(text);
         this.checkLines();
      }

   }

   private void setExpandedState(boolean isExpanded, int cutOffset) {
      this.expanded = isExpanded;
      if (!this.expanded) {
         return;
      }

      this.titleText = this.buildTruncatedText(cutOffset);
      SpannableStringBuilder ssb = new SpannableStringBuilder(this.titleText);
      // LinkMovementMethod is what delivers taps to the clickable spans.
      this.setMovementMethod(LinkMovementMethod.getInstance());
      this.appendExpandLink(ssb, this.expandText);
   }

   private void appendExpandLink(SpannableStringBuilder ssb, String expandText) {
      final SpannableString spannableString = new SpannableString(expandText);
      ColorClickableSpan colorClickableSpan = new ColorClickableSpan(false, this.linkColor) {
         public void onClick(View widget) {
            ClickableTextView.this.showDialog();
         }
      };
      spannableString.setSpan(colorClickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ssb.append(spannableString);
      // Turns web addresses inside the shown text into links alongside the expand link.
      Linkify.addLinks(ssb, Patterns.WEB_URL, null);
      TextViewHelper.setup(this.context, this);
      super.setText(ssb, BufferType.SPANNABLE);
   }

   // Leaves room on the last visible line for the "..." and the expand link.
   private String buildTruncatedText(int cutOffset) {
      int offset = this.getLineOffset(cutOffset);
      // Example with a 9-character expand text: the margin is 12. If the last visible line holds
      // 40 characters before the cut, the text ends 12 characters earlier; if it holds only 10,
      // the text keeps everything up to cutOffset.
      return offset < this.expandText.length() + 3 ? this.fullText.substring(0, cutOffset) + "..." : this.fullText.substring(0, cutOffset - (this.expandText.length() + 3)) + "...";
   }

   /**
    * Counts characters on the last visible line up to the cut; with a single line that is
    * cutOffset itself, and 0 when no Layout exists.
    */
   private int getLineOffset(int cutOffset) {
      Layout l = this.getLayout();
      if (l == null) {
         return 0;
      } else {
         return this.maxLines <= 1 ? cutOffset : cutOffset - l.getLineEnd(this.maxLines - 2);
      }
   }

   /**
    * Any dialog still showing is dismissed and a new one is built each time, titled with
    * getTitle() (empty by default) and showing the uncut fullText.
    */
   void showDialog() {
      if (this.dialog != null && this.dialog.isShowing()) {
         this.dialog.dismiss();
      }

      this.dialog = new ActionDialog(this.context, R.style.ActionDialogTheme);
      LayoutInflater inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
      View view = inflater.inflate(R.layout.dialog_clickable_text, null);
      this.dialog.setContentView(view);
      TextView titleTextView = view.findViewById(R.id.full_text_title);
      titleTextView.setText(this.getTitle());
      TextView textView = view.findViewById(R.id.full_text_value);
      textView.setText(this.fullText);
      TextViewHelper.setup(this.context, textView);
      Linkify.addLinks(textView, Patterns.WEB_URL, null);
      this.dialog.setCanceledOnTouchOutside(true);
      this.dialog.show();
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   /**
    * The base onClick does nothing; the expand link supplies its own, and underline and color are
    * applied whenever the span is drawn.
    */
   class ColorClickableSpan extends ClickableSpan {
      private final boolean underline;
      private final int color;

      public ColorClickableSpan(boolean underline, int color) {
         this.underline = underline;
         this.color = color;
      }

      public void updateDrawState(TextPaint ds) {
         ds.setUnderlineText(this.underline);
         ds.setColor(this.color);
      }

      public void onClick(View widget) {
      }
   }
}
