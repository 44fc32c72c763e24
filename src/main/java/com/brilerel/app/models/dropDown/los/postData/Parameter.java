/*
 * Carries four lookup criteria (entity type, entity type id, schema name and search text), all
 * strings assigned one by one through setters. They cross an Android Parcel in declaration order,
 * and the Parcel constructor reads them back in that same order.
 */
package com.brilerel.app.models.dropDown.los.postData;

import android.os.Parcel;
import android.os.Parcelable;

public class Parameter implements Parcelable {

    private String EntityType;
    private String EntityTypeId;
    private String SchemaName;
    private String SearchText;

    public Parameter() {
    }

    protected Parameter(Parcel in) {
        // With four strings in a row, any reorder made on only this side or only in writeToParcel
        // would shift values into the wrong fields rather than fail.
        EntityType = in.readString();
        EntityTypeId = in.readString();
        SchemaName = in.readString();
        SearchText = in.readString();
    }

    public void setEntityType(String entityType) {
        EntityType = entityType;
    }

    public void setEntityTypeId(String entityTypeId) {
        EntityTypeId = entityTypeId;
    }

    public void setSchemaName(String schemaName) {
        SchemaName = schemaName;
    }

    public void setSearchText(String searchText) {
        SearchText = searchText;
    }

    public static final Creator<Parameter> CREATOR = new Creator<Parameter>() {
        @Override
        public Parameter createFromParcel(Parcel in) {
            return new Parameter(in);
        }

        @Override
        public Parameter[] newArray(int size) {
            return new Parameter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(EntityType);
        dest.writeString(EntityTypeId);
        dest.writeString(SchemaName);
        dest.writeString(SearchText);
    }
}
