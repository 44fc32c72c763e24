/*
 * Answers questions about a session configuration stored as a JSON string setting. Each public
 * query calls getSessionFrame(), which reads the setting from SessionProvider and parses it into a
 * new SessionFrame, so no parsed state is kept between calls. The lookups scan the frame's
 * ActivityScheduleItem list and return the first match. They match a numeric string against item
 * ids or codes, or match by name. Failures such as a missing setting, invalid JSON or a
 * non-numeric key are swallowed and become null, false or a fallback value.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Objects;

public class SignatureFieldViewHolder_ViewBinding {
    /**
     * Created on the first call to getInstance() and reused afterwards; the object holds no other
     * state.
     */
    private static SignatureFieldViewHolder_ViewBinding instance;

    private SignatureFieldViewHolder_ViewBinding() {
    }

    public static SignatureFieldViewHolder_ViewBinding getInstance() {
        if (instance == null) {
            instance = new SignatureFieldViewHolder_ViewBinding();
        }
        return instance;
    }

    public SessionFrame getSessionFrame(Context context) {
        try {
            return loadSessionFrame(context);
        } catch (Exception e) {
            return null;
        }
    }

    private SessionFrame loadSessionFrame(Context context) {
        try {
            // A null setting and an empty value both mean there is no session frame.
            SessionRequest string = SessionProvider.get().getString(context, "mobile_custom_setting_activity_audio_recording");
            if (string == null || TextUtils.isEmpty(string.getValue())) {
                return null;
            }
            return new JsonParser().parse(string.getValue(), SessionFrame.class);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isSessionEnabled(Context context) {
        SessionFrame sessionFrame = getSessionFrame(context);
        // A missing frame counts as disabled.
        return sessionFrame == null ? false : sessionFrame.isValid();
    }

    public ActivityScheduleItem findItem(Context context, String str) {
        try {
            SessionFrame sessionFrame = getSessionFrame(context);
            if (sessionFrame != null && sessionFrame.isValid()) {
                java.util.List items = sessionFrame.getItems();
                if (items == null) {
                    return null;
                }
                // The key must parse as an int, so "abc" throws NumberFormatException, which the
                // catch turns into null.
                int parseInt = Integer.parseInt(str);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    ActivityScheduleItem activityScheduleItem = (ActivityScheduleItem) it.next();
                    // An item matches on either its id or its code
                    if (activityScheduleItem.getId() != parseInt && activityScheduleItem.getCode() != parseInt) {
                        continue;
                    }
                    return activityScheduleItem;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True when some item's id equals the parsed key. Unlike hasEnabledItem, it ignores the
     * frame's status.
     */
    public boolean hasItem(Context context, String str) {
        try {
            SessionFrame sessionFrame = getSessionFrame(context);
            if (sessionFrame != null && sessionFrame.isValid()) {
                java.util.List items = sessionFrame.getItems();
                if (items == null) {
                    return false;
                }
                int parseInt = Integer.parseInt(str);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    if (((ActivityScheduleItem) it.next()).getId() == parseInt) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Matches by code and is false outright when the status is SingleActivity in any letter case.
     * A null status throws inside the try and also gives false.
     */
    public boolean hasSelectableItem(Context context, String str) {
        try {
            SessionFrame sessionFrame = getSessionFrame(context);
            if (sessionFrame != null && sessionFrame.isValid() && !sessionFrame.getStatus().equalsIgnoreCase("SingleActivity")) {
                java.util.List items = sessionFrame.getItems();
                if (items == null) {
                    return false;
                }
                int parseInt = Integer.parseInt(str);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    if (((ActivityScheduleItem) it.next()).getCode() == parseInt) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same as hasSelectableItem, except that the key is compared with item ids instead of codes.
     */
    public boolean hasEnabledItem(Context context, String str) {
        try {
            SessionFrame sessionFrame = getSessionFrame(context);
            if (sessionFrame != null && sessionFrame.isValid() && !sessionFrame.getStatus().equalsIgnoreCase("SingleActivity")) {
                java.util.List items = sessionFrame.getItems();
                if (items == null) {
                    return false;
                }
                int parseInt = Integer.parseInt(str);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    if (((ActivityScheduleItem) it.next()).getId() == parseInt) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the value of the first item whose code equals the key. It returns null when nothing
     * matches or the frame is missing or invalid.
     */
    public String getItemValue(Context context, String str) {
        try {
            SessionFrame sessionFrame = getSessionFrame(context);
            if (sessionFrame != null && sessionFrame.isValid()) {
                java.util.List items = sessionFrame.getItems();
                if (items == null) {
                    return null;
                }
                int parseInt = Integer.parseInt(str);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    ActivityScheduleItem activityScheduleItem = (ActivityScheduleItem) it.next();
                    if (activityScheduleItem.getCode() == parseInt) {
                        return activityScheduleItem.getValue();
                    }
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the frame's status string, or an empty string when there is no frame or no status.
     */
    public String getSessionName(Context context) {
        SessionFrame sessionFrame = getSessionFrame(context);
        return (sessionFrame == null || sessionFrame.getStatus() == null) ? "" : sessionFrame.getStatus();
    }

    /**
     * Name matching is exact and case-sensitive through Objects.equals. A null context or empty
     * name returns null before the setting is read.
     */
    public ActivityScheduleItem findItemByName(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            SessionFrame sessionFrame = getSessionFrame(context);
            if (sessionFrame != null && sessionFrame.isValid()) {
                java.util.List items = sessionFrame.getItems();
                if (items == null) {
                    return null;
                }
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    ActivityScheduleItem activityScheduleItem = (ActivityScheduleItem) it.next();
                    if (Objects.equals(activityScheduleItem.getName(), str)) {
                        return activityScheduleItem;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the frame's title when it has visible text, otherwise fallbackName. A null context
     * skips reading the setting entirely.
     */
    public String resolveSessionName(Context context, String fallbackName) {
        if (context == null) {
            return fallbackName;
        }
        String sessionName = fallbackName;
        try {
            SessionFrame sessionFrame = getSessionFrame(context);
            if (sessionFrame == null) {
                return sessionName;
            }
            // A null title makes trim() throw, which falls back to fallbackName through the catch.
            sessionName = sessionFrame.getTitle();
            // A blank or whitespace-only title falls back to the caller's fallbackName.
            return TextUtils.isEmpty(sessionName.trim()) ? fallbackName : sessionName;
        } catch (Exception e) {
            return fallbackName;
        }
    }
}
