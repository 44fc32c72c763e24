/*
 * Carries a notification's text fields, silent flag, click action and list of actions between
 * components as a Parcel. The parcel constructor and writeToParcel must list fields in exactly the
 * same order, which differs from the declaration order. Only the body and attachment path can
 * change after construction.
 */
package com.brilerel.app.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NotificationPayload implements Parcelable {
    private String Version;
    private String Attachment;
    private String Entity;
    private String Id;
    private String UserId;
    private boolean IsSilent;
    private String Date;
    private String Ttl;
    private NotificationClickAction OnClickAction;
    private List<Action> Actions;
    private String Title;
    private String Body;
    private String attachmentPath;
    private String source;
    private String ChannelName;

    public String getId() {
        return Id;
    }

    public String getDate() {
        return Date;
    }

    public NotificationClickAction getOnClickAction() {
        return OnClickAction;
    }

    public List<Action> getActions() {
        return Actions;
    }

    public String getTitle() {
        return Title;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getVersion() {
        return Version;
    }

    public String getAttachment() {
        return Attachment;
    }

    public String getEntity() {
        return Entity;
    }

    public String getAttachmentPath() {
        return attachmentPath;
    }

    public void setAttachmentPath(String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public String getSource() {
        return source;
    }

    public static final Creator<NotificationPayload> CREATOR = new Creator<NotificationPayload>() {
        @Override
        public NotificationPayload createFromParcel(Parcel source) {
            return new NotificationPayload(source);
        }

        @Override
        public NotificationPayload[] newArray(int size) {
            return new NotificationPayload[size];
        }
    };

    /**
     * Reads the fields in writeToParcel's order: version, attachment, entity, id, user id, silent
     * flag, date, ttl, actions, click action, title, body, channel name, attachment path, source;
     * inserting a field on one side only shifts every later value.
     */
    public NotificationPayload(Parcel parcel) {
        Version = parcel.readString();
        Attachment = parcel.readString();
        Entity = parcel.readString();
        Id= parcel.readString();
        UserId= parcel.readString();
        // The flag travels as a byte, 1 or 0 from the writer; any non-zero byte reads as true.
        IsSilent = parcel.readByte() != 0;
        Date= parcel.readString();
        Ttl = parcel.readString();
        // Builds each Action through its CREATOR; a list written as null comes back as null rather
        // than empty.
        Actions = parcel.createTypedArrayList(Action.CREATOR);
        // writeParcelable stored the class name first, so this class loader is needed to find
        // NotificationClickAction and its CREATOR; a null click action reads back as null.
        OnClickAction = parcel.readParcelable(NotificationClickAction.class.getClassLoader());
        Title = parcel.readString();
        Body = parcel.readString();
        ChannelName = parcel.readString();
        attachmentPath = parcel.readString();
        source = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Version);
        dest.writeString(Attachment);
        dest.writeString(Entity);
        dest.writeString(Id);
        dest.writeString(UserId);
        dest.writeByte((byte) (IsSilent ? 1 : 0));
        dest.writeString(Date);
        dest.writeString(Ttl);
        // writeTypedList writes the list size, then each Action's own fields with no class names,
        // so the reader must know the element type.
        dest.writeTypedList(Actions);
        dest.writeParcelable(OnClickAction, flags);
        dest.writeString(Title);
        dest.writeString(Body);
        dest.writeString(ChannelName);
        dest.writeString(attachmentPath);
        dest.writeString(source);
    }
}
