package common;

/**
 * A note as the notes list shows it: its text, who added it, its attachment's file name (none when
 * empty) and its last change as the server writes it ("yyyy-MM-dd HH:mm:ss").
 */
public interface Note {
    String getNoteDetail();

    String getAddedByName();

    String getAttachmentName();

    String getModifiedDate();
}
