/*
 * Draws one task entry of a calendar timeline: a coloured bar at the left edge, a status dot, the
 * title styled by task state, an optional flag icon and a subtitle under the title. drawItem
 * rejects rectangles too small for the padding and shifts the content origin right by twice the
 * inset plus padding before calling drawTaskContent, which computes the text widths and calls the
 * drawing helpers. drawStatusDot subtracts that same shift again, so the two must change together.
 * Items that are not TaskItem instances draw nothing.
 */
package com.brilerel.app.CalendarTimeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.Date;

import common.CalendarItem;
import common.R;
import common.TaskItem;

public class TaskCalendarTimelineView extends CalendarTimelineView
{

	public TaskCalendarTimelineView(Context context) {
		super(context);
	}

	public TaskCalendarTimelineView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TaskCalendarTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void drawItem(CalendarItem item, RectF rect, Canvas canvas, float top, float left)
	{
		// Either check returns before anything is drawn when the rectangle cannot hold twice the
		// padding in that direction.
		if (rect.right - rect.left - (padding * 2) < 0)
			return;

		if (rect.bottom - rect.top - (padding * 2) < 0)
			return;

		// drawColorBar still receives rect.left, so the bar stays at the item's own edge while
		// text and flag use the shifted origin.
		drawTaskContent(item, rect, canvas, top, left + (contentInset+padding)*2);
	}

	int contentInset = 10;


	private void drawTaskContent(CalendarItem item, RectF rect, Canvas canvas, float top, float left)
	{
		if(!(item instanceof TaskItem))
			return;

		TaskItem taskItem = (TaskItem) item;

		// With rect.bottom 100, top 20 and padding 5, allowedHeight is 70.
		int allowedHeight = (int)(rect.bottom - top - (padding * 2));
		int allowedWidth = (int)(rect.right - left - (padding * 2));
		// Takes off 10 more pixels only when the width is above 10.
		allowedWidth = allowedWidth > 10 ? allowedWidth - 10 : allowedWidth;
		if (allowedWidth<0)
			return;

		// The colour bar takes a tenth of the width, capped at 15: a width of 190 gives min(15,
		// 19) = 15, leaving 190 - 15 - padding for text.
		int userColorWidth = Math.min(15,allowedWidth/10);
		allowedWidth = allowedWidth - userColorWidth - padding;

		if(allowedWidth < 0)
			return;

		drawColorBar(item, canvas, rect.left, top, rect.bottom, userColorWidth);

		TextPaint textPaint = createTextPaint();

		int lines;
		SpannableStringBuilder allText = buildStruckText( item.getTitle() );
		SpannableStringBuilder allText1 = buildBoldText( item.getTitle());

		StaticLayout allTextLayout;
		// Closed tasks get struck red text, cancelled ones struck text in the paint's colour, all
		// others bold text; this layout holds the full untruncated title.
		if (taskItem.isClosed()) {
			textPaint.setColor(Color.RED);
			allTextLayout = new StaticLayout(allText, textPaint, allowedWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
		} else if (taskItem.isCancelled()) {
			allTextLayout = new StaticLayout(allText, textPaint, allowedWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
		} else {
			allTextLayout = new StaticLayout(allText1, textPaint, allowedWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
		}

		// Height of one title line, used to decide whether even one line fits.
		int allowedTitleHeight = allTextLayout.getHeight() / allTextLayout.getLineCount();
		boolean titleExists = false;
		if (allowedHeight >= allowedTitleHeight) {
			titleExists = true;
			float leading = 0.0f;
			lines = 1;

			// shrink the ellipsized title until it fits the available height
			do {
				// The ellipsize width is allowedWidth times lines, and lines drops by one after
				// each pass; the loop ends only once the layout height is at most allowedHeight.
				// The layout uses the wider rect.right - left - 2 * padding width, not
				// allowedWidth.
				CharSequence textTitle = TextUtils.ellipsize((CharSequence) item.getTitle(), textPaint, allowedWidth* lines, TextUtils.TruncateAt.END);

				if (taskItem.isCancelled() || taskItem.isClosed()) {
					SpannableStringBuilder allText2 = buildStruckText((String) textTitle);
					allTextLayout = new StaticLayout(allText2, textPaint, (int) (rect.right - left - padding * 2), Layout.Alignment.ALIGN_NORMAL, 1.0f, leading, false);
				} else {
					SpannableStringBuilder allText2 = buildBoldText((String) textTitle);
					allTextLayout = new StaticLayout(allText2, textPaint, (int) (rect.right - left - padding * 2), Layout.Alignment.ALIGN_NORMAL, 1.0f, leading, false);
				}

				lines--;
			} while (allTextLayout.getHeight() > allowedHeight);


			canvas.save();
			canvas.translate(left + userColorWidth + padding * 2, top + padding);
			allTextLayout.draw(canvas);
			canvas.restore();
		}

		if (taskItem.isFlagged()) {
			// The flag is drawn even when no title fits; titleExists only picks its position.
			drawFlag(canvas, top, left, titleExists);
		}

		TextPaint textPaint3 = createTextPaint();
		drawStatusDot(item, rect, canvas, top, left, userColorWidth);

		// When the title was skipped, allTextLayout is still the full-title layout, so its height
		// is used here and for the subtitle's offset.
		int y = (int)(rect.bottom - top - (padding * 2) - allTextLayout.getHeight());
		float leading = 0.0f;
		StaticLayout subtitleLayout = new StaticLayout(taskItem.getSubtitle(), textPaint3, allowedWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, leading, false);
		int subTitleHeight = subtitleLayout.getHeight();
		// lines now holds the height of one subtitle line; the subtitle is drawn only if that much
		// space remains below the title.
		lines = subTitleHeight / subtitleLayout.getLineCount();
		if (y >= lines) {
			do {
				// Ellipsized to a single line's width.
				CharSequence taskSubtitle = TextUtils.ellipsize( taskItem.getSubtitle(), textPaint3, allowedWidth* 1, TextUtils.TruncateAt.END);
				subtitleLayout = new StaticLayout(taskSubtitle, textPaint3, (int) (rect.right - left - padding * 2), Layout.Alignment.ALIGN_NORMAL, 1.0f, leading, false);
			} while (subtitleLayout.getHeight() > allowedHeight);

			canvas.save();
			float translateX = left + (padding * 2) + userColorWidth;
			int translateY = padding * 2;
			canvas.translate(translateX, (float) (top + allTextLayout.getHeight() + translateY));
			subtitleLayout.draw(canvas);
			canvas.restore();
		}
	}

	private TextPaint createTextPaint()
	{
		// The view's textColor and textSize are applied after the flag bits given to the
		// constructor.
		TextPaint textPaint = new TextPaint(65);
		textPaint.setAntiAlias(true);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);

		return textPaint;
	}

	private SpannableStringBuilder buildStruckText(String allText)
	{
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

		// A null title yields an empty builder, so StaticLayout still gets a CharSequence.
		if(allText !=null)
		{
			spannableStringBuilder.append(allText);
			spannableStringBuilder.setSpan(new StrikethroughSpan(),0,spannableStringBuilder.length(),0);
			spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),0,spannableStringBuilder.length(),0);
			spannableStringBuilder.append(' ');
		}

		return spannableStringBuilder;
	}

