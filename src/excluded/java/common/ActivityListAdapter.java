/*
 * Backs a ListView of activity records, turning each record into a row with title, value,
 * subtitle, activity name, relative or cancellation date and an avatar. getView reuses rows
 * through ViewHolder and chooses, per row, between a lead button and an opportunity button, each
 * of which opens a detail screen built from the same record. Selection is kept in checkedItems,
 * keyed by list position. getView reads that state to draw a checkmark avatar, while
 * toggleSelection, setChecked and clearSelection change it and redraw the list. The item list is
 * held by reference, so addItems, clear and removeItem change the caller's list as well.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.R;
import com.brilerel.app.opportunity.details.activites.OpportunityDetailsActivity;
import com.brilerel.app.opportunity.list.OpportunityListFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

class ActivityListAdapter extends BaseAdapter {

    private Context context;
    List<com.brilerel.app.activity.models.List> items;
    private ListView listView;

    /**
     * Holds only true entries, because setChecked deletes unchecked positions, so size() is the
     * number of selected rows.
     */
    private SparseBooleanArray checkedItems;

    ActivityListAdapter(Context context, List<com.brilerel.app.activity.models.List> items, ListView listView) {
        this.context = context;
        this.items = items;
        this.listView = listView;
        checkedItems = new SparseBooleanArray();
    }

    /**
     * Works out a date label from two differences to now, one in days and one in minutes, both
     * taken after the date is shifted by the device's current zone offset. More than 7 days shows
     * "on dd MMM yy". Otherwise the minutes decide the label: a negative difference shows 0m, over
     * 1440 shows rounded days, over 60 shows rounded hours, and anything else shows whole minutes.
     * For example, 150 minutes gives 150/60 = 2.5, which rounds to "3h", and 2000 minutes gives
     * 1.39, which rounds to "1d".
     */
    private static String formatScheduleDate(final Date date, Context context) {
        int offsetFromUtc;
        long diff;
        TimeZone timeZone = TimeZone.getDefault();
        long milliseconds = Calendar.getInstance().getTimeInMillis();
        offsetFromUtc = timeZone.getOffset(milliseconds);
        // getOffset returns milliseconds, but the shift below is added in seconds. For example,
        // UTC+5:30 is 19800000 ms, which becomes 19800 s.
        offsetFromUtc = offsetFromUtc / 1000;
        // Shift by the local offset, then show a relative age or, past a week, the date itself
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, offsetFromUtc);
        Date utcDate = calendar.getTime();
        // A difference of up to 7 days can still exceed 1440 minutes, so the relative branch can
        // produce labels up to about "7d".
        diff = CommonUtils.getDateDifference(utcDate, new Date(), TimeUnit.DAYS);
        long temp = CommonUtils.getDateDifference(utcDate, new Date(), TimeUnit.MINUTES);

        if (diff > 7) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy", AppLocale.DEFAULT);
            String dateString = sdf.format(utcDate);
            return context.getResources().getString(R.string.on) + " " + dateString;
        } else {
            if (temp < 0) {
                return context.getResources().getString(R.string.ago, "0m");
            } else if (temp > 24 * 60) {
                double tempf = temp;
                long tempin = Math.round(tempf / 1440.0);
                return context.getResources().getString(R.string.ago, tempin + "d");
            } else if (temp > 60) {
                double tempf = temp;
                long tempin = Math.round(tempf / 60.0);
                return context.getResources().getString(R.string.ago, tempin + "h");
            } else {
                return context.getResources().getString(R.string.ago, temp + "m");
            }
        }
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available, so the layout is inflated once and its
        // child views are cached in the tag for later binds.
        if (view == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = li.inflate(R.layout.activity_list_item_layout, viewGroup, false);
            holder = new ViewHolder();
            holder.titleText = view.findViewById(R.id.list_item_title);
            holder.avatarView = view.findViewById(R.id.image_view_avatar);
            holder.dateText = view.findViewById(R.id.activities_date_text);
            holder.valueText = view.findViewById(R.id.activities_value_text);
            holder.subtitleText = view.findViewById(R.id.list_item_subtitle_text);
            holder.nameText = view.findViewById(R.id.activities_name_text);
            holder.leadButton = view.findViewById(R.id.list_item_lead_btn);
            holder.opportunityButton = view.findViewById(R.id.list_item_opp_btn);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        boolean isOpportunity = false;
        final com.brilerel.app.activity.models.List item = items.get(position);

        // A record counts as an opportunity only when both the opportunity id and the type event
        // code are non-empty. This flag decides the title and which of the two buttons is shown.
        if (!TextUtils.isEmpty(item.getOpportunityId()) && !TextUtils.isEmpty(item.getOpportunityTypeEventCode())) {
            isOpportunity = true;
        }
        holder.avatarView.setClickable(true);
        // The listener is replaced on every bind because recycled rows would otherwise keep an old
        // position. The click asks the ListView to flip the item's checked state, using the value
        // in checkedItems.
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listView.setItemChecked(position, !checkedItems.get(position));
            }
        });

        String listDisplayName = getDisplayName(item);
        if(isOpportunity == false) {
            holder.titleText.setText(listDisplayName);
        } else {
            holder.titleText.setText(item.getOpportunityName());
        }
        // getEventCode() is dereferenced directly, so it must not be null. Codes 21 and 22 show an
        // amount through the currency string, and a null amount shows as 0.
        if (item.getEventCode().equals("21") || item.getEventCode().equals("22")) {
            if (item.getAmount() == null) {
                holder.valueText.setText(context.getResources().getString(R.string.currency_symbol, "0"));
            } else {
                holder.valueText.setText(context.getResources().getString(R.string.currency_symbol, item.getAmount()));
            }
        } else {
            if (item.getEventCode().equals("30")) {
                holder.valueText.setText(ScheduleFormatter.
                        format(item.getActivityData(), context));
            } else {
                // Codes other than 21, 22 and 30 show "---" when the activity data is empty, and
                // the formatted data otherwise.
                holder.valueText.setText(CommonUtils.isNullOrEmpty(item.getActivityData()) ? "---" : CommonUtils.formatValue(item.getActivityData()));
            }
        }
        if (item.getEventCode().equals("30")) {
            holder.subtitleText.setText(TextUtils.isEmpty(item.getScheduleSubtitle()) ? "--" : item.getScheduleSubtitle());
        } else {
            holder.subtitleText.setText(TextUtils.isEmpty(item.getSubtitle()) ? "--" : item.getSubtitle());
        }
        holder.nameText.setText(item.getActivityName() == null ? "--" : item.getActivityName());
        // Both buttons' visibility is set on every bind, since a recycled row may come from the
        // other kind of record.
        if(isOpportunity == false) {
            holder.opportunityButton.setVisibility(View.GONE);
            holder.leadButton.setVisibility(View.VISIBLE);
            holder.leadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtils.trackEvent(context, "Activity List",
                            "Tap", "View Lead Tapped");
                    com.brilerel.app.models.Prospect prospectObj = new com.brilerel.app.models.Prospect();
                    prospectObj.setProspectId(item.getProspectId());
                    // Offline, the full prospect is loaded from the local database by its id,
                    // quoted with sqlEscapeString. If no row is found, a toast is shown and
                    // nothing opens. Online, the prospect passed on carries only its id.
                    if (!CommonUtils.isOnline(context)) {
                        List<com.brilerel.app.models.Prospect> prospectList = DatabaseHelper.getInstance(context)
                                .getProspects("", "ProspectID = " + DatabaseUtils.sqlEscapeString(String.valueOf(item.getProspectId())), context);
                        if (prospectList.size() > 0) {
                            prospectObj = prospectList.get(0);
                        } else {
                            Toast.makeText(context, ResourceUtils.getFormattedString(context, R.string.prompt_pro_feature_only,
                                    LabelUtils.getLabel(context, LabelType.Default)), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    Intent intent = new Intent(context, LeadDetailActivity.class);
                    // The cast requires Prospect to be Parcelable, or this throws
                    // ClassCastException.
                    intent.putExtra("prospect", (Parcelable) prospectObj);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.leadButton.setVisibility(View.GONE);
            holder.opportunityButton.setVisibility(View.VISIBLE);
            holder.opportunityButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String prospectId = item.getProspectId();
                    String opportunityId = item.getOpportunityId();
                    String opportunityName = getDisplayName(item);
                    String opportunityEventCode = getTitle(item);
                    String opportunityTypeEventCode = item.getOpportunityTypeEventCode();
                    // When the record has no name, email or phone, getDisplayName returns the
                    // activity_none text. In that case the opportunity's own name is used as the
                    // alias instead.
                    if(opportunityName.equals(ResourceUtils.getString(context,
                            R.string.activity_none ))){
                        opportunityName = item.getOpportunityName();
                    }
                    // The type event code is known to be non-empty here, but parseInt throws
                    // NumberFormatException if it is not numeric.
                    String opportunityTypeName = OpportunityTypeUtils.getTypeName(context,
                            Integer.parseInt(item.getOpportunityTypeEventCode()));
                    Intent intent = new Intent(context, OpportunityDetailsActivity.class);
                    intent.putExtra("opportunity_id", opportunityId);
                    intent.putExtra("prospect_id", prospectId);
                    intent.putExtra("opportunity_name", opportunityEventCode);
                    intent.putExtra("opportunity_name_alias", opportunityName);
                    intent.putExtra("opportunity_type_name", opportunityTypeName);
                    intent.putExtra("opportunity_type_event_code", opportunityTypeEventCode);
                    intent.putExtra("associated_prospect", (Parcelable) createProspect(item));
                    ((Activity) context).startActivityForResult(intent, OpportunityListFragment.REQUEST_OPPORTUNITY_DETAILS);
                }
            });
        }

        // The avatar is chosen in order: a checkmark for selected rows, then a generic icon when
        // there are no initials, then a generated initials bitmap. The tint is reset each time
        // because recycled views keep the tint from their last bind.
        int picSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_avatar_size);
        String avatarBitmapText = getAvatarText(item);
        if (checkedItems.get(position)) {
            holder.avatarView.setImageResource(R.drawable.ic_done_white_twenty_four_dp);
            holder.avatarView.setImageTintList(context.getResources().getColorStateList(R.color.DefaultAvatarGradientStartColor));
        } else if (avatarBitmapText.isEmpty()) {
            holder.avatarView.setImageResource(R.drawable.ic_account_circle_white_twenty_four_dp);
            holder.avatarView.setImageTintList(context.getResources().getColorStateList(R.color.ColorTextSecondary));
        } else {
            // A new generator and bitmap are created on every bind of a row that has initials.
            AvatarBitmapGenerator avatarBitmapGenerator = new AvatarBitmapGenerator(context);
            Bitmap avatarBitmap = avatarBitmapGenerator.toBitmap(
                                avatarBitmapGenerator.createAvatar(avatarBitmapText, listDisplayName, picSize, picSize), picSize, picSize
            );
            holder.avatarView.setImageBitmap(avatarBitmap);
            holder.avatarView.setImageTintList(null);
        }
        // If the scheduled date cannot be parsed, schDate stays null and the date text falls back
        // to "--".
        Date schDate = null;
        try {
            schDate = item.getScheduledDate();
        } catch (ParseException e) {

        }
        String schDateText = "--";
        // Event code 30 shows the cancellation date when its data carries one
        if (item.getEventCode().equals("30") && !TextUtils.isEmpty(item.getActivityData())) {
            // Data containing the "{keyvalueinfo}" marker goes through parseKeyValueInfo, and any
            // other data through parse. The entry keyed "Cancelled On" is then looked up in the
            // result.
            KeyValueEntry cancelledCredentials = KeyValueUtils.findByKey(
                    item.getActivityData().contains("{keyvalueinfo}") ?
                            KeyValueParser.parseKeyValueInfo(item.getActivityData(),
                                    context,
                                    false) :
                            KeyValueParser.parse(item.getActivityData(),
                                    context,
                                    false),
                    "Cancelled On");
            if(cancelledCredentials != null) {
                // The cancellation value must be in "yyyy-MM-dd HH:mm:ss" form to be shown as "dd
                // MMM yy". When no such entry exists, the usual scheduled-date label is used
                // instead.
                DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        AppLocale.DEFAULT);
                try {
                    Date cancelledOnDate = fmt.parse(cancelledCredentials.getValue());
                    SimpleDateFormat fmtDate = new SimpleDateFormat("dd MMM yy",
                            AppLocale.DEFAULT);
                    String dateString = fmtDate.format(cancelledOnDate);
                    holder.dateText.setText(context.getResources().getString
                            (R.string.activity_cancelled_schedule_date, dateString));
                }
                catch (ParseException e) {
                }
            } else {

                holder.dateText.setText(schDate != null ? formatScheduleDate(schDate, context) : schDateText);
            }
        }else {
            holder.dateText.setText(schDate != null ? formatScheduleDate(schDate, context) : schDateText);
        }
        return view;
    }

    /**
     * Builds up to two upper-case initials from the first and last names. For example, "ann" and
     * "lee" give "AL". Once firstName is non-null, email and phone are never consulted, so an
     * empty first name with no last name yields "". Without names, the fallbacks are the fixed
     * codes EM, PN or MN, and an empty result selects the generic icon in getView.
     */
    private String getAvatarText(com.brilerel.app.activity.models.List item) {
        String imageVal = "";
        if (item.getFirstName() != null) {
            if (!item.getFirstName().isEmpty()) {
                imageVal += item.getFirstName().toUpperCase().charAt(0);
            }
            if (item.getLastName() != null && !item.getLastName().isEmpty()) {
                imageVal += item.getLastName().toUpperCase().charAt(0);
            }
        } else if (item.getLastName() != null && !item.getLastName().isEmpty()) {
            imageVal += item.getLastName().toUpperCase().charAt(0);
        } else if (item.getEmail() != null
                && !item.getEmail().isEmpty()) {
            imageVal += "EM";
        } else if (item.getPhone() != null && !item.getPhone().isEmpty()) {
            imageVal += "PN";
        } else if (item.getMobile() != null && !item.getMobile().isEmpty()) {
            imageVal += "MN";
        }
        return imageVal;
    }

    /**
     * Returns "First Last", a single name, email, phone or mobile, taking the first that is
     * non-empty. If none is non-empty, it returns the activity_none resource text, which the
     * opportunity click handler checks for.
     */
    private String getDisplayName(com.brilerel.app.activity.models.List item) {
        String listDisplayName = "";
        if (item.getFirstName() != null && !item.getFirstName().isEmpty()) {
            if (item.getLastName() != null && !item.getLastName().isEmpty()) {
                listDisplayName += item.getFirstName() + " " + item.getLastName();
            } else {
                listDisplayName += item.getFirstName();
            }
        } else if (item.getLastName() != null && !item.getLastName().isEmpty()) {
            listDisplayName += item.getLastName();
        } else if (item.getEmail() != null
                && !item.getEmail().isEmpty()) {
            listDisplayName += item.getEmail();
        } else if (item.getPhone() != null && !item.getPhone().isEmpty()) {
            listDisplayName += item.getPhone();
        } else if (item.getMobile() != null && !item.getMobile().isEmpty()) {
            listDisplayName += item.getMobile();
        } else {
            listDisplayName = context.getResources().getString(R.string.activity_none );
        }
        return listDisplayName;
    }

    /**
     * Any exception thrown by the getter turns into an empty title rather than failing the click.
     */
    private String getTitle(com.brilerel.app.activity.models.List item) {
        String title;
        try {
            title = item.getOpportunityName();
        } catch (Exception e) {
            title = "";
        }
        return title;
    }

    /**
     * Does nothing when the list is null. New items are appended to the end.
     */
    public void addItems(List<com.brilerel.app.activity.models.List> newData) {
        if (items != null) {
            items.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void toggleSelection(int position) {
        setChecked(position, !checkedItems.get(position));
    }

    /**
     * Replaces the map rather than clearing it, then redraws every row without checkmarks.
     */
    public void clearSelection() {
        checkedItems = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    /**
     * Unchecking removes the key, so getSelectedCount counts only selected positions.
     */
    public void setChecked(int position, boolean checked) {
        if (checked) {
            checkedItems.put(position, checked);
        } else {
            checkedItems.delete(position);
        }
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return checkedItems.size();
    }

    public com.brilerel.app.activity.models.List getActivityItem(int position) {
        return items.get(position);
    }

    /**
     * A position at or beyond the size is ignored, but a negative position reaches remove and
     * throws.
     */
    public void removeItem(int position) {
        if (position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Copies the record's contact, owner, stage and score fields into a new Prospect, which is
     * sent as the associated prospect.
     */
    private com.brilerel.app.models.Prospect createProspect(com.brilerel.app.activity.models.List leadRefObj) {
        com.brilerel.app.models.Prospect prospectObject = new com.brilerel.app.models.Prospect();
        prospectObject.setProspectId(leadRefObj.getProspectId());
        prospectObject.setFirstName(leadRefObj.getFirstName());
        prospectObject.setLastName(leadRefObj.getLastName());
        prospectObject.setPhone(leadRefObj.getPhone());
        prospectObject.setMobile(leadRefObj.getMobile());
        prospectObject.setEmail(leadRefObj.getEmail());
        prospectObject.setCompany(leadRefObj.getCompany());
        prospectObject.setOwnerId(leadRefObj.getOwnerId());
        prospectObject.setProspectStage(leadRefObj.getProspectStage());
        prospectObject.setScore(leadRefObj.getScore());
        return prospectObject;
    }

    class ViewHolder {
        TextView titleText;
        ImageView avatarView;
        TextView dateText;
        TextView valueText;
        TextView subtitleText;
        TextView nameText;
        ImageView leadButton;
        ImageView opportunityButton;

        private ViewHolder() {
        }
    }
}
