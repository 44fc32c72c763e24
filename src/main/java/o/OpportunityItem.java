package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;

import java.util.Map;

import common.ResourceStrings;

/**
 * The head of an opportunity's details: its status and sub-status (mx_Custom_2), its expected
 * deal size and closure date (mx_Custom_6, mx_Custom_8) and, once won or lost, its actual ones
 * (mx_Custom_7, mx_Custom_9), each titled by its label in the opportunity type, else the default
 * one. A closure date shows as given unless the type holds that field as a date; deal sizes show
 * as given. A missing value hides its part. The status takes the colours of open, won, lost or
 * any other status; who is told of a tap on the status to edit it.
 */
public class OpportunityItem extends FieldItem {
    /** The opportunity's fields the head shows, by their names. */
    public static final String[] FIELDS = {"Status", "mx_Custom_2", "mx_Custom_6", "mx_Custom_7", "mx_Custom_8", "mx_Custom_9"};

    /** Told of a tap on a field of the head, with the field and its title. */
    public interface EditListener {
        void onFieldEdit(String field, String title);
    }

    private final Map<String, String> values;
    private final String dealSizeLabel;
    private final String closureLabel;
    private final String statusTitle;
    private final String dealSizeNote;
    private final String closureNote;
    private final boolean stageRaw;
    private final boolean closeDateRaw;
    private final String statusColor;
    private final String backgroundColor;
    private EditListener editListener;

    /** The head of the opportunity with these fields, in the type of this event code. */
    public OpportunityItem(Context context, Map<String, String> values, String eventCode) {
        this.values = values;
        dealSizeLabel = label(context, eventCode, "mx_Custom_6", R.string.opportunity_details_expected_deal_size);
        closureLabel = label(context, eventCode, "mx_Custom_8", R.string.opportunity_details_expected_closure_date);
        statusTitle = label(context, eventCode, "Status", R.string.opportunity_details_status);
        dealSizeNote = ActivityEventUtils.getLabel(context, eventCode, "mx_Custom_7");
        closureNote = ActivityEventUtils.getLabel(context, eventCode, "mx_Custom_9");
        AccessChecks checks = new AccessChecks();
        stageRaw = !checks.matches(context, eventCode, "mx_Custom_8");
        closeDateRaw = !checks.matches(context, eventCode, "mx_Custom_9");
        String status = String.valueOf(getStatus());
        statusColor = ResourceStrings.getString(context, status.equals("Open") ? R.color.opportunity_status_open
                : status.equals("Won") ? R.color.opportunity_status_won
                : status.equals("Lost") ? R.color.opportunity_status_lost : R.color.opportunity_status_default);
        backgroundColor = ResourceStrings.getString(context, status.equals("Open") ? R.color.opportunity_status_open_background
                : status.equals("Won") ? R.color.opportunity_status_won_background
                : status.equals("Lost") ? R.color.opportunity_status_lost_background : R.color.opportunity_status_default_background);
    }

    private static String label(Context context, String eventCode, String field, int fallback) {
        String label = ActivityEventUtils.getLabel(context, eventCode, field);
        return TextUtils.isEmpty(label) ? context.getString(fallback) : label;
    }

    /** Whether the opportunity has any of the fields the head shows. */
    public boolean hasValues() {
        for (String field : FIELDS) {
            if (!TextUtils.isEmpty(values.get(field)))
                return true;
        }
        return false;
    }

    public String getStatus() {
        return values.get("Status");
    }

    public String getSubStatus() {
        return values.get("mx_Custom_2");
    }

    public String getAmount() {
        return values.get("mx_Custom_6");
    }

    public String getDealSize() {
        return values.get("mx_Custom_7");
    }

    public String getStage() {
        return values.get("mx_Custom_8");
    }

    public String getClosureDate() {
        return values.get("mx_Custom_9");
    }

    public String getDealSizeLabel() {
        return dealSizeLabel;
    }

    public String getClosureLabel() {
        return closureLabel;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getDealSizeNote() {
        return dealSizeNote;
    }

    public String getClosureNote() {
        return closureNote;
    }

    public boolean isStageRaw() {
        return stageRaw;
    }

    public boolean isCloseDateRaw() {
        return closeDateRaw;
    }

    public boolean isAmountFormatted() {
        return true;
    }

    public boolean isPlainDealSize() {
        return true;
    }

    public boolean isDealSizeHidden() {
        return TextUtils.isEmpty(getAmount());
    }

    public boolean isWonDealSizeHidden() {
        return TextUtils.isEmpty(getDealSize());
    }

    public boolean isClosureEmpty() {
        return TextUtils.isEmpty(getStage());
    }

    public boolean isClosureHidden() {
        return TextUtils.isEmpty(getClosureDate());
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public EditListener getEditListener() {
        return editListener;
    }
}
