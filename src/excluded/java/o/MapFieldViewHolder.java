/*
 * Static helpers that turn activity-history records into display data. They cover date labels
 * built from timestamps written as /Date(ms+offset)/, status options read from a stored file, a
 * map location parsed from a record's JSON, and an ActivityDetailData assembled from a record.
 * Each label helper uses getDateRelation, which depends on parseTimestamp, so a malformed date
 * string makes any of them throw. buildActivityDetail combines the ownership, privacy, text, icon
 * and address helpers into one detail object.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.activityDetails.factories.DetailGeneratorFactory;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activityDetails.ActivityDetailData;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.brilerel.app.models.location.MxAddress;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MapFieldViewHolder {
    /**
     * Sets EntityFamily from the descriptor and stores the given value unchanged under
     * EntityTypes.
     */
    public static JsonBuilder createEntityBuilder(EntityDescriptor mapFieldItem, JsonValue listener) {
        JsonBuilder builder = new JsonBuilder();
        builder.addProperty("EntityFamily", mapFieldItem.getEntityFamily());
        builder.addValue("EntityTypes", listener);
        return builder;
    }

    static String formatDate(Context context, String dateStr) {
        // Today and yesterday each get their own resource string filled with the full day, month
        // and year. Any other day gets only month and year, with no resource string. A relation
        // outside 1 to 3 gives "".
        int dateRelation = getDateRelation(dateStr);
        return dateRelation != 1 ? dateRelation != 2 ? dateRelation != 3 ? "" : DateFormatter.formatMillis(parseTimestamp(dateStr), "MMMM yyyy") : ResourceStrings.getFormatted(context, 2131888676, DateFormatter.formatMillis(parseTimestamp(dateStr), "dd MMMM yyyy")) : ResourceStrings.getFormatted(context, 2131888460, DateFormatter.formatMillis(parseTimestamp(dateStr), "dd MMMM yyyy"));
    }

    public static String formatDateTime(String dateStr) {
        // Today shows the time only. Yesterday and older days also show day and month before the
        // time.
        int dateRelation = getDateRelation(dateStr);
        if (dateRelation != 1) {
            if (dateRelation != 2 && dateRelation != 3) {
                return "";
            }
            return DateFormatter.formatMillis(parseTimestamp(dateStr), "dd MMMM, hh:mm aa");
        }
        return DateFormatter.formatMillis(parseTimestamp(dateStr), "hh:mm aa");
    }

    // 1 = today, 2 = the day before today, 3 = any other day
    private static int getDateRelation(String dateStr) {
        Date time = new Date();
        // Both sides are reduced to yyyy-MM-dd strings, so the time of day is ignored and only the
        // calendar day is compared.
        String format = DateFormatter.formatMillis(new Date().getTime(), "yyyy-MM-dd");
        String format2 = DateFormatter.formatMillis(parseTimestamp(dateStr), "yyyy-MM-dd");
        if (format.equals(format2)) {
            return 1;
        }
        // Yesterday is found by moving the current date back one day and comparing day strings.
        // Any non-matching day, past or future, gives 3.
        return DateFormatter.formatDate(Table.addDays(time, -1), "yyyy-MM-dd").equals(format2) ? 2 : 3;
    }

    // Takes the milliseconds between "(" and "+" of a value such as /Date(1234567890000+0000)/
    public static long parseTimestamp(String dateStr) {
        // For "/Date(1500+0000)/", splitting on "(" gives "1500+0000)/" at index 1, and splitting
        // that on "+" leaves "1500". Without "(" the index 1 access throws; without "+" the
        // leftover ")/" makes parseLong throw. Callers here do not catch either exception.
        return Long.parseLong(dateStr.split("\\(")[1].split("\\+")[0]);
    }

    /**
     * Returns an empty list when no stored file matches the account. Otherwise it parses the file
     * as a NamedValueList, takes its status entry and deserializes that entry's value as a
     * StatusOption list.
     */
    public static List<StatusOption> readListFromFile(Context ctx, String accountId) {
        List<StatusOption> emailList = new ArrayList<>();
        FileUtil file = findFileByKey(ctx, accountId);
        if (file == null) {
            return emailList;
        }
        try {
            // Any parse failure is swallowed, so malformed content also yields the empty list
            // rather than an exception.
            NamedValue status = findStatusEndpoint(new JsonMapper().fromJson(file.getContent(), NamedValueList.class));
            if (status != null) {
                // The anonymous TypeHolder subclass keeps the generic List<StatusOption> type, so
                // the mapper can build typed elements.
                emailList = new JsonMapper().fromJsonType(status.getValue(), new TypeHolder<List<StatusOption>>() {
                }.getType());
            }
        } catch (Exception ignored) {
        }
        return emailList;
    }

    private static NamedValue findStatusEndpoint(NamedValueList endpoints) {
        // Names are lower-cased before comparison, so "Status" or "STATUS" match too. The first
        // match wins, and null comes back when nothing matches.
        for (NamedValue endpoint : endpoints.getItems()) {
            if (endpoint.getName().toLowerCase().equals("status")) {
                return endpoint;
            }
        }
        return null;
    }

    private static FileUtil findFileByKey(Context ctx, String key) {
        // The key is compared through String.valueOf and ignoring case. The first matching file is
        // returned.
        List<FileUtil> endpoints = FileUtilRepository.getInstance().getAll(ctx);
        if (endpoints == null) {
            return null;
        }
        FileUtil result=null;
        for (
                FileUtil endpoint : endpoints) {
            if (String.valueOf(endpoint.getKey()).equalsIgnoreCase(key)) {
                result=endpoint;
                break;
            }
        }
        return result;
    }

    /**
     * Latitude and longitude default to 0.0 when absent. If the JSON fails to parse, the address
     * comes back with no fields set; a failure later in the block keeps the fields already set.
     */
    public static MxAddress parseAddress(ActivityHistoryData activityHistoryModel) {
        MxAddress address = new MxAddress();
        try {
            JSONObject activityEventObject = new JSONObject(activityHistoryModel.getDataJson());
            address.setLatitude(
                    JsonUtils.getDouble(activityEventObject, "Latitude", 0.0));
            address.setLongitude(
                    JsonUtils.getDouble(activityEventObject, "Longitude", 0.0));
            address.setAddress(JsonUtils.getString(activityEventObject, "Address"));
            address.setCountry(JsonUtils.getString(activityEventObject, "Country"));
            address.setState(JsonUtils.getString(activityEventObject, "State"));
            address.setCity(JsonUtils.getString(activityEventObject, "City"));
        } catch (Exception ignored) {
        }
        return address;
    }

    public static DetailGeneratorFactory createDetailGenerator(ActivityHistoryData activityHistoryModel, Prospect prospect) {
        // Only CUSTOM_ACTIVITY records also get a parsed address and the prospect; all other types
        // get the type and the record only.
        CFSAttachmentViewHolder activityType = getActivityType(activityHistoryModel);
        if (activityType == CFSAttachmentViewHolder.CUSTOM_ACTIVITY) {
            return new DetailGeneratorFactory(activityType, activityHistoryModel, parseAddress(activityHistoryModel), prospect);
        }
        return new DetailGeneratorFactory(activityType, activityHistoryModel);
    }

    private static CFSAttachmentViewHolder getActivityType(ActivityHistoryData activityHistoryModel) {
        // Checks run in order. Type 101 maps to OPPORTUNITY_LOGS only with event code 20005; every
        // unmatched type, including 101 with another code, falls back to ACTIVITY_LOGS.
        if (activityHistoryModel.getType() == 2) {
            return CFSAttachmentViewHolder.CUSTOM_ACTIVITY;
        }
        if (activityHistoryModel.getType() == 27) {
            return CFSAttachmentViewHolder.AUDIT_ACTIVITIES;
        }
        if (activityHistoryModel.getType() == 9) {
            return CFSAttachmentViewHolder.DUPLICATE_ACTIVITY;
        }
        if (activityHistoryModel.getType() == 10) {
            return CFSAttachmentViewHolder.OPPORTUNITY_CAPTURE_ACTIVITY;
        }
        if (activityHistoryModel.getType() == 101 && activityHistoryModel.getEventCode() == 20005) {
            return CFSAttachmentViewHolder.OPPORTUNITY_LOGS;
        }
        if (activityHistoryModel.getType() == 3) {
            return CFSAttachmentViewHolder.PHONE_CALL_ACTIVITY;
        }
        return CFSAttachmentViewHolder.ACTIVITY_LOGS;
    }

    public static ActivityDetailData buildActivityDetail(Context context, ActivityHistoryData activityHistoryModel, Prospect prospect, int position, String activityString, boolean isAdvanceDetailPage, boolean isCallActivity) {
        ActivityDetailData activityData = new ActivityDetailData();
        activityData.setId(activityHistoryModel.getId());
        activityData.setEntityId(activityHistoryModel.getEntityId());
        activityData.setActivityText(getActivityText(context, activityHistoryModel));
        activityData.setEventName(activityHistoryModel.getEventName());
        boolean isUserMatch = isOwnedByCurrentUser(isAdvanceDetailPage, isCallActivity, activityHistoryModel.getDataJson());
        // A record is editable only when its own flag allows editing and isOwnedByCurrentUser
        // agrees.
        activityData.setEditable(activityHistoryModel.isEditable() && isUserMatch);
        activityData.setPrivateActivity(isPrivateActivity(context, activityHistoryModel, isUserMatch));
        activityData.setIconResId(getActivityIconResId(activityHistoryModel));
        activityData.setAddress(parseAddress(activityHistoryModel));
        // CreatedOn is parsed outside the try block, so a malformed value throws out of this
        // method instead of being skipped.
        activityData.setCreatedOn(parseTimestamp(activityHistoryModel.getCreatedOn()));
        activityData.setEventCode(activityHistoryModel.getEventCode());
        activityData.setProspect(prospect);
        activityData.setPosition(position);
        activityData.setActivityString(activityString);
        // If the data JSON does not parse, the attachment flag, note and related id are left
        // unset. The fields set above stay in place.
        try {
            JSONObject activityEventObject = new JSONObject(activityHistoryModel.getDataJson());
            // optInt returns 0 for a missing key, so a missing HasAttachments reads as false.
            activityData.setHasAttachments(activityEventObject.optInt("HasAttachments") == 1);
            activityData.setNote(
                    JsonUtils.getString(activityEventObject, "ActivityEvent_Note"));
            activityData.setRelatedActivityId(
                    JsonUtils.getString(activityEventObject, "RelatedActivityId"));
        } catch (Exception ignored) {
        }
        return activityData;
    }

    private static boolean isPrivateActivity(Context context, ActivityHistoryData activityHistoryModel, boolean isUserMatch) {
        // Private requires privacy flag 1 and ownership by the current user. The event code, as a
        // string, must also not be found by the contains lookup.
        return activityHistoryModel.getPrivacyFlag() == 1 && isUserMatch && !SignatureFieldViewHolder_ViewBinding.getInstance().contains(context, String.valueOf(activityHistoryModel.getEventCode()));
    }

    private static boolean isOwnedByCurrentUser(boolean isAdvanceDetailPage, boolean isCallActivity, String activityEventEntry) {
        // On the advanced detail page every record counts as owned. Elsewhere, only call
        // activities are checked, by matching Owner against the current user id ignoring case. Any
        // other case, or a parse error, gives false.
        if (isAdvanceDetailPage) {
            return true;
        }
        if (isCallActivity) {
            try {
                return new JSONObject(activityEventEntry).optString("Owner").equalsIgnoreCase(HeaderData.getInstance().getUserId());
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    private static String getActivityText(Context context, ActivityHistoryData activityHistoryModel) {
        // Every type except 27 shows the event name unchanged.
        String activityText = activityHistoryModel.getEventName();
        if (activityHistoryModel.getType() == 27) {
            try {
                JSONObject activityEventObject = new JSONObject(activityHistoryModel.getDataJson());
                // Type 27 uses one resource string when OldValue equals NewValue ignoring case and
                // another when they differ. Both are filled with FieldDisplayName, or "" when it
                // is absent.
                if (activityEventObject.optString("OldValue").equalsIgnoreCase(activityEventObject.optString("NewValue"))) {
                    activityText = ResourceStrings.getFormatted(context, 2131887449, JsonUtils.getStringOrDefault(activityEventObject, "FieldDisplayName", ""));
                } else {
                    activityText = ResourceStrings.getFormatted(context, 2131886471, JsonUtils.getStringOrDefault(activityEventObject, "FieldDisplayName", ""));
                }
            } catch (Exception ignored) {
            }
        }
        return activityText;
    }

    private static int getActivityIconResId(ActivityHistoryData activityHistoryModel) {
        // Types 2, 9, 10 and 3 share one icon, and every other type gets the second icon.
        return (activityHistoryModel.getType() == 2 || activityHistoryModel.getType() == 9 || activityHistoryModel.getType() == 10 || activityHistoryModel.getType() == 3) ? 2131231183 : 2131232243;
    }

    // Falls back to the Caller/Receiver entry of a note written as key{=}value{next}key{=}value
    public static String getCallerName(JSONObject activityEventObject) {
        try {
            // CreatedByName wins whenever it is non-empty; the note is only scanned when it is
            // missing.
            String callerName = JsonUtils.getString(activityEventObject, "CreatedByName");
            if (!TextUtils.isEmpty(callerName)) {
                return callerName;
            }
            String activityNote = JsonUtils.getString(activityEventObject, "ActivityEvent_Note");
            if (TextUtils.isEmpty(activityNote)) {
                return "";
            }
            for (
                    String part1 : activityNote.split("\\{next\\}")) {
                String[] part = part1.split("\\{=\\}");
                if (part.length >= 2 && !part[0].isEmpty() && !part[1].isEmpty() && (part[0].equalsIgnoreCase("Caller") || part[0].equalsIgnoreCase("Reciever") || part[0].equalsIgnoreCase("Receiver"))) {
                    return part[1];
                }
            }
            return "";
        } catch (Exception ignored) {
        }
        return "";
    }
}
