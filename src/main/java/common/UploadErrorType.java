package common;

/**
 * Why the upload of an attached file failed, NO_ERROR when it did not. Passed in a parcel by its
 * ordinal, so the order of the constants stays.
 */
public enum UploadErrorType {
    NO_ERROR,
    FILE_ERROR,
    NETWORK_ERROR,
    NUMBER_OF_FILES_EXCEEDS_LIMIT
}
