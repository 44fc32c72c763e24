/*
 * Holds one day cell of a calendar grid in a RecyclerView. bind() always applies the shared Agent
 * style to the binding. For a non-null day, it sizes the cell to one seventh of the screen width
 * and shows the day-of-month number. updateDay() then colors the cell: today gets a background
 * built from style colors, other days have no background, and a day whose onPostMessage() is true
 * gets a tinted drawable. Any failure while binding, such as a non-Activity context, is caught and
 * logged, so the cell is left partly set rather than crashing the list.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilerel.app.models.collapsiblecalendar.Day;

import java.util.Calendar;

public final class setOTPViewItemCount extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private final setOAuth2TokenCache binding;
    private final Agent style;

    public setOTPViewItemCount(setOAuth2TokenCache binding, Agent style) {
        super(binding.onPostMessage());
        licenseKey.extraCallback(binding, "binding");
        licenseKey.extraCallback(style, "style");
        this.binding = binding;
        this.style = style;
    }

    /**
     * The guard reduces to day != null, because Integer.valueOf never yields null and
     * String.valueOf of an int is never empty.
     */
    public final void bind(Context context, Day day) {
        licenseKey.extraCallback(context, "context");
        this.binding.onNavigationEvent(this.style);
        if ((day != null ? Integer.valueOf(day.onNavigationEvent()) : null) != null && !TextUtils.isEmpty((CharSequence) String.valueOf(day.onNavigationEvent()))) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            try {
                TextView dayView = (TextView) this.itemView.findViewById(2131365289);
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Integer division spreads the width over seven columns. Example: 1080 px gives
                // 154 px per cell, and the 2 px remainder is unused.
                int cellWidth = displayMetrics.widthPixels / 7;
                ((LinearLayout) this.itemView.findViewById(2131364024)).getLayoutParams().width = cellWidth;
                dayView.setText(String.valueOf(day.onNavigationEvent()));
                updateDay(context, day);
            } catch (Exception e) {
                Log.d("Tag error", "Error in view holder " + e.getMessage());
            }
        }
    }

    /**
     * Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. Calendar months are zero-based,
     * so the Day's extraCallback() must also be zero-based for today to match.
     */
    private final void updateDay(Context context, Day day) {
        TextView textView = (TextView) this.itemView.findViewById(2131365289);
        int currentDay = Calendar.getInstance().get(5);
        int currentMonth = Calendar.getInstance().get(2);
        int currentYear = Calendar.getInstance().get(1);
        if (day.onNavigationEvent() == currentDay && day.extraCallback() == currentMonth && day.ICustomTabsCallback() == currentYear) {
            textView.setBackground(MicrosoftAuthorizationResponse.onNavigationEvent.extraCallback(4, this.style.onNavigationEvent().onNavigationEvent().extraCallback(2131099990), this.style.onNavigationEvent().onPostMessage().extraCallbackWithResult().extraCallbackWithResult().extraCallback(2131099990), 1.0d));
            textView.setTextColor(this.style.onNavigationEvent().ICustomTabsCallback$Stub().onMessageChannelReady().onNavigationEvent().extraCallback(2131099712));
        } else {
            textView.setBackground(null);
            textView.setTextColor(this.style.onNavigationEvent().ICustomTabsCallback$Stub().onMessageChannelReady().onNavigationEvent().extraCallback(2131099806));
        }
        // This check runs after the today branch, so a flagged day's drawable and tint replace the
        // today background. For days that are not flagged, the final setTextColor overrides the
        // text color picked in either branch above.
        if (day.onPostMessage()) {
            textView.setBackground(getInterfaceDescriptor.extraCallback(context, 2131231389));
            textView.setBackgroundTintList(ColorStateList.valueOf(this.style.onNavigationEvent().ICustomTabsCallback$Stub().ICustomTabsCallback().extraCallback(2131100682)));
            return;
        }
        textView.setTextColor(this.style.onNavigationEvent().onPostMessage().onMessageChannelReady().onNavigationEvent().extraCallback(2131099712));
    }
}
