/*
 * Groups an app type, a custom tab URL, a default user type, a user type schema and a list of
 * ExternalAppConfig entries, and passes them through an Android Parcel. On both the write and the
 * read side, the four strings go first and the list goes last.
 */
package com.brilerel.app.models.externalApps;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExternalAppSetting implements Parcelable {

    private String appType;
    private String customTabUrl;
    private String defaultUserType;
    private String userTypeSchema;
    private List<ExternalAppConfig> configs;

    public ExternalAppSetting() {
    }

    protected ExternalAppSetting(Parcel in) {
        appType = in.readString();
        customTabUrl = in.readString();
        defaultUserType = in.readString();
        userTypeSchema = in.readString();
        // Pairs with writeTypedList: each entry is rebuilt by ExternalAppConfig.CREATOR and no
        // class names are stored. A null list comes back as null rather than empty.
        configs = in.createTypedArrayList(ExternalAppConfig.CREATOR);
    }

    public String getAppType() {
        return appType;
    }

    public String getCustomTabUrl() {
        return customTabUrl;
    }

    public String getDefaultUserType() {
        return defaultUserType;
    }

    public String getUserTypeSchema() {
        return userTypeSchema;
    }

    public List<ExternalAppConfig> getConfigs() {
        return configs;
    }

    public static final Creator<ExternalAppSetting> CREATOR = new Creator<ExternalAppSetting>() {
        @Override
        public ExternalAppSetting createFromParcel(Parcel in) {
            return new ExternalAppSetting(in);
        }

        @Override
        public ExternalAppSetting[] newArray(int size) {
            return new ExternalAppSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appType);
        dest.writeString(customTabUrl);
        dest.writeString(defaultUserType);
        dest.writeString(userTypeSchema);
        dest.writeTypedList(configs);
    }
}
