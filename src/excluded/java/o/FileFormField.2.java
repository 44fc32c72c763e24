/*
 * Holds a form field's attached files and their upload state in a FileFieldData. An upload call
 * rebuilds that data from scratch. Intents passed to handleEvent then add, remove, reorder or
 * update files, apply server responses and progress, and record scan results. Most edits end in
 * refreshState, which updates the view holder's empty display and sends the recomputed session id
 * to the input listener through setValue. Changes that matter to the form also reach the change
 * listener. saveState turns the state into JSON, and restoreState rebuilds it and then replays
 * file actions that were stored in the meantime.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.forms.viewholder.ScannerFieldViewHolder;
import com.brilerel.app.models.FileCFS.AttachedFile;
import com.brilerel.app.models.FileCFS.FileActionData;
import com.brilerel.app.models.FileCFS.FileFieldData;
import com.brilerel.app.models.FileCFS.FileFieldMetaData;
import com.brilerel.app.models.FileCFS.ServerResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class FileFormField extends FormFieldBase {


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Not Used
    }

    /**
     * Last text delivered by a ScanResultAction intent; it is null until one arrives.
     */
    private String scannedResult;
    /**
     * Null until an upload call or restoreState assigns it. Most private helpers dereference it
     * directly, so they require one of those to have run first.
     */
    private FileFieldData fileData;
    private boolean visible = true;
    private boolean editable = true;
    private boolean valid = true;
    private FileEventListener eventListener;
    /**
     * Update mode makes applyUploadRequest seed the attached files from the request's uploaded
     * ids; Create starts with an empty list.
     */
    private FileFormMode mode = FileFormMode.Create;
    /**
     * Normally derived from fileData in updateSessionId, but setValue also overwrites it with any
     * non-null value it is given.
     */
    private String sessionId;

    public FileFormField(Context context, String value) {
        super(context, value);
    }

    @Override
    public String getValueText() {
        // Reports the stored file count as text, such as "3", and "0" while no fileData exists.
        return (fileData != null) ? "" + fileData.getFileCount() : "0";
    }

    @Override
    public void setValue(String value) {
        // isValueChanged belongs to the base class; an unchanged value returns here without
        // notifying anyone.
        if (!isValueChanged(value)) {
            return;
        }
        // A null value keeps the current sessionId. So syncListener's setValue(null) can only
        // forward the id that updateSessionId just computed, and only if isValueChanged lets it
        // through.
        if (value != null) {
            sessionId = value;
        }
        if (getListener() != null) {
            getListener().onInputChanged(sessionId);
        }
    }

    public String getScannedResultText() {
        return TextHelper.toDisplayText(this.scannedResult);
    }

    @Override
    public int getFieldType() {
        return 42;
    }

    @Override
    public String getPlaceholder() {
        return null;
    }

    /**
     * Joins, with commas, the uploaded ids of files whose status is UPLOADED_ON_SERVER or
     * UPLOADED_SUCCESSFULLY. Files in any other state are skipped, and missing data or a missing
     * list gives "".
     */
    @Override
    public String getUploadedFileIds() {
        StringBuilder builder = new StringBuilder();
        if (fileData != null) {
            if (fileData.getAttachedFiles() != null) {
                for (AttachedFile file : fileData.getAttachedFiles()) {
                    if (file.getStatus() != UploadStatus.UPLOADED_ON_SERVER && file.getStatus() != UploadStatus.UPLOADED_SUCCESSFULLY) {
                        continue;
                    }
                    builder.append(file.getUploadedId()).append(",");
                }
                // Drops the comma the loop leaves after the last id, so ids a and b give "a,b"
                // rather than "a,b,".
                if (builder.length() > 0 && builder.toString().endsWith(",")) {
                    builder = new StringBuilder(builder.substring(0, builder.length() - 1));
                }
            }
        }
        return builder.toString();
    }

    @Override
    public String validate() {
        String errorMessage = null;
        // The callback judges the field from the joined uploaded ids. With no callback the message
        // stays null, which clears any earlier error and reports null to the listener.
        if (getCallback() != null) {
            errorMessage = getCallback().getValidationError(getUploadedFileIds());
        }
        setErrorMessage(errorMessage);
        if (getListener() != null) {
            getListener().onValidationError(errorMessage);
        }
        return errorMessage;
    }

    @Override
    public void setHidden(boolean hide) {
        // The flag is stored even while locked. The view is told to show or hide only when a
        // listener exists and the field is not locked.
        hidden = hide;
        if (getListener() != null && !this.isLocked()) {
            getListener().onVisibilityChanged((hide) ? View.GONE : View.VISIBLE);
        }
    }

    //region START BROADCAST EVENTS HANDLING
    @Override
    public void handleEvent(Intent intent) {
        // Locks on this object, as refreshState and notifyChangeListener do, so two intents cannot
        // edit fileData at the same time.
        synchronized (this) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // An intent without an action, or with any action not listed here, is ignored.
            switch (action) {
                case "PerformFileAction":
                    handleFileActionIntent(intent);
                    break;
                case "FileUploadComplete":
                    // processFileResponse reports whether the response changed fileData. The view
                    // is refreshed in every case, but the change listener hears only of real
                    // changes.
                    boolean modified = processFileResponse(
                            intent.getStringExtra("FileId"),
                            (ServerResponse) intent.getParcelableExtra("FileUploadResponse")
                    );
                    refreshState();
                    if (modified) {
                        notifyChangeListener();
                    }
                    break;
                case "FileUploadProgress":
                    // Progress is 0 when the intent has no FileProgress extra.
                    updateFileProgress(
                            intent.getStringExtra("FileId"),
                            intent.getIntExtra("FileProgress", 0)
                    );
                    break;
                case "ScanResultAction":
                    // Stores the scan text, which may be null, and notifies the change listener
                    // without refreshing the file view.
                    scannedResult = intent.getStringExtra("ScannedResult");
                    notifyChangeListener();
                    break;
            }
        }
    }

    @Override
    public void processFileResponses() {
        // Runs only when fileData has pending file ids. For each id it looks up a server response
        // saved in a preference store and applies it as if it had arrived by intent.
        if (fileData != null && !fileData.getFileIds().isEmpty()) {
            boolean modified = false;
            // Any failure, including opening the store, skips the remaining ids, but control still
            // reaches refreshState below.
            try {
                // the store name is read from a generated class at runtime
                PreferenceStore store = new PreferenceStore(context,
                        (String) ((Class) StringDecoder.decode(AndroidCharacter.getMirror('0') - 29, (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40032), TextUtils.lastIndexOf("", '0', 0, 0) + 27)).getField
                                ("onTransact").get(null));
                // Loops over a copy of the ids so that edits processFileResponse could make to
                // fileData's id list do not disturb the iteration.
                List<String> fileIds = new ArrayList<>(fileData.getFileIds().size());
                fileIds.addAll(fileData.getFileIds());
                for (String fileId : fileIds) {
                    String response = store.getString(fileId, null);
                    // An id with no saved response, or an empty one, is skipped and stays pending.
                    if (response == null || response.isEmpty()) {
                        continue;
                    }
                    Gson gson = new Gson();
                    ServerResponse serverResponse = null;
                    if (!(gson instanceof Gson)) {
                        serverResponse = gson.fromJson(response, ServerResponse.class);
                    } else {
                        Gson castGson = gson;
                        serverResponse = GsonInstrumentation.fromJson(gson, response, ServerResponse.class);
                    }
                    // modified becomes true if any single response changed fileData.
                    if (processFileResponse(fileId, serverResponse)) {
                        modified = true;
                    }
                }
            } catch (Exception e) {
                SerializableLogWrapper.log("Exception occurs while processing file response.\n Exception : " + e.getMessage(), "ScannerFormField");
            }
            refreshState();
            if (modified) {
                notifyChangeListener();
            }
        }
    }
    //endregion END OF BROADCAST EVENTS HANDLING

    //region START OF SAVE AND RESTORE STATE
    @Override
    public String saveState() {
        // Writes the disabled flag, hidden flag and error message, plus fileData as a JSON string
        // under FileFieldData; these are the keys restoreState reads back.
        JSONObject fieldState = new JSONObject();
        try {
            fieldState.put("isDisabled", isDisabled());
            fieldState.put("isHide", isHidden());
            fieldState.put("errorMessage", getErrorMessage());
            Gson gson = new Gson();
            String fileDataJson = null;
            if (!(gson instanceof Gson)) {
                fileDataJson = gson.toJson(fileData);
            } else {
                Gson castGson = gson;
                fileDataJson = GsonInstrumentation.toJson(gson, fileData);
            }
            // fileData goes in as a string rather than a nested object, so restoreState has to
            // parse it a second time.
            fieldState.put("FileFieldData", fileDataJson);
        } catch (Exception ex) {
            // If a put fails, the keys already added are still returned.
            SerializableLogWrapper.log(ex.getMessage(), "ScannerFormField");
        }
        String str = null;
        if (!(fieldState instanceof JSONObject)) {
            str = fieldState.toString();
        } else {
            JSONObject castState = fieldState;
            str = JSONObjectInstrumentation.toString(fieldState);
        }
        return str;
    }

    @Override
    public void restoreState(String state) {
        // Missing keys fall back to optBoolean's false and optString's empty string. An incomplete
        // state therefore leaves the field shown and enabled, with an empty error message.
        try {
            JSONObject fieldState = new JSONObject(state);
            setHidden(fieldState.optBoolean("isHide"));
            setDisabled(fieldState.optBoolean("isDisabled"));
            setErrorMessage(fieldState.optString("errorMessage"));
            Gson gson = new Gson();
            if (!(gson instanceof Gson)) {
                fileData = gson.fromJson(fieldState.optString("FileFieldData"), FileFieldData.class);
            } else {
                Gson castGson = gson;
                fileData = GsonInstrumentation.fromJson(gson, fieldState.optString("FileFieldData"), FileFieldData.class);
            }
            // Saved actions are replayed only after fileData is restored, because they edit its
            // lists; refreshState then updates the view once more.
            processSavedFileActions();
            refreshState();
        } catch (Exception ex) {
            SerializableLogWrapper.log(ex.getMessage(), "ScannerFormField");
        }
    }
    //endregion END OF SAVE AND RESTORE STATE

    //region START OF FILE FIELD ACTIONS
    private void processSavedFileActions() {
        // Applies the actions stored for this field's ids in the order returned, then clears them
        // so a later restore does not apply them twice.
        try {
            FileFieldHelper fileHelper = new FileFieldHelper(context);
            ArrayList<FileActionData> actions = fileHelper.getActions(this.getFileFieldIds());
            if (actions != null) {
                for (FileActionData actionData : actions) {
                    applyFileAction(actionData);
                }
            }
            // Reached only if every action applied without throwing. Otherwise the catch skips
            // clearActions and the actions stay stored.
            fileHelper.clearActions(this.getFileFieldIds());
        } catch (Exception e) {
            ErrorLogger.log("Exception in handleSavedFileActionData- " + e.getMessage(), "ScannerFormField");
        }
    }

    private void updateFileProgress(String fileId, int progress) {
        SerializableLogWrapper.logDebug("Inside FileFormField.updateProgress to update file progress with fileId : " + fileId, "ScannerFormField");
        // A progress update for an id that is not in the attached list is dropped.
        AttachedFile file = FileUtils.findFileById(fileData.getAttachedFiles(), fileId);
        if (file == null) {
            return;
        }
        file.setProgress(progress);
    }

    private void handleFileActionIntent(Intent intent) {
        applyFileAction((FileActionData) intent.getParcelableExtra("FileActionData"));
    }

    private void applyFileAction(FileActionData actionData) {
        if (actionData == null) {
            return;
        }
        // Maps each action type to one edit of fileData, and any other type does nothing. The
        // cases that call getFile expect it to be non-null.
        switch (actionData.getActionType()) {
            case ADD_ERROR_FILE_ID:
                addErrorFileId(actionData.getFile().getId());
                break;
            case ADD_ATTACHED_FILE:
                addAttachedFile(actionData.getFile(), actionData.getIndex());
                break;
            case REMOVE_ATTACHED_FILE:
                removeAttachedFile(actionData.getFile());
                break;
            case ADD_RE_UPLOADING_ATTACHED_FILE:
                replaceAttachedFile(actionData.getFile());
                break;
            case REARRANGE_ATTACHED_FILE:
                moveAttachedFile(actionData.getFileId(), actionData.getPosition());
                break;
            case ADD_UPLOADING_FILE_ID:
                addFileId(actionData.getFile().getId());
                break;
            case UPDATE_FILE_DATA_AFTER_COMPRESSION:
                updateAttachedFile(actionData.getFile());
                break;
            // Copies the failed file's new state into the list first, then passes its id to the
            // helper's removeFile.
            case ADD_ERROR_FILE_ID_ON_PROCESSING_FAILURE:
                updateAttachedFile(actionData.getFile());
                deleteFileFromServer(actionData.getFile());
                break;
        }
    }

    private void deleteFileFromServer(AttachedFile attachedFile) {
        new FileFieldHelper(context).removeFile(this.fileData, attachedFile.getId(), false);
        refreshState();
    }

    private void updateAttachedFile(AttachedFile file) {
        // Only a file already in the list is touched. Progress, status and name are copied onto
        // every entry with the matching id, and all other fields are kept.
        if (file != null && FileUtils.findFileById(fileData.getAttachedFiles(), file.getId()) != null) {
            for (AttachedFile attachedFile : fileData.getAttachedFiles()) {
                if (attachedFile.getId().equals(file.getId())) {
                    attachedFile.setProgress(file.getProgress());
                    attachedFile.setStatus(file.getStatus());
                    attachedFile.setName(file.getName());
                }
            }
        }
    }

    private boolean processFileResponse(String fileId, ServerResponse response) {
        return new FileFieldHelper(context).processResponse(fileData, fileId, response);
    }

    private void addErrorFileId(String id) {
        // Null and duplicate ids are skipped, so each error id appears once.
        if (id != null && !fileData.getErrorFileIds().contains(id)) {
            fileData.getErrorFileIds().add(id);
            refreshState();
        }
    }

    private void addAttachedFile(AttachedFile attachedFile, int position) {
        // A null file, or one whose id is already present, is ignored.
        if (attachedFile == null || FileUtils.findFileById(fileData.getAttachedFiles(), attachedFile.getId()) != null) {
            return;
        }
        // -1 appends. Any other position inserts there and shifts later files, for example 0 puts
        // the file first, and an out-of-range index makes the list throw.
        if (position == -1) {
            fileData.getAttachedFiles().add(attachedFile);
        } else {
            fileData.getAttachedFiles().add(position, attachedFile);
        }
        refreshState();
    }

    private void addFileId(String id) {
        // A missing id list is left alone rather than created, and an id already listed is not
        // added again.
        if (fileData.getFileIds() == null) {
            return;
        }
        if (fileData.getFileIds().contains(id)) {
            return;
        }
        fileData.getFileIds().add(id);
    }

    private void moveAttachedFile(int fromPosition, int toPosition) {
        // -1 in either position means there is no valid move, so nothing happens.
        if (fromPosition == -1 || toPosition == -1) {
            return;
        }
        FileUtils.moveAttachedFile(fromPosition, toPosition, fileData.getAttachedFiles());
    }

    private void removeAttachedFile(AttachedFile attachedFile) {
        FileUtils.removeAttachedFile(this.fileData, attachedFile.getId());
        refreshState();
        // Unlike replace and add, removal also tells the change listener.
        notifyChangeListener();
    }

    private void replaceAttachedFile(AttachedFile file) {
        FileUtils.replaceAttachedFile(fileData, file);
        refreshState();
    }

    public void uploadFile(FileUploadRequest request, String filePath, int numOfFilesCreated, int numOfActiveFiles,
                           boolean alreadyCompressed) {
        // Builds new metadata from the request and sets its status to 1. applyUploadRequest then
        // rebuilds fileData, discarding earlier files, ids and errors.
        FileFieldMetaData newMetaData = FileUtils.createMetaData(request, filePath, numOfFilesCreated, numOfActiveFiles, alreadyCompressed);
        newMetaData.setStatus(1);
        applyUploadRequest(request, newMetaData, FileOperation.CUSTOM_FIELD_SET);
        // These calls read the new fileData, so they must follow applyUploadRequest.
        updateSessionId();
        ensureValid();
        notifyFileListeners();
    }
    //endregion END OF FILE FIELD ACTIONS

    private void notifyFileListeners() {
        // Does nothing without a callback or listener list. Each entry gets the call for the first
        // of the two interfaces it implements, and other entries are skipped.
        if (getCallback() == null || getCallback().getListeners() == null) {
            return;
        }
        for (ListenerEntry listenerEntry : getCallback().getListeners()) {
            if (listenerEntry instanceof FileFieldAwareListener) {
                ((FileFieldAwareListener) listenerEntry).onFileFieldChanged(fileData);
            } else if (listenerEntry instanceof FileFieldStateListener) {
                ((FileFieldStateListener) listenerEntry).onFileFieldState(fileData);
            }
        }
    }

    private void ensureValid() {
        // Disables the field while any file is not fully uploaded; nothing here enables it again.
        if (!fileData.isAllUploaded()) {
            setDisabled(true);
        }
    }

    private void applyUploadRequest(FileUploadRequest request, FileFieldMetaData metaData, FileOperation operation) {
        // Replaces fileData entirely, with empty id and error lists and attached files from the
        // request in Update mode, or none otherwise.
        fileData = new FileFieldData();
        metaData.setVersion(getVersion());
        ArrayList<String> fileIds = new ArrayList<>();
        ArrayList<String> errorIds = new ArrayList<>();
        ArrayList<AttachedFile> attachedFiles = null;
        if (mode == FileFormMode.Update) {
            attachedFiles = buildAttachedFiles(request);
        } else {
            attachedFiles = new ArrayList<>();
        }
        // checkLimit gets the starting file count, the maximum file count and the maximum file
        // size, and its result is stored as the required flag; request.getConfig() must be
        // non-null.
        boolean required = new FileFieldHelper(context).checkLimit(attachedFiles.size(), metaData.getMaxFiles(), request.getConfig().getMaxFileSize());
        fileData.setFieldName(fieldName);
        fileData.setRequired(required);
        fileData.setFileIds(fileIds);
        fileData.setAttachedFiles(attachedFiles);
        fileData.setErrorFileIds(errorIds);
        fileData.setMetaData(metaData);
        // The count is set from the starting list, for example 2 when Update mode rebuilds two
        // uploaded ids.
        fileData.setFileCount(attachedFiles.size());
        fileData.setOperation(operation);
    }

    private ArrayList<AttachedFile> buildAttachedFiles(FileUploadRequest request) {
        ArrayList<AttachedFile> attachedFiles = new ArrayList<>();
        // Create mode, a null request or a null id string all give an empty list.
        if (mode == FileFormMode.Create) {
            return attachedFiles;
        }
        if (request == null || request.getUploadedIds() == null) {
            return attachedFiles;
        }
        // Each comma-separated id becomes one entry already on the server, with a new random local
        // id and a name from the parsed map. For example "7,9" yields two entries; an id absent
        // from the map gets a null name, and "" still yields one entry because split returns a
        // single empty element.
        String[] uploadedIds = request.getUploadedIds().split(",");
        HashMap<String, String> uploadIdToNameMap = FileUtils.parseNames(request.getUploadedIds(), request.getUploadedNames());
        for (String uploadedId : uploadedIds) {
            String name = uploadIdToNameMap.get(uploadedId);
            AttachedFile file = new AttachedFile(UUID.randomUUID().toString(),
                    uploadedId, null, name,
                    UploadStatus.UPLOADED_ON_SERVER,
                    0,
                    ErrorCode.NO_ERROR,
                    null, true);
            attachedFiles.add(file);
        }
        return attachedFiles;
    }

    private void updateSessionId() {
        sessionId = FileUtils.getSessionId(fileData);
    }

    private void notifyChangeListener() {
        // Locks on this object, like handleEvent, so the notification cannot overlap an intent
        // being processed.
        synchronized (this) {
            if (getChangeListener() != null) {
                getChangeListener().onFileChanged(this);
            }
        }
    }

    private void refreshState() {
        // Updates the empty-view display first, then recomputes the session id and pushes it to
        // the listener.
        synchronized (this) {
            updateVisibility();
            syncListener();
        }
    }

    private void syncListener() {
        updateSessionId();
        setValue(null);
    }

    private void updateVisibility() {
        // Nothing is shown without a listener. The listener is cast to ScannerFieldViewHolder, so
        // any other listener type throws.
        if (getListener() == null) {
            return;
        }
        // An empty file set shows the empty view. Otherwise the file list shows, and the error
        // marker depends on the error ids.
        if (FileUtils.isEmpty(fileData)) {
            setListenerHidden(false);
            ((ScannerFieldViewHolder) getListener()).showEmptyView(true);
        } else {
            setListenerHidden(true);
            ((ScannerFieldViewHolder) getListener()).showEmptyView(false);
        }
    }

    /**
     * setEmpty gets true only when called with true and fileData has at least one error id, for
     * example a non-empty list with one failed file.
     */
    private void setListenerHidden(boolean hidden) {
        ((ScannerFieldViewHolder) getListener()).setEmpty(hidden && fileData.getErrorFileIds() != null && fileData.getErrorFileIds().size() >= 1);
    }

    /**
     * Returns the live object, or null before any upload or restore.
     */
    public FileFieldData getFileData() {
        return this.fileData;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public FileEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(FileEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void uploadFileWithGuid(FileUploadRequest request, String filePath, int numOfFilesCreated, int numOfActiveFiles,
                                   boolean alreadyCompressed, String fileGuid, FileOperation operation) {
        // Follows the same steps as uploadFile, with these differences: it returns early when no
        // metadata can be built, uses the guid as label and path, attaches the form's event
        // listener, and uses the caller's operation instead of CUSTOM_FIELD_SET.
        FileFieldMetaData metaData = FileUtils.createMetaData(request, filePath, numOfFilesCreated, numOfActiveFiles, alreadyCompressed);
        if (metaData == null) {
            return;
        }
        metaData.setStatus(1);
        metaData.setLabel(fileGuid);
        metaData.setPath(fileGuid);
        metaData.setEventListener(getFormEventListener());
        applyUploadRequest(request, metaData, operation);
        updateSessionId();
        ensureValid();
        notifyFileListeners();
    }

    /**
     * applyUploadRequest reads the mode, so it must be set before an upload call to have any
     * effect.
     */
    public void setMode(FileFormMode mode) {
        this.mode = mode;
    }
}
