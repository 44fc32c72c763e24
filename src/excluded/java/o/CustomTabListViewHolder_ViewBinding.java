/*
 * Turns a prospect activity's key/value fields into display text for an activity list, and
 * compares a record's old and new JSON data field by field. describe picks a formatter from the
 * event code, and parseActivity and parseText look for chat transcripts or key-value blocks in raw
 * text. buildChanges looks up the activity type's field definitions and emits one FieldChange per
 * changed field, descending into custom objects. describe and parseActivity store the current
 * activity and its fields in instance fields that the private helpers then read. describe also
 * resets the details and flag state that those helpers write before its result is built.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.ProspectActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomTabListViewHolder_ViewBinding {
    /**
     * Fields of the activity being processed, as set by describe or parseActivity. Most helpers
     * read them by position rather than by key, so each one assumes a fixed field order and enough
     * entries; get throws IndexOutOfBoundsException when the list is too short.
     */
    private List<KeyValue> keyValues;
    private ProspectActivity prospectActivity;
    /**
     * Set to true only by branches whose description contains HTML markup, such as links or bold
     * text, with the values HTML-encoded. It is copied into ActivityDescription.hasDetails.
     */
    private boolean detailsShown = false;
    /**
     * Label-to-value pairs written as a side effect by some helpers; stays null when the chosen
     * helper sets nothing.
     */
    private HashMap<String, String> details;

    /**
     * Builds the description for one activity. Each case calls its helper first and only then
     * reads details and detailsShown. Java evaluates constructor arguments left to right, so the
     * object receives the state the helper just wrote. Any event code without a case gets an empty
     * description.
     */
    public ActivityDescription describe(ProspectActivity prospectActivity) {
        int eventCode = prospectActivity.getEventCode();
        this.prospectActivity = prospectActivity;
        // Cleared on every call so that a details map or HTML flag left by the previous activity
        // cannot attach itself to this one.
        details = null;
        detailsShown = false;
        keyValues = prospectActivity.getFields();

        // Each activity event code has its own description format
        switch (eventCode) {
            case 0:
                return new ActivityDescription(describeEmailOpened(), details, detailsShown);
            case 1:
                return new ActivityDescription(describeEmailClicked(), details, detailsShown);
            case 2:
                return new ActivityDescription(describePageViews(), details, detailsShown);
            case 3:
                return new ActivityDescription(describeLandingPage(), details, detailsShown);
            case 5:
                return new ActivityDescription(describeEmailFrom(), details, detailsShown);
            case 15:
                return new ActivityDescription(describeEmailSession(), details, detailsShown);
            case 2001:
                return new ActivityDescription(describeSentEmail(), details, detailsShown);
            case 8:
            case 41:
            case 42:
            case 61:
            case 62:
                return new ActivityDescription(describeEmailActivity(), details, detailsShown);
            case 151:
            case 152:
                return new ActivityDescription(describeFile(), details, detailsShown);
            case 9:
                return new ActivityDescription(describeMarkedSpam(), details, detailsShown);
            case 10:
                return new ActivityDescription(describeBounce(), details, detailsShown);
            case 11:
                return new ActivityDescription(describeViewInBrowser(), details, detailsShown);
            case 19:
                return new ActivityDescription("Converted to lead", details, detailsShown);
            case 20:
                // This case needs at least two fields, with the page URL first and the button text
                // second. It passes true for hasDetails directly because the text it builds
                // contains an anchor tag.
                return new ActivityDescription("Viewed landing page <a href=\"" + htmlEncode(keyValues.get(0).getValue()) + "\">" + htmlEncode(keyValues.get(0).getValue()) + "</a> and clicked on conversion button \"" + htmlEncode(keyValues.get(1).getValue()) + "\".", details, true);
            case 21:
                return new ActivityDescription(describePhoneCall(), details, detailsShown);
            case 22:
                return new ActivityDescription(describeCalledBy(), details, detailsShown);
            case 24:
                return new ActivityDescription(describeTracking(), details, detailsShown);
            case 25:
            case 26:
                return new ActivityDescription(describeWithDetails(), details, detailsShown);
            case 27:
                return new ActivityDescription(loadDetailsOnly(), details, detailsShown);
            case 28:
                return new ActivityDescription(populateDetails(), details, detailsShown);
            case 3001:
                return new ActivityDescription(describeOwnerChange(), details, detailsShown);
            case 3002:
                // ActivityParser.buildDescription receives the whole field list for this code.
                return new ActivityDescription(ActivityParser.buildDescription(keyValues), details, detailsShown);
            case 3003:
                // Reads the second and third fields only; the first field is not used in the text.
                return new ActivityDescription("Merged with " + keyValues.get(1).getValue() + " by " + keyValues.get(2).getValue(), details, detailsShown);
            case 3004:
                return new ActivityDescription(describeSourceChange(), details, detailsShown);
            case 3005:
                return new ActivityDescription(describeLeadFlag(), details, detailsShown);
            case 3006:
                return new ActivityDescription(describeAccountChange(), details, detailsShown);
            default:
                return new ActivityDescription("", details, detailsShown);
        }
    }
    /**
     * Fills details from the generic field parser and returns an empty description, so the caller
     * shows only the detail pairs.
     */
    private String populateDetails() {
        this.details = parseDetails(prospectActivity.getFields(), prospectActivity.getEventCode());
        return "";
    }
    /**
     * Null passes through as null, and string concatenation then writes it as the text null. A
     * missing map entry, such as an absent PageUrl, therefore shows up as that word inside the
     * HTML.
     */
    private String htmlEncode(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }
    /**
     * Scans by key, so field order does not matter here, and a repeated key keeps the last value.
     * Missing keys leave empty strings.
     */
    private String describeEmailOpened() {
        String subject = "";
        String eventName = "";
        String campaignId = "";

        for (KeyValue row : keyValues) {
            String type = row.getKey();
            switch (type) {
                case "Subject":
                    subject = row.getValue();
                    break;
                case "EmailCampaignName":
                    eventName = row.getValue();
                    break;
                case "EmailCampaignId":
                    campaignId = row.getValue();
                    break;
            }
        }

        // Branches are tried in order. A notification email wins, then a non-empty campaign id,
        // then the six-field positional layout (subject first, sender sixth), and the generic
        // sentence is the fallback.
        if (prospectActivity.getEmailType().equals("Landing Page Auto Responder")) {
            return "Opened notification email with subject " + subject;
        } else if (!campaignId.isEmpty()) {
            return "Opened email campaign " + eventName + " with subject " + subject + ".";
        } else if (keyValues.size() == 6) {
            return "Opened email with subject " + keyValues.get(0).getValue() + " sent by " + keyValues.get(5).getValue();
        } else {
            return "Opened email " + eventName + " with subject " + subject + ".";
        }

    }

    /**
     * Each pair of keys (Subject/Note1, ClickedLink/Note4, FromUserName/Note6) writes the same
     * variable. Whichever of the pair comes later in the list decides the value shown.
     */
    private String describeEmailClicked() {
        String subject = "";
        String clickedLink = "";
        String fromUser = "";

        for (KeyValue row : keyValues) {
            String type = row.getKey();
            switch (type) {
                case "Subject":
                    subject = row.getValue();
                    break;
                case "ClickedLink":
                    clickedLink = row.getValue();
                    break;
                case "Note1":
                    subject = row.getValue();
                    break;
                case "Note4":
                    clickedLink = row.getValue();
                    break;
                case "FromUserName":
                    fromUser = row.getValue();
                    break;
                case "Note6":
                    fromUser = row.getValue();
                    break;
            }
        }

        switch (prospectActivity.getEmailType()) {
            case "Landing Page Auto Responder":
                return "Opened notification email with subject \"" + subject + "\"." +
                        "\n\n" +
                        "Clicked on link -" + clickedLink +
                        "\n\n" +
                        "Sent by - " + fromUser;
            case "Email Campaign":
                return "Opened email campaign - \"" + subject + "\"." +
                        "\n\n" +
                        "Clicked on link - " + clickedLink +
                        "\n\n" +
                        "Sent by - " + fromUser;
            // The separate newline pieces concatenate to the same text as the default branch.
            case "Quick Email":
                return "Opened email - \"" + subject + "\"." +
                        "\n" +
                        "\nClicked on link - " + clickedLink +
                        "\n" +
                        "\nSent by - " + fromUser;
            default:
                return "Opened email - \"" + subject + "\"." +
                        "\n\n" +
                        "Clicked on link - " + clickedLink +
                        "\n\n" +
                        "Sent by - " + fromUser;

        }
    }
    /**
     * Returns the activity's own event name as the description and puts the parsed fields in
     * details.
     */
    private String describeWithDetails() {
        details = parseDetails(prospectActivity.getFields(), prospectActivity.getEventCode());
        return prospectActivity.getEventName();
    }
    /**
     * Sets details from parseDetails and returns an empty description. For the same input its
     * result matches populateDetails.
     */
    private String loadDetailsOnly() {
        details = parseDetails(prospectActivity.getFields(), prospectActivity.getEventCode());
        return "";
    }
    /**
     * A DoNotTrack of "0" yields the opted-in text and "1" the opted-out text. Any other value
     * leaves the description empty, while details are still filled.
     */
    private String describeTracking() {
        String description = "";
        String optedIn = KeyValueUtils.getValue(prospectActivity.getFields(), "DoNotTrack", "0");
        switch (optedIn) {
            case "0":
                description = "Opted in to track";
                break;
            case "1":
                description = "Opted out from tracking";
                break;
        }
        // Uses the tracking parser, whose labels ("Page Url", "Do not track") differ from those of
        // parseDetails. Code that reads details must use the label spelling of the parser that
        // filled them.
        details = parseTrackingDetails(prospectActivity.getFields());

        return description;
    }
    /**
     * Maps raw field keys to display labels and ignores keys it does not know. A null list returns
     * null instead of an empty map, which describe then passes on unchanged.
     */
    private HashMap<String, String> parseDetails(List<KeyValue> keyValues, int activityID) {
        HashMap<String, String> details = new HashMap<>();
        if (keyValues == null) {
            return null;
        }
        for (KeyValue row : keyValues) {
            String type = row.getKey();
            switch (type) {
                case "IPAddress":
                    details.put("IP Address", row.getValue());
                    break;
                case "UserAgent":
                    details.put("User Agent", row.getValue());
                    break;
                case "Origin":
                    details.put("Origin", row.getValue());
                    break;
                case "DoNotTrack":
                    // Only "0" reads as No here, so a value of "2" shows Yes. parseTrackingDetails
                    // does the opposite and treats only "1" as Yes.
                    details.put("Do Not Track", row.getValue().equals("0") ? "No" : "Yes");
                    break;
                case "PageURL":
                    details.put("Page URL", row.getValue());
                    break;
                case "RequestDetails":
                    details.put("Request Details", row.getValue());
                    break;
                case "Status":
                    details.put("Status", row.getValue());
                    break;
                case "Request":
                    details.put("Request", row.getValue());
                    break;
                case "Notes":
                    // Activities with id 28 keep the raw note under "Notes". Every other id labels
                    // it "Comments" and shows "-" for an empty note.
                    if (activityID == 28) {
                        details.put("Notes", row.getValue());
                    } else {
                        details.put("Comments", row.getValue().isEmpty() ? "-" : row.getValue());
                    }
                    break;
                case "OptInDate":
                    // The row's own value is not read. The activity's date is formatted as
                    // day/month/year with a 12-hour clock and AM/PM marker, using
                    // AppConstants.LOCALE.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", AppConstants.LOCALE);
                    try {
                        details.put("Opt-in Date", sdf.format(prospectActivity.getActivityDate()));
                    } catch (Exception e) {
                        // an unformattable date leaves the field out
                    }
                    break;
                case "CurrentOptInStatus":
                    // The stored value of this field is ignored. The event code decides the label:
                    // 25 gives Opted In and any other code gives Opted Out.
                    if (prospectActivity.getEventCode() == 25) {
                        details.put("Opt-in Status", "Opted In");
                    } else {
                        details.put("Opt-in Status", "Opted Out");
                    }
                    break;
            }

        }
        return details;
    }
    /**
     * Builds the details map for the tracking description. Like parseDetails, it returns null for
     * a null list and skips unknown keys.
     */
    private HashMap<String, String> parseTrackingDetails(List<KeyValue> keyValues) {
        HashMap<String, String> details = new HashMap<>();

        if (keyValues == null) {
            return null;
        }

        for (KeyValue row : keyValues) {
            String type = row.getKey();
            switch (type) {
                case "IPAddress":
                    details.put("IP Address", row.getValue());
                    break;
                case "UserAgent":
                    details.put("User Agent", row.getValue());
                    break;
                case "PageURL":
                    details.put("Page Url", row.getValue());
                    row.getValue();
                    break;
                case "PageTitle":
                    details.put("Page Title", row.getValue());
                    break;
                case "DoNotTrack":
                    if (row.getValue().equals("1")) {
                        details.put("Do not track", "Yes");
                    } else {
                        details.put("Do not track", "No");
                    }
            }
        }
        return details;
    }

    /**
     * Expects the unique-page count, the time spent and the page details in the first three
     * fields. With no page details the count must be an integer: "3" gives "3 unique pages" and
     * "1" gives "1 unique page". A non-numeric count makes Integer.parseInt throw
     * NumberFormatException.
     */
    private String describePageViews() {
        String pages = keyValues.get(0).getValue();
        String timeSpent = keyValues.get(1).getValue();
        String pageDetails = keyValues.get(2).getValue();

        if (pageDetails.isEmpty()) {
            return "Viewed " + pages + " unique page" + (Integer.parseInt(pages) > 1 ? "s" : "") + ", and spent " + ActivityParser.formatDuration(timeSpent) + ".";
        } else {
            // A non-empty page-details string is parsed into details, and that map's PageUrl and
            // PageTitle entries build the link.
            details = ActivityParser.parsePageDetails(pageDetails);
            detailsShown = true;
            return "Viewed <a href=\"" + htmlEncode(details.get("PageUrl")) + "\">" + htmlEncode(details.get("PageTitle")) + "</a>, and spent " + ActivityParser.formatDuration(timeSpent) + ".";
        }
    }
    /**
     * Takes the title from the first field and the URL from the third. The URL is parsed into
     * details, but detailsShown stays false because the description has no markup.
     */
    private String describeLandingPage() {
        String pageTitle = keyValues.get(0).getValue();
        String pageUrl = keyValues.get(2).getValue();
        details = ActivityParser.parseLandingPageDetails(pageUrl);
        return "Viewed landing page \"" + pageTitle + "\"";
    }

    /**
     * Keeps the last Subject value found; with none, the sentence has an empty subject.
     */
    private String describeMarkedSpam() {
        String subject = "";
        for (KeyValue row : keyValues) {
            if (row.getKey().equals("Subject")) {
                subject = row.getValue();
            }
        }
        return "Marked email with subject " + subject + " as spam .";
    }

    /**
     * Expects the previous owner, new owner and acting user as the first three fields, in that
     * order.
     */
    private String describeOwnerChange() {
        String oldOwner = keyValues.get(0).getValue();
        String newOwner = keyValues.get(1).getValue();
        String by = keyValues.get(2).getValue();

        return "Lead owner changed from " + oldOwner + " to " + newOwner + " by " + by;

    }

    /**
     * Returns an empty string when the list is null or has fewer than two fields. Each owner value
     * is cut at the first "mxseperator" and then loses its last character. For example,
     * "North,mxseperator7" becomes "North," and then "North".
     */
    private String describeAccountChange() {
        String newOwner = "";
        if (keyValues != null && keyValues.size() > 1) {
            String oldOwner = keyValues.get(0).getValue();
            newOwner = keyValues.get(1).getValue();

            if (!TextUtils.isEmpty(newOwner)) {
                newOwner = newOwner.split("mxseperator")[0];
                newOwner = newOwner.substring(0, newOwner.length() - 1);
            }
            // An empty previous owner means there was no earlier account, so the association
            // sentence is used instead of the change sentence.
            if (TextUtils.isEmpty(oldOwner)) {
                return "Lead associated " + " with " + newOwner;
            } else {
                oldOwner = oldOwner.split("mxseperator")[0];
                oldOwner = oldOwner.substring(0, oldOwner.length() - 1);
                return "Lead Account changed from " + oldOwner + " to " + newOwner;
            }
        }

        return "";
    }

    /**
     * An old source that is empty or only whitespace is shown as "Empty"; the new source is
     * printed as stored.
     */
    private String describeSourceChange() {
        String oldSource = keyValues.get(0).getValue();
        String newSource = keyValues.get(1).getValue();
        String by = keyValues.get(2).getValue();

        return "Lead Source changed from " + (oldSource.trim().equals("") ? "Empty" : oldSource) + " to " + newSource + " by " + by;

    }

    /**
     * Reads the alert title from the second field and a JSON body from the third. A body that
     * fails to parse or lacks StageRottingFlagMessage leaves the reason empty. For example, title
     * "" with body {"StageRottingFlagMessage":"idle"} gives the flag-removed heading and "Reason:
     * idle".
     */
    private String describeLeadFlag() {
        String alertTitle = keyValues.get(1).getValue();
        String alertBody = keyValues.get(2).getValue();
        String reason = "";

        try {
            JSONObject json = new JSONObject(alertBody);
            reason = json.getString("StageRottingFlagMessage");
        } catch (Exception e) {
            // no reason available, leave it empty
        }

        detailsShown = true;
        if (alertTitle.isEmpty()) {
            return "<b>Lead flag removed</b><br/><br/>Reason: " + htmlEncode(reason);
        } else {
            return "<b>" + htmlEncode(alertTitle) + "</b><br/><br/>Reason: " + htmlEncode(reason);
        }
    }

    /**
     * The six-field layout is checked first and takes the subject from the third position, not the
     * first as in describeEmailOpened. Other layouts are scanned by key, and the email type picks
     * the sentence. Any type not listed falls to the referral sentence.
     */
    private String describeSentEmail() {
        if (keyValues.size() == 6) {
            return "Sent email with subject " + keyValues.get(2).getValue() + " by " + keyValues.get(5).getValue() + ".";
        }
        String subject = "";
        String emailAddress = "";
        String fromUser = "";
        for (KeyValue row : keyValues) {
            String type = row.getKey();
            switch (type) {
                case "Subject":
                    subject = row.getValue();
                    break;
                case "EmailAddress":
                    emailAddress = row.getValue();
                    break;
                case "FromUserName":
                    fromUser = row.getValue();
                    break;
            }
        }

        switch (prospectActivity.getEmailType()) {
            case "Email Campaign":
                return "Sent email to " + emailAddress + " with subject " + subject + ".";
            case "Quick Email":
                return "Sent email with subject " + subject + " by " + fromUser;
            case "Landing Page Auto Responder":
                return "Sent notification email with subject " + subject + ".";
            default:
                return "Sent Referral Campaign email with subject " + subject + " by " + fromUser + ".";
        }
    }

    /**
     * Expects the bounced address first and the campaign name second.
     */
    private String describeBounce() {
        return "Email Address Bounced (" + keyValues.get(0).getValue() + ") while delivering email campaign \"" + keyValues.get(1).getValue() + "\".";
    }

    /**
     * The call result is matched case-insensitively against "incomplete". An incomplete call whose
     * second field is keyed "Duration" is described as a voice mail. If the second field has
     * another key, its value alone is returned as the description. Completed calls need a third
     * field holding the duration.
     */
    private String describePhoneCall() {
        String callResult = keyValues.get(0).getValue();
        String agent = keyValues.get(1).getValue();

        if (callResult.toLowerCase().equals("incomplete")) {
            if (keyValues.get(1).getKey().equals("Duration")) {
                return "Left a voice mail. Duration:" + ActivityParser.formatDuration(keyValues.get(1).getValue()) + ".";
            } else {
                return agent;
            }
        } else {
            return "Had a phone call with " + agent + ". Duration:" + ActivityParser.formatDuration(keyValues.get(2).getValue()) + ".";
        }

    }

    /**
     * Mirrors describePhoneCall without the voice-mail case. An incomplete result returns the
     * second field's value, and any other result needs a duration in the third field.
     */
    private String describeCalledBy() {
        String callResult = keyValues.get(0).getValue();
        String agent = keyValues.get(1).getValue();

        if (callResult.toLowerCase().equals("incomplete")) {
            return agent;
        } else {
            return "Was called by " + agent + ". Duration:" + ActivityParser.formatDuration(keyValues.get(2).getValue()) + ".";
        }
    }
    /**
     * Exactly four fields gives a plain-text block from positions 1, 2 and 0. Any other count (at
     * least two fields are needed) gives an HTML sentence. Positions 4, 5 and 6 are optional
     * title, URL and file type and default to empty. An empty title makes the URL the link text.
     */
    private String describeFile() {
        if (keyValues.size() == 4) {
            String addedby = keyValues.get(0).getValue();
            String desc = keyValues.get(2).getValue();
            String filename = keyValues.get(1).getValue();
            return filename + "\nDescription: " + desc + "\nAdded by " + addedby;
        } else {
            String fileType = "";
            String filename = keyValues.get(1).getValue();
            String title = keyValues.size() > 4 ? keyValues.get(4).getValue() : "";
            String url = keyValues.size() > 5 ? keyValues.get(5).getValue() : "";
            fileType = keyValues.size() > 6 ? keyValues.get(6).getValue() : "";
            String desc = title.isEmpty() ? url : title;
            detailsShown = true;
            return htmlEncode(filename) + " (" + htmlEncode(fileType) + ") on page <a href=\"" + htmlEncode(url) + "\">" + htmlEncode(desc) + "</a>.";
        }

    }

    /**
     * Needs at least six fields because the sender is read from the sixth. For campaigns the first
     * field is the campaign name and the second the subject. Otherwise the first field is used as
     * the subject.
     */
    private String describeEmailActivity() {
        String name = keyValues.get(0).getValue();
        String by = keyValues.get(5).getValue();
        if (prospectActivity.getEmailType().equals("Email Campaign")) {

            return prospectActivity.getEventName() + " in email campaign \"" + keyValues.get(0).getValue() + "\" with subject " + keyValues.get(1).getValue() + " sent by " + by + ".";
        } else {

            return prospectActivity.getEventName() + " in email sent by " + by + " with subject " + name + ".";
        }

    }

    /**
     * Subject and sender come from a key scan. A campaign with no Subject key returns an empty
     * string. A non-campaign with no Subject key and exactly six fields falls back to positions 6
     * and 1 (sender and subject).
     */
    private String describeEmailFrom() {
        String eventName = "";
        String emailSubject = "";
        String by = "";

        for (KeyValue row : keyValues) {
            String type = row.getKey();

            if (type.equals("Subject")) {
                emailSubject = row.getValue();
            } else if (row.getKey().equals("FromUserName")) {
                by = row.getValue();
            }
        }

        if (prospectActivity.getEmailType().equals("Email Campaign") && emailSubject.isEmpty()) {
            return "";
        } else if (prospectActivity.getEmailType().equals("Email Campaign")) {
            eventName = prospectActivity.getEventName() + " from email campaign " + keyValues.get(0).getValue() + " with subject " + emailSubject + ".";

        } else if (emailSubject.isEmpty() && keyValues.size() == 6) {

            eventName = prospectActivity.getEventName() + " from email sent by " + keyValues.get(5).getValue() + " with subject " + keyValues.get(0).getValue() + ".";
        } else {
            eventName = prospectActivity.getEventName() + " from email sent by " + by + " with subject " + emailSubject + ".";
        }

        return eventName;
    }

    /**
     * Always reads the second field as the subject and the sixth as the sender, so at least six
     * fields are needed. The campaign branch adds the first field as the campaign name.
     */
    private String describeEmailSession() {

        String emailName = keyValues.get(1).getValue();
        String by = keyValues.get(5).getValue();
        if (prospectActivity.getEmailType().equals("Email Campaign")) {
            return prospectActivity.getEventName() + " in email campaign " + keyValues.get(0).getValue() + " with subject " + emailName;
        } else {
            return prospectActivity.getEventName() + " in email sent by " + by + " with subject " + emailName + ".";
        }

    }

    /**
     * A campaign reads its name and subject from the first two fields, and a notification email
     * needs no fields. Any other type uses the first field as the subject when one exists.
     */
    private String describeViewInBrowser() {
        String subject = "";
        if (prospectActivity.getEmailType().equals("Email Campaign")) {
            return "Clicked on \"View in Browser\" link of email campaign \"" + keyValues.get(0).getValue() + "\" with subject " + keyValues.get(1).getValue() + ".";
        } else if (prospectActivity.getEmailType().equals("Landing Page Auto Responder")) {
            return "Clicked on \"View in Browser\" link of notification email.";
        } else {
            if (keyValues.size() > 0) {
                subject = keyValues.get(0).getValue();
                return "Clicked on \"View in Browser\" link of email with subject " + subject + ".";
            }

            return "Clicked on \"View in Browser\" link of email.";
        }
    }

    /**
     * Inspects the third field's value and fills at most one of items, details or description; all
     * three stay null when nothing matches. Unlike describe, it leaves the details and
     * detailsShown fields untouched, but it does replace prospectActivity and keyValues.
     */
    public ParsedActivity parseActivity(ProspectActivity prospectActivity) {
        ArrayList<String> items = null;
        HashMap<String, String> details = null;
        String description = null;

        this.prospectActivity = prospectActivity;
        keyValues = prospectActivity.getFields();

        // The lowercased copy is used only for marker matching. The original-case text in updated
        // is what the parsers receive, so a value like "Chat Started ... Chat Transcript ..." is
        // matched in lower case but parsed as written.
        String rt = (keyValues.size() > 2 && keyValues.get(2).getValue() != null) ? keyValues.get(2).getValue().toLowerCase() : "";
        String updated = (keyValues.size() > 2 && keyValues.get(2).getValue() != null) ? keyValues.get(2).getValue() : "";

        // Order matters. Text with both a chat marker and "chat transcript" goes to the chat
        // parser even if it also carries the HTML transcript marker checked next.
        if ((rt.contains("chat started") || rt.contains("conversation{=}offline message") || rt.contains("conversation{=}chat conversation")) && rt.contains("chat transcript")) {
            items = ActivityParser.parseChatTranscript(updated);
        } else if (rt.contains("chat transcript{=}{htmlcontentstarts}")) {
            items = ActivityParser.parseHtmlTranscript(updated);
        } else if ((rt.contains("{keyvalueinfo") || rt.contains("{keyvalueinfo}")) && (rt.contains("mail subject:{=}") || rt.contains("mail to:{=}") || rt.contains("{next}mail body:{=}") || rt.contains("{htmlcontenturlstarts}") || rt.contains("{htmlcontenturlends}") || rt.contains("{htmlcontentsummarystarts}") || rt.contains("{htmlcontentsummaryends}"))) {
            details = ActivityParser.parseKeyValueInfo(updated);
        } else if (prospectActivity.getEmailType() != null && prospectActivity.getEmailType().equals("Email Campaign")) {
            // Reached only when no transcript or key-value markers matched. It needs six fields:
            // the campaign name first, the subject second and the sender sixth.
            description = prospectActivity.getEventName() + " in email campaign \"" + keyValues.get(0).getValue() + "\" sent by " + keyValues.get(5).getValue() + " with subject " + keyValues.get(1).getValue();
        } else if (prospectActivity.getEmailType() != null && keyValues.size() == 6) {
            // The non-campaign case requires exactly six fields and an email type; otherwise
            // description stays null.
            description = prospectActivity.getEventName() + " in email sent by " + keyValues.get(5).getValue() + " with subject " + keyValues.get(0).getValue();
        }

        return new ParsedActivity(description, items, details);
    }

    /**
     * Applies the same marker checks as parseActivity to any text without touching instance state.
     * Null input returns null rather than an empty result, and the description is always null.
     */
    public ParsedActivity parseText(String text) {
        if (text == null) {
            return null;
        }

        ArrayList<String> items = null;
        HashMap<String, String> details = null;

        String rt = text.toLowerCase();

        if ((rt.contains("chat started") || rt.contains("conversation{=}offline message") || rt.contains("conversation{=}chat conversation")) && rt.contains("chat transcript")) {
            items = ActivityParser.parseChatTranscript(text);
        } else if (rt.contains("chat transcript{=}{htmlcontentstarts}")) {
            items = ActivityParser.parseHtmlTranscript(text);
        } else if ((rt.contains("{keyvalueinfo") || rt.contains("{keyvalueinfo}")) && (rt.contains("mail subject:{=}") || rt.contains("mail to:{=}") || rt.contains("{next}mail body:{=}") || rt.contains("{htmlcontenturlstarts}") || rt.contains("{htmlcontenturlends}") || rt.contains("{htmlcontentsummarystarts}") || rt.contains("{htmlcontentsummaryends}"))) {
            details = ActivityParser.parseKeyValueInfo(text);
        }

        return new ParsedActivity(null, items, details);
    }

    /**
     * Uses the first activity type whose event name equals this activity's event name. Without a
     * match the definitions map stays empty, so only the Note and AttachedFiles keys can still
     * produce changes, since every other branch requires a definition.
     */
    public List<FieldChange> buildChanges(Context context, ProspectActivity mActivity) {
        String type = mActivity.getEventName();
        List<FieldChange> changes = new ArrayList<>();

        ActivityTypeConfig activityType = null;
        List<ActivityTypeConfig> associations = SmartViews.getInstance().getActivityTypes(context);

        for (ActivityTypeConfig a : associations) {
            if (a.getEventName().equals(type)) {
                activityType = a;
                break;
            }
        }

        HashMap<String, FieldDefinition> definitions = new HashMap<>();

        if (activityType != null) {
            Gson gson = new Gson();
            // The type's field definitions arrive as a JSON string and are deserialized with Gson,
            // then indexed by schema name for lookups per key.
            FieldDefinitionGroup group = gson.fromJson(activityType.getFieldsJson(), FieldDefinitionGroup.class);
            definitions = indexByKey(group.getFields());
        }

        JSONObject mOldData = null;
        JSONObject mNewData = null;
        // Expects both an OldData and a NewData row. Any row that is not valid JSON makes the
        // method return null instead of a partial list. toStringMap calls keys() on what it
        // receives, so a missing row reaches it as null.
        for (KeyValue mCurrentEvent : mActivity.getFields()) {
            try {
                if (mCurrentEvent.getKey().equals("OldData")) {
                    mOldData = new JSONObject(mCurrentEvent.getValue());
                } else if (mCurrentEvent.getKey().equals("NewData")) {
                    mNewData = new JSONObject(mCurrentEvent.getValue());
                }
            } catch (JSONException e) {
                return null;
            }
        }
        HashMap<String, String> oldValues = toStringMap(mOldData);
        HashMap<String, String> newValues = toStringMap(mNewData);

        // Only keys in the old data are compared, so a key that appears only in the new data is
        // never reported. A key whose old and new values are equal is skipped.
        for (String key : oldValues.keySet()) {
            // Values that were not strings became "" in toStringMap, so numeric fields compare
            // equal. For example, old {"Age":5} and new {"Age":6} both map to "" and are skipped.
            if (oldValues.get(key).equals(newValues.get(key))) {
                continue;
            }

            if(key.equals("ActivityEvent_Note")) {
                changes.add(new FieldChange("Note", oldValues.get(key), newValues.get(key), definitions.get(key)));
            }else if(key.equals("AttachedFiles")){
                changes.add(new FieldChange("Attached Files", oldValues.get(key), newValues.get(key), definitions.get(key)));
            }else if (definitions.get(key) != null && definitions.get(key).getDataType().equals("DateTime")) {
                // Empty values stay empty. Others are parsed with the 24-hour pattern, passed
                // through CommonUtils.toLocalTime and reformatted with a 12-hour clock and AM/PM
                // before the two values are compared in the change.
                String oldVal = !CommonUtils.isEmpty(oldValues.get(key)) ? CommonUtils.formatDate(CommonUtils.toLocalTime(CommonUtils.parseDate(oldValues.get(key), "yyyy-MM-dd HH:mm:ss")), "yyyy-MM-dd hh:mm a") : "";
                String newVal = !CommonUtils.isEmpty(newValues.get(key)) ? CommonUtils.formatDate(CommonUtils.toLocalTime(CommonUtils.parseDate(newValues.get(key), "yyyy-MM-dd HH:mm:ss")), "yyyy-MM-dd hh:mm a") : "";
                changes.add(new FieldChange(definitions.get(key).getDisplayName(), oldVal, newVal, definitions.get(key)));
            }else if (definitions.get(key) != null && definitions.get(key).getDataType().equals("ActiveUsers")) {
                String oldVal = !CommonUtils.isEmpty(oldValues.get(key)) ? oldValues.get(key) : "";
                String newVal = !CommonUtils.isEmpty(newValues.get(key)) ? newValues.get(key) : "";
                changes.add(new FieldChange(definitions.get(key).getDisplayName(), oldVal, newVal, definitions.get(key)));
            }
            else if(definitions.get(key)!=null && definitions.get(key).getDataType().equals("CustomObject")){
                // Custom-object values are JSON strings, so this branch compares them field by
                // field and may add zero, one or several changes for one key.
                changes.addAll(diffJsonFields(context, definitions.get(key), oldValues.get(key), newValues.get(key)));
            }else if(definitions.get(key)!=null && definitions.get(key).getDataType().equals("Product")){
                // Kept only when neither value parses as a JSON object. Comma-separated product
                // ids become names joined by ";". If no id resolves, the raw value is kept, so
                // "12,15" stays "12,15".
                if (isNotJson(oldValues.get(key)) && isNotJson(newValues.get(key))) {
                    String oldVal = resolveNames(context, oldValues.get(key));
                    oldVal = TextUtils.isEmpty(oldVal) ? oldValues.get(key) : oldVal;

                    String newVal = resolveNames(context, newValues.get(key));
                    newVal = TextUtils.isEmpty(newVal) ? newValues.get(key) : newVal;
                    changes.add(new FieldChange(definitions.get(key).getDisplayName(), oldVal, newVal, definitions.get(key)));
                }
            }else {
                // The fallback needs a definition and plain (non-JSON-object) values on both
                // sides, and uses the definition's display name as the label.
                if (definitions.get(key) != null && isNotJson(oldValues.get(key)) && isNotJson(newValues.get(key))) {
                    changes.add(new FieldChange(definitions.get(key).getDisplayName(), oldValues.get(key), newValues.get(key), definitions.get(key)));
                }
            }

        }

        return changes;
    }

    /**
     * Splits on commas, looks up each id's product name and drops ids without a name. An empty or
     * null input, or no resolved names, yields "".
     */
    private String resolveNames(Context context, String mValue) {
        List<String> realValues = new ArrayList<>();
        if (!TextUtils.isEmpty(mValue)) {
            String[] ids = mValue.split(",");
            for (String id : ids) {
                String newVal = ProductUtils.getProductName(id,context);
                if (!TextUtils.isEmpty(newVal)) {
                    realValues.add(newVal);
                }
            }
        }
        return TextUtils.join(";", realValues);
    }

    /**
     * Any exception while building a JSONObject counts as not JSON. So "{}" returns false, while
     * plain text or a JSON array such as "[1]" returns true.
     */
    private boolean isNotJson(String value) {
        try {
            JSONObject json = new JSONObject(value);
        } catch (Exception e) {
            return true;
        }

        return false;
    }

    /**
     * Returns an empty list when the definition or either string is null. Field definitions come
     * from the custom object's schema, so a definition without a custom object or schema throws
     * here and is caught below.
     */
    private List<FieldChange> diffJsonFields(Context context, FieldDefinition fieldDefinition, String oldJsonString, String newJsonString) {
        List<FieldChange> changes = new ArrayList<>();

        if (fieldDefinition == null || oldJsonString == null || newJsonString == null) {
            return changes;
        } else {
            try {
                JSONObject oldObject = new JSONObject(oldJsonString);
                JSONObject newObject = new JSONObject(newJsonString);

                // Get the keys of the two objects
                Iterator<String> mOldKeys = oldObject.keys();
                Iterator<String> mNewKeys = newObject.keys();
                // Store the keys in a list
                List<String> oldKeys = new ArrayList<>();
                List<String> newKeys = new ArrayList<>();

                // Definitions list
                HashMap<String, FieldDefinition> definitions = indexByKey(Arrays.asList(fieldDefinition.getCustomObject().getSchema().getFields()));

                // The keys are collected into lists first so that newKeys.contains can be checked
                // for each old key. Keys present only in the new object are never reported.
                while (mOldKeys.hasNext()) {
                    oldKeys.add(mOldKeys.next());
                }
                while (mNewKeys.hasNext()) {
                    newKeys.add(mNewKeys.next());
                }
                // Loop through the keys of the old object
                for (String key : oldKeys) {
                    // If the key is also in the new object, and at least one value is not null
                    if (newKeys.contains(key) && (oldObject.get(key) != null || newObject.get(key) != null)) {
                        // Get the old and new values of the key
                        String oldValue = oldObject.get(key) != null ? (String) oldObject.get(key) : "";
                        // The casts assume string values. A number or JSON null throws
                        // ClassCastException, and the outer catch then ends the whole comparison
                        // and returns the changes collected so far.
                        String newValue = newObject.get(key) != null ? (String) newObject.get(key) : "";

                        // If the values are not equal, add a change for the key
                        if (!oldValue.equals(newValue)) {
                            String fieldName = fieldLabel(key, fieldDefinition);
                            changes.add(new FieldChange(fieldName, oldValue, newValue, definitions.get(key)));
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        return changes;
    }

    /**
     * Prefixes the parent's display name to the child field's display name, matched by schema
     * name. For example, parent "Vehicle" and a child displayed as "Color" give "Vehicle - Color".
     * Without a match the label ends in the bare " - " separator.
     */
    private String fieldLabel(String key, FieldDefinition relationship) {
        String displayName = relationship.getDisplayName()+" - ";

        if (relationship.getCustomObject() != null && relationship.getCustomObject().getSchema() != null) {
            for (FieldDefinition f : relationship.getCustomObject().getSchema().getFields()) {
                if (f.getSchemaName().equals(key)) {
                    return displayName+f.getDisplayName();
                }
            }
        }
        return displayName;
    }

    /**
     * Copies each key with its string value. Any value that cannot be cast to String, including
     * numbers, nested objects and JSON null, is stored as "".
     */
    private HashMap<String, String> toStringMap(JSONObject javaScript) {
        Iterator<?> keys = javaScript.keys();
        HashMap<String, String> map = new HashMap<>();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            try {
                map.put(key, (String) javaScript.get(key));
            } catch (Exception e) {
                map.put(key, "");
            }
        }

        return map;
    }


    /**
     * Keys each definition by schema name; a repeated schema name keeps the last definition in the
     * list.
     */
    private HashMap<String, FieldDefinition> indexByKey(List<FieldDefinition> fields) {
        HashMap<String, FieldDefinition> map = new HashMap<>();
        for (FieldDefinition f : fields) {
            map.put(f.getSchemaName(), f);
        }

        return map;
    }
    /**
     * One changed field as shown to the user. The definition is null for Note and AttachedFiles
     * without a matching type config, and for custom-object keys that are absent from the schema.
     */
    public class FieldChange {
        public String label;
        public String oldValue;
        public String newValue;
        public FieldDefinition definition;

        public FieldChange(String label, String oldValue, String newValue, FieldDefinition definition) {
            this.label = label;
            this.oldValue = oldValue;
            this.newValue = newValue;
            this.definition = definition;
        }
    }

    /**
     * Result of describe. The details map may be null, and hasDetails marks a description that
     * contains HTML markup.
     */
    public class ActivityDescription {
        public String description;
        public HashMap<String, String> details;
        public boolean hasDetails;

        ActivityDescription(String description, HashMap<String, String> details, boolean hasDetails) {
            this.description = description;
            this.details = details;
            this.hasDetails = hasDetails;
        }
    }
    /**
     * Result of parseActivity or parseText; in each result at most one of description, items or
     * details is non-null.
     */
    public class ParsedActivity {
        public ArrayList<String> items;
        public String description;
        public HashMap<String, String> details;

        ParsedActivity(String description, ArrayList<String> items, HashMap<String, String> details) {
            this.description = description;
            this.items = items;
            this.details = details;
        }
    }
}
