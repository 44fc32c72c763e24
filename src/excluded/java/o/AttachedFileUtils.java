/*
 * Builds upload settings for a file field and keeps a FileFieldData's bookkeeping consistent as
 * attached files move between upload states. The data object holds the ordered attached-file list,
 * lists of pending and failed GUIDs, and an uploaded count. reupload, markProcessing and dropFile
 * update all of these together, and insertFile moves a file ahead of errored entries.
 * describeCount and describeStatus turn the same state into display text. Every method that
 * touches this state locks the class object, and because Java monitors are reentrant the nested
 * calls (reupload into findFile, markProcessing and insertFile) run under the same lock without
 * blocking.
 */
package o;

import com.brilerel.app.R;
import com.brilerel.app.models.FileCFS.AttachedFile;
import com.brilerel.app.models.FileCFS.FileFieldData;
import com.brilerel.app.models.FileCFS.FileFieldMetaData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public class AttachedFileUtils {

    /**
     * Lowercase extensions without dots. The lists built with Arrays.asList are fixed-size, so
     * callers can replace entries but cannot add or remove them.
     */
    public static java.util.List<String> PDF_EXTENSIONS            = Collections.singletonList("pdf");
    public static java.util.List<String> IMAGE_EXTENSIONS          = Arrays.asList("png", "jpg", "jpeg", "bmp", "gif", "webp");
    public static java.util.List<String> AUDIO_EXTENSIONS          = Arrays.asList("aac", "mid", "midi", "mp3", "oga", "wav", "weba", "m4a");
    public static java.util.List<String> TEXT_EXTENSIONS           = Arrays.asList("css", "csv", "html", "js", "txt", "xml", "ics", "htm", "doc", "docx");
    public static java.util.List<String> VIDEO_EXTENSIONS          = Arrays.asList("m3u", "m3u8", "3gp", "mp4", "m4p", "m4b", "m4r", "m4v", "m1v", "ogg", "mov", "qt", "webm", "asf", "wma", "wmv", "avi");
    /**
     * Unlike IMAGE_EXTENSIONS, this list adds heic and drops webp; createSuffixMetaData uses it as
     * the allowed types.
     */
    public static java.util.List<String> PHOTO_EXTENSIONS          = Arrays.asList("png", "jpg", "jpeg", "bmp", "gif", "heic");


    /**
     * Splits both comma-separated strings and pairs entries by position, so "a,b" and "1,2" give
     * {a=1, b=2}. Entries are not trimmed, a repeated key keeps its last value, extra values are
     * ignored, and a null argument yields an empty map.
     */
    public static HashMap<String, String> toMap(String keys, String values) {

        HashMap<String, String> hashMap = new HashMap<>();

        if (keys != null && values != null) {

            java.util.List<String> keyList = Arrays.asList(keys.split(","));
            java.util.List<String> valueList = Arrays.asList(values.split(","));

            // To simplify, just assume that the key list and values list will be of the same size
            for (int index = 0; index < keyList.size(); index++) {
                hashMap.put(keyList.get(index), valueList.get(index));
            }

        }

        return hashMap;

    }

    /**
     * Trims and lowercases each entry in place and returns the same list, so " PDF" becomes "pdf".
     * It only calls set, so it works on fixed-size lists; a null list comes back as null.
     */
    private static java.util.List<String> normalize(java.util.List<String> list) {

        if (list != null) {

            for (int index = 0; index < list.size(); index++) {
                list.set(index, list.get(index).trim().toLowerCase());
            }

        }

        return list;

    }

    /**
     * Copies the endpoint's file settings into new metadata, with masking on if either the caller
     * flag or the endpoint enables it. A null endpoint returns null instead of metadata.
     */
    public static FileFieldMetaData createMetaData(ApiEndpoint endpoint, String apiBasePath, int newCreationEnabled, int fileViewEnabled, boolean useMaskingAPI) {

        if (endpoint == null)
            return null;

        boolean useFileMaskingAPI = useMaskingAPI || endpoint.isMaskingEnabled();

        // A missing max count defaults to 10; a present one must be a decimal integer string or
        // parseInt throws NumberFormatException.
        int maxUploadFileCount = endpoint.getFileSettings().getMaxFileCount() == null ? 10 : Integer.parseInt(endpoint.getFileSettings().getMaxFileCount());

        java.util.List<String> allowedTypes = normalize(Arrays.asList(endpoint.getFileSettings().getAllowedFileTypes()));

        FileFieldMetaData metaData = new FileFieldMetaData();
        metaData.setApiBasePath(apiBasePath);
        metaData.setSchemaName(endpoint.getSchemaName());
        metaData.setDisplayName(endpoint.getDisplayName());
        metaData.setUseMaskingApi(useFileMaskingAPI);
        metaData.setMandatory(endpoint.isMandatory());
        metaData.setEditable(endpoint.getFileSettings().isEditable());

        metaData.setNewCreationEnabled(newCreationEnabled);
        metaData.setFileViewEnabled(fileViewEnabled);

        metaData.setMaxFileCount(maxUploadFileCount);
        metaData.setAllowedFileTypes(allowedTypes);
        metaData.setMaxFileSize(Integer.parseInt(endpoint.getFileSettings().getMaxFileSize()));
        metaData.setConstraints(endpoint.getFileSettings().getConstraints());

        return metaData;

    }

    /**
     * Fixed metadata for a suffix endpoint: one file at most, photo extensions only, always
     * editable. Only the schema name, display name, masking and mandatory flags come from the
     * endpoint.
     */
    public static FileFieldMetaData createSuffixMetaData(EndpointSuffix endpoint, String apiBasePath) {

        FileFieldMetaData metaData = new FileFieldMetaData();
        metaData.setSchemaName(endpoint.getSchemaName());
        metaData.setDisplayName(endpoint.getDisplayName());
        metaData.setUseMaskingApi(endpoint.isMaskingEnabled());
        metaData.setMandatory(endpoint.isMandatory());
        metaData.setNewCreationEnabled(-1);
        metaData.setMaxFileCount(1);
        metaData.setAllowedFileTypes(PHOTO_EXTENSIONS);
        metaData.setMaxFileSize(1);
        metaData.setEditable(true);
        return metaData;

    }

    // This method helps to move the file in the list from one position to the other
    public static void moveFile(int fromPosition, int toPosition, java.util.List<AttachedFile> files) {

        synchronized(AttachedFileUtils.class) {

            if (files == null || files.isEmpty())
                return;

            // Moves the item by adjacent swaps, one step at a time. For example, moving 1 to 3
            // swaps (1,2) then (2,3), so the item ends at index 3 and the two items between shift
            // down by one. Equal positions fall to the else branch, whose loop does not run.
            if (fromPosition < toPosition) {

                for (int index = fromPosition; index < toPosition; index++) {

                    // Each swap happens only while the entries currently at fromPosition and
                    // toPosition both have NO_ERROR; both indexes must lie inside the list or get
                    // throws.
                    if (files.get(fromPosition).getUploadError() == UploadError.NO_ERROR && files.get(toPosition).getUploadError() == UploadError.NO_ERROR)
                        Collections.swap(files, index, index + 1);

                }

            } else {

                for (int index = fromPosition; index > toPosition; index--) {

                    if (files.get(fromPosition).getUploadError() == UploadError.NO_ERROR && files.get(toPosition).getUploadError() == UploadError.NO_ERROR)
                        Collections.swap(files, index, index - 1);

                }

            }

        }

    }

    /**
     * Requeues a file that is still in the field's attached list, looked up by GUID. A file that
     * failed during processing goes back to PROCESSING through markProcessing; any other goes to
     * UPLOADING. Null arguments or an unknown GUID are only logged.
     */
    public static void reupload(FileFieldData data, AttachedFile file) {

        synchronized(AttachedFileUtils.class) {

            if (data == null || file == null) {
                SerializableLogWrapper.log("FileFieldData is null or attached file  to be re-uploaded is null", "CFSUtility");
                return;
            }

            if (findFile(data.getAttachedFiles(), file.getGuid()) != null) {

                if (file.getUploadState().equals(UploadState.ERROR_IN_PROCESSING)) {
                    markProcessing(data, file);
                    return;
                }

                // Bring the file back to UPLOADING state and reset its properties
                if (file.getUploadState() != UploadState.UPLOADING) {
                    // Progress, error and message are cleared only when the state actually
                    // changes, so a file already uploading keeps its current progress.
                    file.setUploadState(UploadState.UPLOADING);
                    file.setProgress(0);
                    file.setUploadError(UploadError.NO_ERROR);
                    file.setErrorMessage(null);
                }

                // The GUID moves from the failed list to the pending list, and is never added to
                // pending twice.
                data.getFailedFileGuids().remove(file.getGuid());

                // Add the upload file guid if not present already
                if (!data.getPendingFileGuids().contains(file.getGuid()))
                    data.getPendingFileGuids().add(file.getGuid());

                insertFile(data, file);

                return;

            }

            SerializableLogWrapper.log("AttachedFileList does not contain this file which is to be re-uploaded", "CFSUtility");

        }

    }

    /**
     * Same transition as reupload but into PROCESSING. It does no null or membership checks, so
     * data and file must be non-null; insertFile leaves the list unchanged if the GUID is absent.
     */
    public static void markProcessing(FileFieldData data, AttachedFile file) {

        synchronized(AttachedFileUtils.class) {

            // Bring the file to PROCESSING state and reset its properties
            if (file.getUploadState() != UploadState.PROCESSING) {
                file.setUploadState(UploadState.PROCESSING);
                file.setProgress(0);
                file.setUploadError(UploadError.NO_ERROR);
                file.setErrorMessage(null);
            }

            data.getFailedFileGuids().remove(file.getGuid());

            // Add the upload file guid if not present already
            if (!data.getPendingFileGuids().contains(file.getGuid()))
                data.getPendingFileGuids().add(file.getGuid());

            insertFile(data, file);

        }

    }

    /**
     * Removes a file and undoes its bookkeeping by state: uploaded files lower the uploaded count,
     * uploading or processing ones leave the pending list, and failed ones leave the failed list.
     * Any other state only removes the list entry; unknown GUIDs and null arguments do nothing.
     */
    public static void dropFile(FileFieldData data, String guid) {

        synchronized(AttachedFileUtils.class) {

            if (data == null || guid == null)
                return;

            AttachedFile file = findFile(data.getAttachedFiles(), guid);

            if (file != null) {

                if (file.getUploadState() == UploadState.UPLOADED_ON_SERVER) {
                    adjustCount(data, false);
                }
                else if (file.getUploadState() == UploadState.UPLOADED_SUCCESSFULLY) {
                    adjustCount(data, false);
                }
                else if (file.getUploadState() == UploadState.UPLOADING) {
                    data.getPendingFileGuids().remove(file.getGuid());
                }
                else if (file.getUploadState() == UploadState.ERROR_IN_UPLOADING) {
                    data.getFailedFileGuids().remove(file.getGuid());
                }
                else if (file.getUploadState() == UploadState.PROCESSING) {
                    data.getPendingFileGuids().remove(file.getGuid());
                }
                else if (file.getUploadState() == UploadState.ERROR_IN_PROCESSING) {
                    data.getFailedFileGuids().remove(file.getGuid());
                }

                data.getAttachedFiles().remove(file);

            }

        }

    }

    /**
     * Takes the first matching case: no data, then pending files (their count and a lowercased
     * processing word), then zero uploads, then the uploaded count. With 2 pending and 5 uploaded,
     * the text reports the 2 pending.
     */
    public static String describeCount(FileFieldData data) {

        synchronized(AttachedFileUtils.class) {

            if (data == null)
                return ResourceStrings.get(AppContext.get(), R.string.attach_file_file_none) + " " + ResourceStrings.get(AppContext.get(), R.string.leads_jumbotron_subhead_files_label);

            if (data.getPendingFileGuids().size() != 0)
                return data.getPendingFileGuids().size() + ResourceStrings.get(AppContext.get(), R.string.leads_jumbotron_subhead_files_label) + " " + ResourceStrings.get(AppContext.get(), R.string.fileupload_text_processing).toLowerCase() + "...";

            if (data.getUploadedCount() == 0)
                return ResourceStrings.get(AppContext.get(), R.string.attach_file_file_none) + " " + ResourceStrings.get(AppContext.get(), R.string.leads_jumbotron_subhead_files_label);

            return data.getUploadedCount() + " " + ResourceStrings.get(AppContext.get(), R.string.leads_jumbotron_subhead_files_label) + " " + ResourceStrings.get(AppContext.get(), R.string.uploaded);

        }

    }

    /**
     * Checks cases in order: no data, any pending file, nothing uploaded and nothing failed, a
     * failed list present but empty (uploaded count alone), and otherwise uploaded over total
     * attached.
     */
    public static String describeStatus(FileFieldData data) {

        synchronized(AttachedFileUtils.class) {

            if (data == null)
                return ResourceStrings.get(AppContext.get(), R.string.attach_file_file_none) + " " + ResourceStrings.get(AppContext.get(), R.string.leads_jumbotron_subhead_files_label);

            if (data.getPendingFileGuids().size() != 0)
                return ResourceStrings.get(AppContext.get(), R.string.fileupload_text_processing) + "...";

            if (data.getUploadedCount() == 0 && (data.getFailedFileGuids() == null || data.getFailedFileGuids().size() == 0))
                return ResourceStrings.get(AppContext.get(), R.string.attach_file_file_none) + " " + ResourceStrings.get(AppContext.get(), R.string.leads_jumbotron_subhead_files_label);

            if (data.getFailedFileGuids() != null && data.getFailedFileGuids().size() <= 0)
                return ResourceStrings.format(AppContext.get(), R.string.fileupload_banner_files_remaining, data.getUploadedCount());

            // For example, 2 uploaded with 1 failed among 3 attached formats "2/3"; a null failed
            // list with uploads also lands here.
            return  ResourceStrings.format(AppContext.get(), R.string.fileupload_banner_files_remaining, data.getUploadedCount() + "/" + data.getAttachedFiles().size());

        }

    }

    /**
     * True only while at least one GUID is pending; uploaded or failed files alone give false.
     */
    public static boolean hasFiles(FileFieldData data) {

        synchronized(AttachedFileUtils.class) {
            return (data != null && data.getPendingFileGuids().size() != 0);
        }

    }

    /**
     * Linear scan that returns the first file whose GUID equals the given one. Every entry must
     * have a non-null GUID, and null or empty input returns null.
     */
    public static AttachedFile findFile(java.util.List<AttachedFile> files, String guid) {

        synchronized(AttachedFileUtils.class) {

            if (files == null || files.isEmpty() || guid == null)
                return null;

            for (AttachedFile file : files) {

                if (file.getGuid().equals(guid))
                    return file;

            }

            return null;

        }

    }

    /**
     * Changes the uploaded count by exactly one in either direction; a null data object is
     * ignored.
     */
    public static void adjustCount(FileFieldData data, boolean increase) {

        synchronized(AttachedFileUtils.class) {

            if (data != null) {

                int transform = data.getUploadedCount();

                if (increase)
                    transform++;
                else
                    transform--;

                data.setUploadedCount(transform);

            }

        }

    }

    /**
     * Acts only when a file with the same GUID is already attached. It removes that entry and
     * inserts the given instance at a computed index, so the list size stays the same.
     */
    private static void insertFile(FileFieldData data, AttachedFile file) {

        synchronized(AttachedFileUtils.class) {

            AttachedFile attachedFile = AttachedFileUtils.findFile(data.getAttachedFiles(), file.getGuid());

            if (attachedFile != null) {

                data.getAttachedFiles().remove(attachedFile);

                // Re-insert the file before the first network or file-limit error, or else before the first file error.

                int firstErrorIfFileWasRemoved = AttachedFileUtils.indexOfError(data.getAttachedFiles(), UploadError.FILE_ERROR);

                int firstNetworkError = AttachedFileUtils.indexOfError(data.getAttachedFiles(), UploadError.NETWORK_ERROR);

                int firstSizeError = AttachedFileUtils.indexOfError(data.getAttachedFiles(), UploadError.NUMBER_OF_FILES_EXCEEDS_LIMIT);

                // Indexes refer to the list after removal. A network or file-limit error takes
                // precedence over a file error even when the file error comes first, and between
                // those two the earlier index wins. Example: [ok, FILE_ERROR, NETWORK_ERROR] gives
                // 1 and 2, so the file is inserted at 2.
                if (firstNetworkError != -1 || firstSizeError != -1) {

                    if (firstNetworkError != -1) {

                        if (firstSizeError == -1 || firstNetworkError <= firstSizeError) {
                            firstErrorIfFileWasRemoved = firstNetworkError;
                        } else {
                            firstErrorIfFileWasRemoved = firstSizeError;
                        }

                    } else {
                        firstErrorIfFileWasRemoved = firstSizeError;
                    }

                }

                // If there was no error assign the position at the end
                if (firstErrorIfFileWasRemoved == -1)
                    data.getAttachedFiles().add(file);
                else
                    data.getAttachedFiles().add(firstErrorIfFileWasRemoved, file);

            }

        }

    }

    /**
     * Returns the first index whose error equals the given one; with a null error, the first index
     * with any error other than NO_ERROR. Returns -1 when there is no match or the list is null.
     */
    public static int indexOfError(java.util.List<AttachedFile> files, UploadError error) {

        synchronized(AttachedFileUtils.class) {

            if (files != null) {

                for (int index = 0; index < files.size(); index++) {

                    if ((error != null && files.get(index).getUploadError() == error) || (error == null && files.get(index).getUploadError() != UploadError.NO_ERROR))
                        return index;

                }

            }

            return -1;

        }

    }

}
