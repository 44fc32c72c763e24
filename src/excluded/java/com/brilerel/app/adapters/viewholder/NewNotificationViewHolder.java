/*
 * Binds one notification into a swipeable row: title, a comment whose links can be tapped, a
 * relative or clock time, a type icon, an optional image and a grid of action buttons. bind must
 * run on every reuse of the holder. It stores the item and its payload in fields, and the click
 * handlers for the action grid, the info and comment tap, the image and the clear button read
 * those fields later, so each handler acts on the item bound last. Taps are passed on to the
 * listeners given at construction, and a missing image file is reported through the missing-image
 * listener.
 */
package com.brilerel.app.adapters.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.models.notifications.Action;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.notification.NotificationActionData;
import com.brilerel.app.notification.utils.ExpandableTextView;
import com.brilerel.app.views.swipereveallayout.SwipeRevealLayout;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;
import java.util.Date;

import common.Analytics;
import o.LeadActionFactory;
import common.NotificationAction;
import common.NotificationItem;
import common.TimeDifference;
import common.TimeUtils;
import common.UiUtils;

public class NewNotificationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Swipe is switched on again on every bind, so a recycled row always starts out swipeable.
     */
    @BindView
    SwipeRevealLayout rootLayout;

    @BindView
    RelativeLayout notificationInfoSection;

    @BindView
    ImageView notificationTypeIv;

    @BindView
    TextView notificationTitleTv;

    @BindView
    TextView dateTimeTv;

    /**
     * The tap on this view goes to onClickAction, but setupCommentTouch can consume the press
     * first when it lands on a link.
     */
    @BindView
    ExpandableTextView commentTv;

    /**
     * The column count is chosen per bind from the number of actions; see setupActionGrid.
     */
    @BindView
    GridView actionGv;

    @BindView
    RelativeLayout frontLayout;

    @BindView
    ImageView notificationImage;

    /**
     * Used for every resource lookup and to build the action adapter.
     */
    private Context context;

    /**
     * Set by bind and read by the click handlers, so it always belongs to the item bound last.
     */
    private NotificationPayload payload;

    private NotificationItem notificationItem;

    private OnActionClickListener actionListener;

    private OnDismissListener dismissListener;

    /**
     * Called without a null check by updateImage, so it must be non-null whenever a bound item
     * names an image file that does not exist.
     */
    private OnMissingImageListener missingImageListener;

    public NewNotificationViewHolder(View itemView, Context context, OnActionClickListener actionListener,
            OnDismissListener dismissListener, OnMissingImageListener missingImageListener) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.context = context;

        this.actionListener = actionListener;

        this.dismissListener = dismissListener;

        this.missingImageListener = missingImageListener;
    }

    /**
     * Order matters: notificationItem and payload are assigned first because setFrontBackground,
     * updateDateTime and every later helper read them.
     */
    public void bind(NotificationItem notificationItem) {

        this.notificationItem = notificationItem;

        payload = notificationItem.getPayload();

        setFrontBackground();

        notificationTitleTv.setText(payload.getTitle());

        commentTv.setText(payload.getComment());

        // A new touch listener replaces the previous one on each bind.
        setupCommentTouch();

        rootLayout.setSwipeEnabled(true);

        updateDateTime();

        // A new action adapter is created and attached on each bind, so no action list is carried
        // over from the item bound before.
        setupActions();

        setTypeIcon();

        updateImage();
    }

    /**
     * Picks one of three outcomes: with no path the image is hidden; with a path whose file is
     * missing a placeholder is shown and the listener is told; otherwise the file is decoded and
     * shown. In the first two cases the view is still made visible.
     */
    private void updateImage() {

        if(payload != null &&
                !TextUtils.isEmpty(payload.getImagePath())) {

            // Only the local file's existence is checked here; it is not checked whether the file
            // can be decoded.
            if(!new File(payload.getImagePath()).exists()) {

                //show default img

                setPlaceholderStyle(true);

                notificationImage.setImageDrawable(context.getResources()
                    .getDrawable(2131231807));

                // Fires on every bind of such an item, so the same payload can be reported again
                // each time its row is rebound.
                missingImageListener.onMissingImage(payload);
            } else {

                setPlaceholderStyle(false);

                notificationImage.setImageBitmap(decodeImage(payload.getImagePath()));
            }

            setImageVisible(true);
        } else {
            setImageVisible(false);
        }
     }

    /**
     * Both branches set alpha, color filter and padding, so a recycled view never keeps the other
     * style. The placeholder is drawn at 54% opacity, tinted, with 40dp top and 34dp bottom
     * padding; a real image is fully opaque with 18dp and 12dp.
     */
    private void setPlaceholderStyle(boolean isOn) {
        if(isOn) {
            notificationImage.setAlpha(0.54f);
            notificationImage.setColorFilter(context.getResources().getColor(2131099719));
            notificationImage.setPadding(0, UiUtils.dp(40), 0, UiUtils.dp(34));
        } else {
            notificationImage.setAlpha(1f);
            notificationImage.clearColorFilter();
            notificationImage.setPadding(0, UiUtils.dp(18), 0, UiUtils.dp(12));
        }
    }

    private void setupCommentTouch() {

        commentTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                TextView widget = (TextView) v;

                // on press, trigger the first link under the touch point
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Converts the touch point from view coordinates to text-layout coordinates:
                    // subtract the padding, then add the scroll. For example, a touch at x=50 with
                    // 16px total left padding and no scroll becomes layout x=34.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    if (layout != null) {
                        // The line is found from y, then the character offset nearest to x on that
                        // line. getSpans(off, off) returns the spans that cover that single
                        // offset.
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);

                        // The cast requires the comment text to be held as a Spannable.
                        Spannable text = (Spannable) widget.getText();
                        ClickableSpan[] link = text.getSpans(off, off, ClickableSpan.class);
                        if (link.length == 0) {
                            // Returning false lets the view handle the press itself, so a tap off
                            // any link still reaches onClickAction. Returning true for the down
                            // event consumes the gesture, so a link tap does not also fire the
                            // default action.
                            return false;
                        } else if (link.length > 0) {

                            link[0].onClick(commentTv);

                            return true;
                        }
                    }
                }
                // All events other than the press are returned unhandled, which keeps the view's
                // normal click and scroll behaviour.
                return false;

            }
        });
    }

    /**
     * Maps the payload type string to an icon. Any string other than the four listed gets the
     * default icon, and all branches apply the same tint.
     */
    private void setTypeIcon() {

        if (payload == null) return;

        switch (payload.getType()) {
            case "LEAD":
            {
                notificationTypeIv.setImageDrawable(context.getResources().getDrawable
                        (2131231746));
                notificationTypeIv.setImageTintList(context.getResources().getColorStateList(
                        2131099749));

                break;
            }

            case "TASK":
            {
                notificationTypeIv.setImageDrawable(context.getResources().getDrawable
                        (2131231895));
                notificationTypeIv.setImageTintList(context.getResources().getColorStateList(
                        2131099749));

                break;
            }

            case "OPPORTUNITY":
            {
                notificationTypeIv.setImageDrawable(context.getResources().getDrawable
                        (2131231813));
                notificationTypeIv.setImageTintList(context.getResources().getColorStateList(
                        2131099749));

                break;
            }

            case "ACTIVITY":
            {
                notificationTypeIv.setImageDrawable(context.getResources().getDrawable
                        (2131231566));
                notificationTypeIv.setImageTintList(context.getResources().getColorStateList(
                        2131099749));

                break;
            }

            default:
            {
                notificationTypeIv.setImageDrawable(context.getResources().getDrawable
                        (2131231912));
                notificationTypeIv.setImageTintList(context.getResources().getColorStateList(
                        2131099749));

                break;
            }
        }
    }

    /**
     * Picks a label tier from the difference that TimeUtils returns. With 0 days and 0 hours: up
     * to 1 minute gives "Now" and up to 30 minutes gives, for example, "20min". Any other same-day
     * time gives the clock time. Anything else gives day, month and time, e.g. "3 Mar 9:07 AM".
     */
    private void updateDateTime() {

        if (payload == null) return;

        TimeDifference timeDifference = TimeUtils.timeDifference(notificationItem.getTimestamp());

        long daysAgo = timeDifference.getDays();

        long minutesAgo = timeDifference.getMinutes();

        long hoursAgo = timeDifference.getHours();

        if (daysAgo == 0 && hoursAgo == 0 && minutesAgo <= 1) {
            dateTimeTv.setText("Now");
        } else if (daysAgo == 0 && hoursAgo == 0 && minutesAgo <= 30) {
            dateTimeTv.setText(minutesAgo + "min");
        } else if (daysAgo == 0) {
            // The Date getters read hours and minutes in the device's default time zone.
            Date date = new Date(notificationItem.getTimestamp());
            String am = (date.getHours() < 12) ? "AM" : "PM";
            // Converts to a 12-hour clock: hour 0 becomes 12, 13 becomes 1, and 12 stays 12.
            int hour = (date.getHours() % 12 != 0) ? date.getHours() % 12 : 12;
            // %02d pads the minutes, so 5 is shown as "05", e.g. "2:05 PM".
            dateTimeTv.setText(hour + ":" + String.format("%02d", date.getMinutes()) + " " + am);
        } else {
            Date date = new Date(notificationItem.getTimestamp());
            String am = (date.getHours() < 12) ? "AM" : "PM";
            int hour = (date.getHours() % 12 != 0) ? date.getHours() % 12 : 12;
            dateTimeTv.setText(date.getDate() + " " + monthName(date.getMonth()) + " " + hour + ":"
                    + String.format("%02d", date.getMinutes()) + " " + am);
        }
    }

    /**
     * Positions in the grid index straight into payload.getActions(), the same list given to the
     * adapter. Each element is cast to Action to get its type and to NotificationActionData to be
     * passed on, so elements must be both.
     */
    private void setupActions() {

        setupActionGrid();

        LeadActionFactory leadActionAdapter = new LeadActionFactory(context);

        actionGv.setAdapter(leadActionAdapter);

        if (payload != null && payload.getActions() != null) {
            // With a null list the adapter gets no actions at all.
            leadActionAdapter.setActions(payload.getActions());
        }

        actionGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (actionListener != null) {
                    NotificationAction action = NotificationAction.fromString(((Action) payload.getActions()
                            .get(position)).getActionType());

                    actionListener.onActionClick(notificationItem, action, (NotificationActionData) payload.getActions()
                            .get(position));
                }
            }
        });
    }

    private void setupActionGrid() {

        // Up to two actions get 2 columns; three or more, or a null list, get 3. So 0, 1 or 2
        // actions give 2 columns and 5 actions give 3.
        if (payload.getActions() != null && payload.getActions().size() <= 2) {
            actionGv.setNumColumns(2);
        } else {
            actionGv.setNumColumns(3);
        }
    }

    /**
     * Runs on taps on the info section and the comment. It does nothing unless both a listener and
     * a default action are present.
     */
    @OnClick
    void onClickAction() {

        if (actionListener != null && payload.getDefaultAction() != null) {

            NotificationAction action = NotificationAction.fromString(payload.getDefaultAction()
                    .getActionKey());

            actionListener.onActionClick(notificationItem, action, payload.getDefaultAction());
        }
    }

    @OnClick
    void onNotificationImageClick() {

        // The event is logged even when no listener is set.
        Analytics.getInstance().logEvent("notification_image_click", "");

        if (actionListener != null) {
            // The image tap carries no action data, so receivers must accept null here.
            actionListener.onActionClick(notificationItem, NotificationAction.NOTIFICATION_IMAGE_CLICK, null);
        }
    }

    @OnClick
    void onClearNotification() {

        if (dismissListener != null) {
            dismissListener.onDismiss(notificationItem);
            rootLayout.setSwipeEnabled(true);
        }
    }

    /**
     * Read items and unread items get different front backgrounds, chosen again on each bind.
     */
    private void setFrontBackground() {
        if(notificationItem.isRead()) {
            frontLayout.setBackground(context.getResources().getDrawable(2131100013));
        } else {
            frontLayout.setBackground(context.getResources().getDrawable(2131100682));
        }
    }

    private void setImageVisible(final boolean visible) {
        if(visible) {

            notificationImage.setVisibility(View.VISIBLE);
        } else {

            notificationImage.setVisibility(View.GONE);
        }
    }

    /**
     * Decodes the whole file at full size on the calling thread, with no sampling options.
     */
    private Bitmap decodeImage(String imagePath) {
        return BitmapFactoryInstrumentation.decodeFile(imagePath);
    }

    /**
     * Expects the 0-based month that Date.getMonth returns. Any value outside 0 to 11 returns
     * null.
     */
    private String monthName(int monthNum) {
        String monthName = null;
        switch (monthNum) {
            case 0:
                monthName = "Jan";
                break;
            case 1:
                monthName = "Feb";
                break;
            case 2:
                monthName = "Mar";
                break;
            case 3:
                monthName = "Apr";
                break;
            case 4:
                monthName = "May";
                break;
            case 5:
                monthName = "Jun";
                break;
            case 6:
                monthName = "Jul";
                break;
            case 7:
                monthName = "Aug";
                break;
            case 8:
                monthName = "Sept";
                break;
            case 9:
                monthName = "Oct";
                break;
            case 10:
                monthName = "Nov";
                break;
            case 11:
                monthName = "Dec";
                break;
        }
        return monthName;
    }

    /**
     * selectedAction and actionPayload describe the tapped action. actionPayload is null for the
     * image tap.
     */
    public interface OnActionClickListener {

        void onActionClick(NotificationItem notificationItem, NotificationAction selectedAction,
                           NotificationActionData actionPayload);
    }

    public interface OnDismissListener {

        void onDismiss(NotificationItem notificationItem);
    }

    public interface OnMissingImageListener {
        void onMissingImage(NotificationPayload payload);
    }

}
