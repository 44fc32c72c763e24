/*
 * Keeps a form field made of attached files in step with its value, validation and view as file
 * events arrive. Configuration builds one FileFieldData from the field config, turning saved
 * comma-separated server ids into entries marked uploaded on server unless the merge status is
 * Create, and hands that same instance to dependent sibling and parent fields. After that, intents
 * drive every change: file actions add, remove, reorder or update entries, progress intents set
 * percentages, and finished uploads go to a FileDataManager. After most changes
 * updateFieldValidation recomputes the disabled and error state and rebuilds the value string.
 * Saved state is JSON holding the file data as Gson text; restoring it replays stored pending
 * actions, and processRestoreState replays upload responses stored by file id.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.forms.viewholder.FileExportViewHolder;
import com.brilerel.app.models.FileCFS.AttachedFile;
import com.brilerel.app.models.FileCFS.FileActionData;
import com.brilerel.app.models.FileCFS.FileFieldData;
import com.brilerel.app.models.FileCFS.FileFieldMetaData;
import com.brilerel.app.models.FileCFS.ServerResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public class FileFormField extends BaseFormField {

    /**
     * Holds the file list, uploading ids, error ids and metadata, and is shared with dependent
     * fields, so a change here shows there too. It stays null until configure,
     * configureWithSettings or restoreState runs, and the private helpers read it directly, so
     * those calls must come first.
     */
    private FileFieldData fileFieldData;
    /**
     * The value string built from the file data by FileFieldUtil.buildFileIdString and returned by
     * getValue.
     */
    private String fieldId;

    private boolean visible = true;
    private boolean disabled = true;
    private boolean hidden = true;
    /**
     * Decides whether prepareAttachedFiles loads saved ids, so it must be set before configure or
     * configureWithSettings.
     */
    private FieldMergeStatus fieldMergeStatus = FieldMergeStatus.Create;

    public FileFormField(Context context, String render) {
        super(context, render);
    }

    @Override
    public String getCountText() {
        // Gives "0" when no file data exists yet. The count comes from the stored file count, not
        // from the list size.
        int dataCount = 0;
        if (fileFieldData != null)
            dataCount = fileFieldData.getFileCount();
        return dataCount + "";
    }

    @Override
    public String getSecondaryValue() {
        return null;
    }

    @Override
    public void setValue(String value) {

        // A null value keeps the current fieldId, which lets refreshValue redraw the view with the
        // rebuilt string without replacing it.
        if (!canSetValue(value))
            return;

        if (value != null)
            fieldId = value;

        if (getViewHolder() != null)
            getViewHolder().showValue(fieldId);
    }

    @Override
    public void handleIntent(Intent intent) {
        // Locks on the field, like notifyPropertyChanged and updateFieldValidation, so intent
        // handling and those refreshes do not interleave on the shared file data.
        synchronized (this) {

            String action = intent.getAction();
            if (action == null)
                return;

            switch (action) {
                case "PerformFileAction":
                    performFileAction(intent);
                    break;

                case "FileUploadProgress":
                    // A missing progress extra counts as 0.
                    updateProgress(intent.getStringExtra("FileId"),
                            intent.getIntExtra("FileProgress", 0));
                    break;

                case "FileUploadComplete":
                    /*
                     * Upload complete
                     * 1. Update file upload-status
                     * 2. Update on server
                     * 3. Add file-id to id list
                     * */

                    boolean isError = processUploadResponse(intent.getStringExtra("FileId"),
                            (ServerResponse) intent.getParcelableExtra("FileUploadResponse"));

                    // processUploadResponse returns the manager's error flag. Validation is
                    // refreshed either way, but the listener is told only when the flag is true.
                    updateFieldValidation();//Update fieldValidation
                    if (isError)
                        notifyPropertyChanged();//property changed
                    break;
            }
        }
    }

    /**
     * Walks the list in order and returns the first entry that is uploaded on server or uploaded
     * successfully. It returns an empty string when there is none, or when the stored count is
     * zero even if the list has entries.
     */
    public String getFirstUploadedFileId() {
        if (fileFieldData != null && fileFieldData.getFileCount() > 0
                && fileFieldData.getAttachedFiles() != null) {
            for (AttachedFile file : fileFieldData.getAttachedFiles()) {
                if (file.getUploadStatus() == FileUploadStatus.UPLOADED_ON_SERVER
                        || file.getUploadStatus() == FileUploadStatus.UPLOADED_SUCCESSFULLY)
                    return file.getUploadedFileId();
            }
        }

        return "";
    }

    @Override
    public String getUploadedFileIds() {
        // Joins the server ids of uploaded entries with commas. For example, uploaded entries a
        // and b plus one still uploading give "a,b".
        StringBuilder fileIds = new StringBuilder();
        if (fileFieldData != null && fileFieldData.getAttachedFiles() != null) {
            for (AttachedFile file : fileFieldData.getAttachedFiles()) {
                if (file.getUploadStatus() == FileUploadStatus.UPLOADED_ON_SERVER
                        || file.getUploadStatus() == FileUploadStatus.UPLOADED_SUCCESSFULLY) {
                    fileIds.append(file.getServerFileId())
                            .append(",");
                }
            }
            // Each append leaves one trailing comma, and only that last comma is cut off here.
            if (fileIds.length() > 0 && fileIds.toString().endsWith(",")) {
                fileIds = new StringBuilder(fileIds.substring(0, fileIds.length() - 1));
            }
        }
        return fileIds.toString();
    }

    @Override
    public String validate() {
        String errorMessage = null;
        if (getValidator() != null) {
            // The validator sees only the joined uploaded ids, so files still uploading or failed
            // do not count toward it.
            errorMessage = getValidator().validate(getUploadedFileIds());
        }

        // The message is stored and shown even when null, which clears an earlier error.
        setErrorMessage(errorMessage);
        if (getViewHolder() != null)
            getViewHolder().showError(errorMessage);

        return errorMessage;

    }

    @Override
    public void setFieldHidden(boolean fieldHidden) {
        this.fieldHidden = fieldHidden;
        // When visibility is locked the flag still changes but the view is left alone. 8 and 0 are
        // View.GONE and View.VISIBLE.
        if (getViewHolder() != null && !isVisibilityLocked())
            getViewHolder().setVisibility(fieldHidden ? 8 : 0);
    }

    @Override
    public void processRestoreState() {
        AppLogger.debug("inside FileFormField.processRestoreState", "FileExportField");
        // Runs only when some files were mid-upload at save time. Responses stored under those
        // file ids are read back and applied.
        if (fileFieldData != null && !fileFieldData.getUploadingFileIds().isEmpty()) {
            boolean isError = false;
            try {

                PreferenceStore languageRepo = new PreferenceStore(context,
                        (String) ((Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 19, (char) (android.graphics.Color.rgb(0, 0, 0) + 16817248), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26)).getField("onTransact").get(null));
                // Works on a copy, so the loop does not depend on the stored uploading list
                // staying unchanged while responses are applied.
                ArrayList<String> filesId = new ArrayList<>(fileFieldData.getUploadingFileIds());

                for (String fileId : filesId) {
                    String responseJson = languageRepo.getString(fileId, null);
                    // Ids that have no stored response are skipped.
                    if (responseJson != null && !responseJson.isEmpty()) {
                        Gson gson = new Gson();
                        ServerResponse response = gson.fromJson(responseJson, ServerResponse.class);
                        if (processUploadResponse(fileId, response))
                            isError = true;
                    }
                }

            } catch (Exception ex) {
                // An exception stops the remaining ids, but the validation refresh and
                // notification below still run with whatever was applied.
                AppLogger.error("Exception occurs while processing file response.\n Exception : " + ex.getMessage(), "FileExportField");
            }
            updateFieldValidation();// Entire response processed
            if (isError)
                notifyPropertyChanged();//property changed
        }
    }

    @Override
    public String getSavedState() {
        JSONObject jsonObject = new JSONObject();
        try {
            // These keys must match the ones restoreState reads. The file data is nested as a JSON
            // string, not as an object.
            jsonObject.put("isDisabled", isFieldDisabled());
            jsonObject.put("isHide", isFieldHidden());
            jsonObject.put("errorMessage", getErrorMessage());
            Gson gson = new Gson();
            jsonObject.put("FileFieldData", gson.toJson(fileFieldData));
        } catch (Exception ex) {
            AppLogger.error(ex.getMessage(), "FileExportField");
        }
        return jsonObject.toString();
    }

    @Override
    public void restoreState(String data) {
        try {
            // Missing keys give false, and a missing error message gives an empty string rather
            // than null.
            JSONObject jsonObject = new JSONObject(data);
            setFieldHidden(jsonObject.optBoolean("isHide"));
            setFieldDisabled(jsonObject.optBoolean("isDisabled"));
            setErrorMessage(jsonObject.optString("errorMessage"));
            Gson gson = new Gson();
            fileFieldData = gson.fromJson(jsonObject.optString("FileFieldData"), FileFieldData.class);
            // Pending actions can only be replayed after fileFieldData is rebuilt, because
            // handleFileAction changes it.
            handleSavedFileActions();//Execute all pending operation

            updateFieldValidation();//Update fieldValidation after above execution.

        } catch (Exception ex) {
            // Malformed data keeps whatever steps already ran and skips the rest.
            AppLogger.error(ex.getMessage(), "FileExportField");
        }
    }

    /******************************************
     Private methods
     ******************************************/

    private void handleSavedFileActions() {
        try {
            FileDataManager fileDataOperation = new FileDataManager(context);
            // Actions stored under this field's storage key are replayed in stored order and then
            // cleared, so a later restore does not apply them twice.
            ArrayList<FileActionData> pendingFileOperations = fileDataOperation.getPendingFileActions(getStorageKey());
            if (pendingFileOperations != null) {
                for (FileActionData data : pendingFileOperations)
                    handleFileAction(data);
            }

            //Remove saved file operation
            fileDataOperation.clearPendingFileActions(getStorageKey());
        } catch (Exception ex) {
            ExceptionLogger.log("Exception in handleSavedFileActionData- " + ex.getMessage(), "FileExportField");
        }
    }

    private void updateProgress(String fileId, int progress) {

        AppLogger.debug("Inside FileFormField.updateProgress to update file progress with fileId : " + fileId, "FileExportField");

        // Unknown ids are ignored. The progress is only stored on the entry and the view is not
        // refreshed here.
        AttachedFile attachedFile = FileFieldUtil.findAttachedFile(fileFieldData.getAttachedFiles(), fileId);
        if (attachedFile == null)
            return;

        attachedFile.setProgress(progress);
    }

    private void performFileAction(Intent intent) {

        FileActionData fileActionData = intent.getParcelableExtra("FileActionData");
        handleFileAction(fileActionData);
    }

    private void handleFileAction(FileActionData fileActionData) {
        if (fileActionData == null)
            return;

        // Each action type maps to one change of the file data, and types not listed do nothing.
        // The id-list actions use the attached file's local id.
        switch (fileActionData.getActionType()) {

            case ADD_ATTACHED_FILE:
                addAttachedFile(fileActionData.getAttachedFile(), fileActionData.getPosition());
                break;
            case REMOVE_ATTACHED_FILE:
                removeAttachedFile(fileActionData.getAttachedFile());
                break;
            case REARRANGE_ATTACHED_FILE:
                rearrangeAttachedFile(fileActionData.getOldPosition(), fileActionData.getNewPosition());
                break;
            case ADD_UPLOADING_FILE_ID:
                addUploadingFileId(fileActionData.getAttachedFile().getLocalId());
                break;

            case ADD_RE_UPLOADING_ATTACHED_FILE:
                addReUploadingFile(fileActionData.getAttachedFile());
                break;

            case UPDATE_FILE_DATA_AFTER_COMPRESSION:
                updateAttachedFile(fileActionData.getAttachedFile());
                break;
            case ADD_ERROR_FILE_ID:
                addErrorFileId(fileActionData.getAttachedFile().getLocalId());
                break;
            case ADD_ERROR_FILE_ID_ON_PROCESSING_FAILURE:
                // The stored entry gets the new path, status and size first, then the manager is
                // given its local id.
                updateAttachedFile(fileActionData.getAttachedFile());
                markProcessingFailed(fileActionData.getAttachedFile());
                break;
        }

    }

    private void markProcessingFailed(AttachedFile attachedFile) {
        FileDataManager manager = new FileDataManager(context);
        // Passes the local id with false as the uploading state, then refreshes validation.
        manager.updateUploadingState(fileFieldData, attachedFile.getLocalId(), false);
        updateFieldValidation();//Update fieldValidation the field is dependent
    }

    private void updateAttachedFile(AttachedFile attachedFile) {

        // Runs only when an entry with that local id exists. Path, status and size are then copied
        // onto every entry with a matching local id.
        if (attachedFile != null && FileFieldUtil.findAttachedFile(fileFieldData.getAttachedFiles(), attachedFile.getLocalId()) != null) {
            for (AttachedFile savedAttachedFile : fileFieldData.getAttachedFiles()) {
                if (savedAttachedFile.getLocalId().equals(attachedFile.getLocalId())) {
                    savedAttachedFile.setFilePath(attachedFile.getFilePath());
                    savedAttachedFile.setUploadStatus(attachedFile.getUploadStatus());
                    savedAttachedFile.setFileSize(attachedFile.getFileSize());
                }
            }
        }
    }

    private boolean processUploadResponse(String fileId, ServerResponse response) {
        FileDataManager manager = new FileDataManager(context);
        return manager.processUploadResponse(fileFieldData, fileId, response);
    }

    private void addErrorFileId(String fileId) {
        // A duplicate or null id changes nothing and triggers no refresh.
        if (fileId != null && !fileFieldData.getErrorFileIds().contains(fileId)) {
            fileFieldData.getErrorFileIds().add(fileId);
            updateFieldValidation();//Update fieldValidation
        }
    }

    private void addAttachedFile(AttachedFile attachedFile, int position) {
        // Duplicate local ids are ignored. A position of -1 appends; any other position inserts
        // there, for example 0 puts the file first, and it must lie between 0 and the list size or
        // the add throws.
        if (attachedFile != null && FileFieldUtil.findAttachedFile(fileFieldData.getAttachedFiles(), attachedFile.getLocalId()) == null) {
            if (position == -1)
                fileFieldData.getAttachedFiles().add(attachedFile);
            else
                fileFieldData.getAttachedFiles().add(position, attachedFile);

            updateFieldValidation();//Update fieldValidation
        }
    }

    /**
     * Does nothing if the list is null, and never refreshes validation.
     */
    private void addUploadingFileId(String fileId) {
         /*
         Add file-id to id list
         * */
        if (fileFieldData.getUploadingFileIds() != null && !fileFieldData.getUploadingFileIds().contains(fileId))//Do not add duplicate
            fileFieldData.getUploadingFileIds().add(fileId);
    }

    private void rearrangeAttachedFile(int oldPosition, int newPosition) {

        // -1 in either position means no move.
        if (oldPosition != -1 && newPosition != -1)
            FileFieldUtil.moveItem(oldPosition, newPosition, fileFieldData.getAttachedFiles());
    }

    private void removeAttachedFile(AttachedFile file) {
        // The file count changes here, so validation is refreshed and the listener is notified.
        FileFieldUtil.removeAttachedFile(fileFieldData, file.getLocalId());
        updateFieldValidation();//Update fieldValidation
        notifyPropertyChanged();//Property changed
    }

    private void addReUploadingFile(AttachedFile file) {
        FileFieldUtil.updateReUploadingFile(fileFieldData, file);
        updateFieldValidation();//Update fieldValidation
    }

    /**
     * The order matters: the file data must exist before the id string and disabled state read it,
     * and dependent fields must receive the new instance. Metadata type is fixed to 1 and the
     * field set is the custom one.
     */
    public void configure(FieldConfig config, String fieldUILabel, int cloudType, int permission, boolean isMandatory) {

        FileFieldMetaData metaData = FileFieldUtil.createMetaData(config, fieldUILabel, cloudType, permission, isMandatory);
        metaData.setType(1);
        prepareFileFieldData(config, metaData, FieldSetType.CUSTOM_FIELD_SET);
        updateFieldId();//Set file id string
        updateDisabledState();
        configureDependentFields();
    }

    private void configureDependentFields() {
        if (getValidator() != null && getValidator().getDependentFields() != null) {
            //Configure fileFieldData in all dependent fields

            for (DependentField field : getValidator().getDependentFields()) {

                // Only sibling and parent dependent fields receive the shared data; other kinds
                // are left untouched.
                if (field instanceof SiblingFileField) {
                    SiblingFileField siblingformField = (SiblingFileField) field;
                    siblingformField.setFileFieldData(fileFieldData);
                } else if (field instanceof ParentFileField) {
                    ParentFileField parentFormField = (ParentFileField) field;
                    parentFormField.setFileFieldData(fileFieldData);
                }
            }
        }
    }

    /**
     * This can only disable. Editable data never re-enables a field that is already disabled.
     */
    private void updateDisabledState() {
        //Disable field when file data is not editable
        if (!fileFieldData.isEditable())
            setFieldDisabled(true);
    }

    private void prepareFileFieldData(FieldConfig fieldConfig, FileFieldMetaData fieldMetaData, FieldSetType fieldSetType) {

        // Replaces any earlier file data. Dependent fields keep the old instance until
        // configureDependentFields runs again.
        fileFieldData = new FileFieldData();
        fieldMetaData.setFieldName(getFieldName());

        ArrayList<String> uploadingFileIds = new ArrayList<>();
        ArrayList<String> errorFileIds = new ArrayList<>();

        //prepare attached file
        ArrayList<AttachedFile> attachedFiles = prepareAttachedFiles(fieldConfig);
        // Worked out from the file count and the metadata limits only, once at configure time.
        boolean pendingFileOperation = new FileDataManager(context).hasPendingFileOperation(attachedFiles.size(), fieldMetaData.getMaxFiles(), fieldMetaData.getMinFiles());

        fileFieldData.setFieldKey(fieldKey);
        fileFieldData.setPendingFileOperation(pendingFileOperation);

        fileFieldData.setUploadingFileIds(uploadingFileIds);
        fileFieldData.setAttachedFiles(attachedFiles);
        fileFieldData.setErrorFileIds(errorFileIds);

        fileFieldData.setMetaData(fieldMetaData);
        fileFieldData.setFileCount(attachedFiles.size());

        fileFieldData.setFieldSetType(fieldSetType);
    }

    private ArrayList<AttachedFile> prepareAttachedFiles(FieldConfig fieldConfig) {

        ArrayList<AttachedFile> attachedFiles = new ArrayList<>();
        if (fieldMergeStatus == FieldMergeStatus.Create)//No saved files to load
            return attachedFiles;

        if (fieldConfig != null && fieldConfig.getValue() != null) {

            // For example, "f1,f2" gives two entries, each with a fresh random local id, its
            // server id, status uploaded on server, progress 0 and no error. Names are looked up
            // by id and are null when absent.
            String[] fileIds = fieldConfig.getValue().split(",");//Split using ,

            HashMap<String, String>
                    fileNames = FileFieldUtil.getFileNames(fieldConfig.getValue(), fieldConfig.getDisplayValue());//Get name of all file with key fileId.

            for (String id : fileIds)
                attachedFiles.add(new AttachedFile(UUID.randomUUID().toString(), id, null, fileNames.get(id), FileUploadStatus.UPLOADED_ON_SERVER
                        , 0, FileErrorType.NO_ERROR, null, true));
        }

        return attachedFiles;
    }

    /*
    * Builds the field value from the attached file data.
    * */
    private void updateFieldId() {
        fieldId = FileFieldUtil.buildFileIdString(fileFieldData);
    }

    private void notifyPropertyChanged() {
        synchronized (this) {
            //Notify adapter
            if (getListener() != null)
                getListener().onPropertyChanged(this);
        }
    }

    private void updateFieldValidation() {
        // Recomputes view state first, then rebuilds the value so the view shows the new id
        // string.
        synchronized (this) {
            updateFieldState();
            refreshValue();
        }
    }

    private void refreshValue() {

        updateFieldId();
        setValue((String) null);
    }

    private void updateFieldState() {

        // Without a view holder nothing is recomputed, not even the error state.
        if (getViewHolder() == null)
            return;

        // A disabled field always hides the error indicator. An enabled field shows it only when
        // error ids exist.
        if (FileFieldUtil.shouldDisableField(fileFieldData)) {
            //Disable field
            updateErrorState(false);
            ((FileExportViewHolder) getViewHolder()).setDisabled(true);
        } else {
            //Enable field
            updateErrorState(true);
            ((FileExportViewHolder) getViewHolder()).setDisabled(false);
        }
    }

    private void updateErrorState(boolean hide) {

        // When hide is true and at least one error id exists, this runs validate and shows the
        // indicator; otherwise the indicator is hidden.
        if (hide && fileFieldData.getErrorFileIds() != null && fileFieldData.getErrorFileIds().size() >= 1) {
            validate();
            ((FileExportViewHolder) getViewHolder()).setErrorVisible(true);
        } else
            ((FileExportViewHolder) getViewHolder()).setErrorVisible(false);
    }

    /******************************************
     GETTER/SETTER
     ******************************************/
    @Override
    public int getViewType() {
        // Fixed view type id for this field.
        return 43;
    }

    public FileFieldData getFileFieldData() {
        return fileFieldData;
    }

    @Override
    public String getValue() {
        return fieldId;
    }

    /**
     * These three flags all start true and are separate from the base class's fieldHidden and
     * isFieldDisabled state.
     */
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Like configure, but returns early when no metadata can be built, stores the configuration
     * string as both configuration and settings, and takes the field set type from the caller.
     */
    public void configureWithSettings(FieldConfig fieldConfig, String fieldDataType, int fieldMaxLength, int fieldMinLength, boolean isFieldMandatory, String configuration, FieldSetType fieldSetType) {

        FileFieldMetaData metaData = FileFieldUtil.createMetaData(fieldConfig, fieldDataType, fieldMaxLength, fieldMinLength, isFieldMandatory);
        if (metaData == null)
            return;

        metaData.setType(1);
        metaData.setConfiguration(configuration);
        metaData.setSettings(configuration);
        metaData.setObjectType(getObjectType());
        prepareFileFieldData(fieldConfig, metaData, fieldSetType);
        updateFieldId();//Set file id string
        updateDisabledState();
        configureDependentFields();
    }

    /**
     * Must be called before configuring for saved ids to be loaded.
     */
    public void setFieldMergeStatus(FieldMergeStatus fieldMergeStatus) {
        this.fieldMergeStatus = fieldMergeStatus;
    }

    /**
     * Activity results are ignored; file changes arrive through handleIntent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
