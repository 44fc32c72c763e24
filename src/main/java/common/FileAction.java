package common;

/**
 * What a file field is told to do with one of its attached files. Passed in a parcel by its
 * ordinal, so the order of the constants stays.
 */
public enum FileAction {
    ADD_ERROR_FILE_ID,
    ADD_UPLOADING_FILE_ID,
    UPDATE_FILE_DATA_AFTER_COMPRESSION,
    ADD_ATTACHED_FILE,
    REMOVE_ATTACHED_FILE,
    REARRANGE_ATTACHED_FILE,
    ADD_RE_UPLOADING_ATTACHED_FILE,
    ADD_ERROR_FILE_ID_ON_PROCESSING_FAILURE
}
