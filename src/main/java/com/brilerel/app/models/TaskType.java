/*
 * Describes a kind of task: its id, name and color, an int category, three flags that show or hide
 * lead, organiser and owner calendar invites, and a nested TaskTypeConfiguration. Getters and
 * setters cover most fields, but color has only a getter and is filled only from a parcel.
 * writeToParcel and the Parcel constructor share one fixed order: name, configuration, id, color,
 * category, then the three flags. The CREATOR rebuilds instances through that constructor.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskType implements Parcelable {

    public int getCategory() {
        return Category;
    }

    public void setCategory(int category) {
        Category = category;
    }

    private int Category;

    public boolean isShowLeadCalendarInvite() {
        return ShowLeadCalendarInvite;
    }

    public void setShowLeadCalendarInvite(boolean showLeadCalendarInvite) {
        ShowLeadCalendarInvite = showLeadCalendarInvite;
    }

    public boolean isShowOrganiserCalendarInvite() {
        return ShowOrganiserCalendarInvite;
    }

    public void setShowOrganiserCalendarInvite(boolean showOrganiserCalendarInvite) {
        ShowOrganiserCalendarInvite = showOrganiserCalendarInvite;
    }

    public boolean isShowOwnerCalendarInvite() {
        return ShowOwnerCalendarInvite;
    }

    public void setShowOwnerCalendarInvite(boolean showOwnerCalendarInvite) {
        ShowOwnerCalendarInvite = showOwnerCalendarInvite;
    }

    /**
     * Unlike the other fields, these three flags have package access, so classes in this package
     * can read or set them directly as well as through the accessors.
     */
    boolean ShowLeadCalendarInvite;
    boolean ShowOrganiserCalendarInvite;
    boolean ShowOwnerCalendarInvite;

    private String Color;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public TaskTypeConfiguration getTaskTypeConfiguration() {
        return TaskTypeConfiguration;
    }

    public void setTaskTypeConfiguration(TaskTypeConfiguration taskTypeConfiguration) {
        TaskTypeConfiguration = taskTypeConfiguration;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    private String Name;
    /**
     * The field has the same name as its type. In a cast, a .class literal or a declared type the
     * name means the class, while in an ordinary expression it means this field.
     */
    private TaskTypeConfiguration TaskTypeConfiguration;
    private String Id;

    // region Parcelable interface implementation
    public TaskType() {

    }

    public TaskType(Parcel in) {
        // A null Parcel gives an object with every field at its default: null strings and
        // configuration, category 0 and all three flags false.
        if (in != null) {
            this.Name = in.readString();
            // readValue reads the type tag that writeValue stored, so a null configuration comes
            // back as null, and the class loader lets the Parcelable class be found when it is
            // rebuilt.
            this.TaskTypeConfiguration = (TaskTypeConfiguration) in.readValue(TaskTypeConfiguration.class.getClassLoader());
            this.Id = in.readString();
            this.Color = in.readString();
            this.Category = in.readInt();

            this.ShowLeadCalendarInvite = in.readByte() != 0;
            this.ShowOrganiserCalendarInvite = in.readByte() != 0;
            this.ShowOwnerCalendarInvite = in.readByte() != 0;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeValue(this.TaskTypeConfiguration);
        dest.writeString(this.Id);
        dest.writeString(this.Color);
        dest.writeInt(this.Category);
        // Each flag is one byte, 1 or 0, and the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (ShowLeadCalendarInvite ? 1 : 0));
        dest.writeByte((byte) (ShowOrganiserCalendarInvite ? 1 : 0));
        dest.writeByte((byte) (ShowOwnerCalendarInvite? 1 : 0));
    }

    public String getColor() {
        return Color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TaskType> CREATOR = new Parcelable.Creator<TaskType>() {
        public TaskType createFromParcel(Parcel in) {
            return new TaskType(in);
        }

        public TaskType[] newArray(int size) {
            return new TaskType[size];
        }
    };
    // endregion
}
