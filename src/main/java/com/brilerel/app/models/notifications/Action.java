/*
 * Models a notification action with a type id, display name and optional string map, and
 * round-trips it through a Parcel by writing and reading the same fields in the same order.
 */
package com.brilerel.app.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.notification.NotificationActionData;

import java.util.HashMap;
import java.util.Map;

public class Action extends NotificationActionData implements Parcelable {
    private String ActionTypeId;
    private String DisplayName;
    private Map<String,String> Data;

    public Action() {
    }

    public String getActionTypeId() {
        return ActionTypeId;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    @Override
    public Map<String, String> getData() {
        return Data;
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel source) {
            return new Action(source);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    /**
     * Reads type id and display name, then a size: -1 means the map was null and Data stays null;
     * otherwise that many key/value pairs follow, so a two-entry map arrives as 2, key, value,
     * key, value.
     */
    public Action(Parcel parcel) {
        ActionTypeId = parcel.readString();
        DisplayName = parcel.readString();
        int dataSize = parcel.readInt();
        if(dataSize != -1) {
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
        dest.writeString(ActionTypeId);
        dest.writeString(DisplayName);
        // The -1 marker keeps a null map distinct from an empty one, which writes 0 and reads back
        // as an empty HashMap.
        if(Data == null){
            dest.writeInt(-1);
        }else {
            dest.writeInt(Data.size());
            for (Map.Entry<String, String> entry : Data.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }
}