	private SpannableStringBuilder buildBoldText(String allText)
	{
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

		if(allText !=null)
		{
			spannableStringBuilder.append(allText);
			spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),0,spannableStringBuilder.length(),0);
			spannableStringBuilder.append(' ');
		}

		return spannableStringBuilder;
	}

	private void drawFlag(Canvas canvas, float top, float left, boolean titleExists)
	{
		Drawable flag_drawable = getResources().getDrawable(R.drawable.ic_flag_red_24dp);
		// The icon is 25 by 25 pixels either way; with a title it sits at left - 5, top + 30,
		// otherwise at left + 30, top + 5.
		if (titleExists)
			flag_drawable.setBounds((int) (left - (float) 5), (int) (top + (float) 30), (int) (left + (float) 20), (int) (top + (float) 55));
		else
			flag_drawable.setBounds((int) (left + (float) 30), (int) (top + (float) 5), (int) (left + (float) 55), (int) (top + (float) 30));

		flag_drawable.draw(canvas);
	}

	private void drawStatusDot(CalendarItem item, RectF rect, Canvas canvas, float top, float left, float userColorWidth) {

		Paint paint1 = new Paint();
		paint1.setAntiAlias(true);
		int statusColor = statusColor(item);
		paint1.setColor(statusColor);
		float radius = contentInset;
		int inset = contentInset + padding;
		// left already includes 2 * inset from drawItem, so subtracting it again centres the dot
		// at the original left + userColorWidth + 2 * padding + radius: with padding 5 and a
		// 15-pixel bar that is 35 pixels in and 15 below top.
		canvas.drawCircle((float)(left - inset - inset) + userColorWidth + padding + padding + radius, top + padding + radius, radius, paint1);
	}

	private void drawColorBar(CalendarItem item, Canvas canvas, float left, float top, float bottom, float userColorWidth)
	{
		Paint paint= new Paint();

		try{
			// Any exception, such as a colour string Color.parseColor cannot read, falls back to
			// white.
			paint.setColor(Color.parseColor(((TaskItem) item).getColor()));
		} catch (Exception ex) {
			paint.setColor(Color.WHITE);
		}
		canvas.drawRect(left, top, left + userColorWidth, bottom, paint);
	}

	/**
	 * Closed or cancelled tasks are grey whatever the due date; otherwise a due date before now
	 * gives red and one now or later gives green. The cast relies on drawTaskContent's instanceof
	 * check.
	 */
	private int statusColor(CalendarItem item)
	{
		int colorGreen = Color.parseColor("#8bc948");
		int colorRed = Color.parseColor("#e74c3c");
		int colorGrey = Color.parseColor("#999999");
		TaskItem taskItem = (TaskItem) item;

		if (taskItem.isClosed()) {
			return colorGrey;
		}
		if (taskItem.isCancelled())
		{
			return colorGrey;
		}
		Date todayDate = new Date();
		Calendar taskDueDate = item.getDueDate();
		int todayDateVsTaskDueDate = todayDate.compareTo(taskDueDate.getTime());

		if(todayDateVsTaskDueDate > 0)
		{
			return colorRed;
		}
		else
		{
			return colorGreen;
		}
	}
}
