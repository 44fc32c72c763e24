/*
 * Prospect note read from JSON, exposed through its own getters and through the common.Note
 * interface. There, getNoteDetail, getAddedByName and getModifiedDate return the note text, the
 * creator's name and the modified-on value.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class ProspectNote implements common.Note {

    private String AttachmentName;
    private String AttachmentURL;
    private String CreatedBy;
    private String CreatedByName;
    private String CreatedOn;
    private String ModifiedBy;
    private String ModifiedByName;
    private String ModifiedOn;
    /**
     * Gson reads Note from the key Note or Description, and ProspectNoteId from the key
     * ProspectNoteId or Id.
     */
    @SerializedName(value = "Note", alternate = {"Description"})
    private String Note;
    @SerializedName(value = "ProspectNoteId", alternate = {"Id"})
    private String ProspectNoteId;
    private String RelatedActivityId;
    private String RelatedProspectId;

    public String getModifiedOn() {
        return ModifiedOn;
    }

    public String getCreatedByName() {
        return CreatedByName;
    }

    public String getRelatedProspectId() {
        return RelatedProspectId;
    }

    public String getAttachmentName() {
        return AttachmentName;
    }

    /**
     * The getter uses Url casing, but with no SerializedName annotation Gson matches the JSON key
     * against the field name AttachmentURL exactly.
     */
    public String getAttachmentUrl() {
        return AttachmentURL;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getProspectNoteId() {
        return ProspectNoteId;
    }

    public String getNote() {
        return Note;
    }

    public String getRelatedActivityId() {
        return RelatedActivityId;
    }

    @Override
    public String getNoteDetail() {
        return Note;
    }

    @Override
    public String getAddedByName() {
        return CreatedByName;
    }

    @Override
    public String getModifiedDate() {
        return ModifiedOn;
    }
}
