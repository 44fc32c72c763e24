/*
 * Turns one prospect's activity list into rows for a BaseAdapter. Row 0 gets a next-activity or
 * last-activity heading, row 1 gets an activities heading, and later rows get none. getView reuses
 * recycled rows through view tags keyed by child IDs, then fills each row's status, name and date
 * from its activity. It also wires a call button that acts on the single prospect given to the
 * constructor, not on the row's own activity.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.ProspectActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class LeadFetcherFactory extends BaseAdapter {
    /**
     * Shared by every row: the call button on any row uses this prospect's phone, name and IDs.
     */
    private Prospect prospect;
    Context context;
    /**
     * Must be non-null. Each activity's onRelationshipValidationResult() list must hold at least
     * three KeyValue entries, because getView reads indexes 0 and 2.
     */
    List<ProspectActivity> activities;

    public LeadFetcherFactory(Context context, List<ProspectActivity> activities, Prospect prospect) {
        this.context = context;
        this.activities = activities;
        this.prospect = prospect;
    }

    @Override
    public int getCount() {
        return activities.size();
    }

    @Override
    public Object getItem(int position) {
        return activities.get(position);
    }

    /**
     * Returns 0 for every row, so IDs do not identify activities.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        TextView activityName;
        TextView statusText;
        TextView dateText;
        TextView sectionHeading;
        ImageView detail;
        ImageView statusImg;
        View divider;
        // A new row is inflated once and its children are stored as tags keyed by their own view
        // IDs, so a recycled row gets them back without calling findViewById again.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.activity_item, parent, false);
            activityName = row.findViewById(R.id.tvActivityName);
            statusText = row.findViewById(R.id.tvStatusText);
            dateText = row.findViewById(R.id.tvDueDate);
            sectionHeading = row.findViewById(R.id.tvSectionheading);
            detail = row.findViewById(R.id.btnCall);
            statusImg = row.findViewById(R.id.imgActivity);
            divider = row.findViewById(R.id.div);
            row.setTag(R.id.tvActivityName, activityName);
            row.setTag(R.id.tvStatusText, statusText);
            row.setTag(R.id.tvDueDate, dateText);
            row.setTag(R.id.tvSectionheading, sectionHeading);
            row.setTag(R.id.btnCall, detail);
            row.setTag(R.id.imgActivity, statusImg);
            row.setTag(R.id.div, divider);
        } else {
            activityName = (TextView) convertView.getTag(R.id.tvActivityName);
            statusText = (TextView) convertView.getTag(R.id.tvStatusText);
            dateText = (TextView) convertView.getTag(R.id.tvDueDate);
            sectionHeading = (TextView) convertView.getTag(R.id.tvSectionheading);
            detail = (ImageView) convertView.getTag(R.id.btnCall);
            statusImg = (ImageView) convertView.getTag(R.id.imgActivity);
            divider = (View) convertView.getTag(R.id.div);
        }

        // The "Today" range sets the date format: an activity within it shows a time, and any
        // other activity shows a date.
        FromToDate fromToDate = encodeUtf8Buffer.onNavigationEvent("Today");
        detail.setClickable(true);
        // Only row 0 can show the call button, and only when its activity is not the next
        // activity. Every other branch hides it, which also resets a recycled row that showed it
        // before.
        if (position == 0) {
            sectionHeading.setVisibility(View.VISIBLE);
            // The activity is matched against the localized next_activity text with a
            // case-insensitive comparison, so the match depends on that text being the same in the
            // data and in the resources.
            if (activities.get(position).onTransact().equalsIgnoreCase(decodeUtf8Array.onNavigationEvent(context, R.string.next_activity))) {
                sectionHeading.setText(decodeUtf8Array.onNavigationEvent(context, R.string.next_activity));
                detail.setVisibility(View.GONE);
            } else {
                sectionHeading.setText(decodeUtf8Array.onNavigationEvent(context, R.string.last_activity));
                detail.setVisibility(View.VISIBLE);
            }
            divider.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        } else if (position == 1) {
            sectionHeading.setVisibility(View.VISIBLE);
            detail.setVisibility(View.GONE);
            sectionHeading.setText(decodeUtf8Array.onNavigationEvent(context, R.string.activities_section));
            divider.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            detail.setVisibility(View.GONE);
            sectionHeading.setVisibility(View.GONE);
            divider.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }

        // A new listener is set on each bind and replaces the recycled row's old one. It never
        // reads position, so all rows act on the same prospect.
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String leadPhone = new isTwoBytes(context).onMessageChannelReady(prospect);
                List<String> phonePermissions = new OpportunityTabCustomizedCardViewHolder().extraCallback(context, homeAccountId.Lead);
                // With a non-empty phone number the activity always starts. With no number, the
                // "not configured" toast needs a Mobile or Phone permission and at least one of
                // the two prospect fields to fail the asInterface check. Any other case shows
                // noAccessToCall.
                if (leadPhone != null && !leadPhone.isEmpty() || phonePermissions.contains("Mobile") || phonePermissions.contains("Phone")) {

                    if ((leadPhone != null && !leadPhone.isEmpty()) || !encodeUtf8Buffer.asInterface(prospect.warmup()) || !encodeUtf8Buffer.asInterface(prospect.requestPostMessageChannelWithExtras())) {
                        if (leadPhone != null && !leadPhone.isEmpty()) {
                            Intent intent = new Intent(context, DefaultItemViewHolder_ViewBinding.class);
                            intent.putExtra("prospectId", prospect.ITrustedWebActivityCallback());
                            // The number is looked up a second time here instead of reusing
                            // leadPhone.
                            intent.putExtra("phoneNumber", new isTwoBytes(context).onMessageChannelReady(prospect));
                            intent.putExtra("emailId", prospect.ICustomTabsCallback$Stub());
                            String leadName = "";
                            // Builds the display name as first + " " + last, first alone when last
                            // is null, or last alone when first is empty. For example, "F" and
                            // null gives "F", and "" and "L" gives "L".
                            if (prospect.ICustomTabsCallback$Default() != null && !prospect.ICustomTabsCallback$Default().isEmpty()) {
                                leadName = prospect.ICustomTabsCallback$Default() + (prospect.newSession() != null ? " " + prospect.newSession() : "");
                            } else if (prospect.newSession() != null && !prospect.newSession().isEmpty()) {
                                leadName = prospect.newSession();
                            }
                            intent.putExtra("leadName", leadName);
                            intent.putExtra("firstName", prospect.ICustomTabsCallback$Default());
                            intent.putExtra("lastName", prospect.newSession());
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, R.string.alertNumberNotConfigured, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, R.string.noAccessToCall), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, R.string.noAccessToCall), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The icon and status text follow the same next-activity check as the heading. The status
        // text puts the value of entry 0 into a formatted string.
        if (activities.get(position).onTransact().equalsIgnoreCase(decodeUtf8Array.onNavigationEvent(context, R.string.next_activity))) {
            statusImg.setImageResource(R.drawable.ic_icn_next);
            statusText.setText(decodeUtf8Array.onMessageChannelReady(context, R.string.next_activity_status, ((KeyValue) activities.get(position).onRelationshipValidationResult().get(0)).onMessageChannelReady()));
        } else {
            statusImg.setImageResource(R.drawable.ic_icn_activity);
            statusText.setText(decodeUtf8Array.onMessageChannelReady(context, R.string.last_activity_status, ((KeyValue) activities.get(position).onRelationshipValidationResult().get(0)).onMessageChannelReady()));
        }

        activityName.setText(((KeyValue) activities.get(position).onRelationshipValidationResult().get(2)).onMessageChannelReady());
        DateFormat dateFormat;
        long activityDate = activities.get(position).ICustomTabsCallback$Stub().getTime();
        // Both bounds are inclusive. An activity whose time equals the range end still counts as
        // today and shows "hh:mm aa".
        if (activityDate >= fromToDate.onMessageChannelReady() && activityDate <= fromToDate.extraCallback()) {
            dateFormat = new SimpleDateFormat("hh:mm aa", decodeUtf8.extraCallbackWithResult);
        } else {
            dateFormat = new SimpleDateFormat("dd/MM/yy", decodeUtf8.extraCallbackWithResult);
        }
        dateText.setText(dateFormat.format(activities.get(position).ICustomTabsCallback$Stub()));
        return row;
    }
}
