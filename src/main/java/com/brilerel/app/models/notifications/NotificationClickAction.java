/*
 * Models the action run when a notification is clicked (type id, display name and a string map),
 * built only from a Parcel and written back in the same field order. Its parcel layout matches
 * Action's: two strings, then a length-prefixed map with -1 for null.
 */
package com.brilerel.app.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.notification.NotificationActionData;

import java.util.HashMap;
import java.util.Map;

public class NotificationClickAction extends NotificationActionData implements Parcelable {
    private String ActionTypeId;
    private String DisplayName;
    private HashMap<String, String> Data;

    public String getActionTypeId() {
        return ActionTypeId;
    }

    /**
     * Returns the same HashMap object as getTypedData, typed as a raw Map, so callers get no copy.
     */
    @Override
    public Map getData() {
        return getTypedData();
    }

    public HashMap<String, String> getTypedData() {
        return Data;
    }


    public NotificationClickAction(Parcel parcel) {
        ActionTypeId = parcel.readString();
        DisplayName = parcel.readString();
        // A -1 size means the writer held a null map, so Data stays null; any other value is the
        // number of key/value string pairs that follow.
        int dataSize = parcel.readInt();
        if (dataSize != -1) {
            Data = new HashMap<>(dataSize);
            for (int i = 0; i < dataSize; i++) {
                Data.put(parcel.readString(), parcel.readString());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ActionTypeId);
        dest.writeString(this.DisplayName);
        if (null == this.Data) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.Data.size());
            for (HashMap.Entry<String, String> entry : this.Data.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    /**
     * NotificationPayload's readParcelable resolves this field through the class loader to rebuild
     * the click action.
     */
    public static final Creator<NotificationClickAction> CREATOR = new Creator<NotificationClickAction>() {
        @Override
        public NotificationClickAction createFromParcel(final Parcel source) {
            return new NotificationClickAction(source);
        }

        @Override
        public NotificationClickAction[] newArray(final int size) {
            return new NotificationClickAction[size];
        }
    };

}
