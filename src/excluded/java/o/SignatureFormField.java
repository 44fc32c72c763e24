/*
 * Form field that holds a signature plus a list of attached files, all tracked in one
 * FileFieldData instance. Initialisation builds that data from a FormEndpoint and hands it to
 * child receivers. Broadcast intents and saved actions then add, remove, reorder or update files
 * and record upload results. After most changes, notifyChanged reserializes the data into value
 * and pushes it to the callback, while notifyListener tells the form listener. State round-trips
 * through getStateJson and restoreState, and restoring replays the file actions saved for the
 * form.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.forms.viewholder.SignatureFieldViewHolder;
import com.brilerel.app.models.FileCFS.AttachedFile;
import com.brilerel.app.models.FileCFS.FileActionData;
import com.brilerel.app.models.FileCFS.FileFieldData;
import com.brilerel.app.models.FileCFS.FileFieldMetaData;
import com.brilerel.app.models.FileCFS.ServerResponse;
import com.brilerel.app.signatureDialog.Signature;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public class SignatureFormField extends BaseFormField {
	/**
	 * Null until initWithEndpoint, initFromEndpoint or restoreState sets it; the file-action
	 * handlers read it directly, so those paths expect it to be set first.
	 */
	private FileFieldData fileFieldData;
	/**
	 * Serialized form of fileFieldData, recomputed by updateValue; setValue keeps it when passed
	 * null.
	 */
	private String value;
	private boolean enabled = true;
	private boolean visible = true;
	private Signature signature;
	/**
	 * Defaults to Create, in which createAttachedFiles loads no existing files, so setMode must be
	 * called before initialisation for an endpoint's files to load.
	 */
	private FormMode mode = FormMode.Create;

	public SignatureFormField(Context context, String fieldName) {
		super(context, fieldName);
	}

	@Override
	public int getViewType() {
		return 32;
	}

	/**
	 * Differs from initFromEndpoint by naming the root entity as both entity and parent, attaching
	 * extras and taking the operation type from the caller. A null metadata result leaves the
	 * field untouched. initFileData must run first because the three calls after it read
	 * fileFieldData.
	 */
	public void initWithEndpoint(FormEndpoint endpoint, String fileFieldApiKey, int fileFieldFormTypeId, int fileFieldSourceTypeId, boolean isEventAttachment, String rootEntityName, OperationType operationType) {
		FileFieldMetaData metaData = FileFieldHelper.buildMetadata(endpoint, fileFieldApiKey, fileFieldFormTypeId, fileFieldSourceTypeId, isEventAttachment);
		if(metaData == null) {
			return;
		}
		metaData.setEntityName(rootEntityName);
		metaData.setParentEntityName(rootEntityName);
		metaData.setExtras(createExtras());
		initFileData(endpoint, metaData, operationType);
		updateValue();
		ensureEnabled();
		notifyFileDataReceivers();
	}

	@Override
	public String getRawValue() {
		// Reports the attached-file count as text, so 3 files give "3"; before any data exists it
		// reports "0".
		return fileFieldData != null ? "" + fileFieldData.getFileCount() : "0";
	}

	@Override
	public void setValue(String value) {
		// A null argument keeps the current value but still notifies the callback, which is how
		// refresh publishes a value just recomputed by updateValue.
		if(!shouldUpdate(value)) {
			return;
		}

		if(value != null) {
			this.value = value;
		}

		if(getCallback() != null) {
			getCallback().onValueChanged(this.value);
		}
	}

	@Override
	public String getDefaultValue() {
		return null;
	}

	public Signature getSignature() {
		return signature;
	}

	public void setSignature(Signature signature) {
		this.signature = signature;
	}

	private void updateSignatureView(Signature signature) {
		if(getCallback() instanceof SignatureFieldViewHolder) {
			((SignatureFieldViewHolder) getCallback()).showSignature(this.signature);
		}
	}

	@Override
	public String getAttachedFileIds() {
		// Joins the server ids of files whose status is UPLOADED_ON_SERVER or
		// UPLOADED_SUCCESSFULLY. For ids a (uploaded), b (pending) and c (on server), the builder
		// holds "a,c," and the trailing comma is cut to give "a,c". With no matches the result is
		// empty.
		StringBuilder fileIdsBuilder = new StringBuilder();
		if(fileFieldData != null && fileFieldData.getAttachedFiles() != null) {
			for(AttachedFile file : fileFieldData.getAttachedFiles()) {
				if(file.getUploadStatus() == UploadStatus.UPLOADED_ON_SERVER || file.getUploadStatus() == UploadStatus.UPLOADED_SUCCESSFULLY) {
					fileIdsBuilder.append(file.getServerFileId());
					fileIdsBuilder.append(",");
				}
			}

			if(fileIdsBuilder.length() > 0 && fileIdsBuilder.toString().endsWith(",")) {
				fileIdsBuilder = new StringBuilder(fileIdsBuilder.substring(0, fileIdsBuilder.length() - 1));
			}
		}

		return fileIdsBuilder.toString();
	}

	@Override
	public String processValue() {
		// With no processor the error is null, which clears any stored message and is still passed
		// to the callback.
		String error = getProcessor() != null ? getProcessor().process(getAttachedFileIds()) : null;
		setErrorMessage(error);
		if(getCallback() != null) {
			getCallback().onErrorChanged(error);
		}

		return error;
	}

	@Override
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
		// The hidden flag is always stored, but the callback only hears about it when the field is
		// not read-only.
		if(getCallback() != null && !isReadOnly()) {
			getCallback().setVisibility(hidden ? 8 : 0);
		}
	}

	@Override
	public void onActionReceived(Intent intent) {
		// Locks on the field, the same monitor used by notifyChanged and notifyListener, so intent
		// handling does not interleave with a refresh. Intents with no action or an unlisted
		// action are ignored.
		synchronized (this) {
			String action = intent.getAction();
			if(action == null) {
				return;
			}

			switch (action) {
				case "PerformFileAction":
					handleFileActionIntent(intent);
					break;
				case "FileUploadComplete":
					boolean uploaded = handleUploadResponse(intent.getStringExtra("FileId"), (ServerResponse) intent.getParcelableExtra("FileUploadResponse"));
					// The field refreshes on every completion, but the listener is told only when
					// processUploadResponse returns true.
					notifyChanged();
					if(uploaded) {
						notifyListener();
					}
					break;
				case "FileUploadProgress":
					updateProgress(intent.getStringExtra("FileId"), intent.getIntExtra("FileProgress", 0));
					break;
				case "setSignatureforEdit":
					Signature tempSignature = intent.getParcelableExtra("signatureForEdit");
					setSignature(tempSignature);
					updateSignatureView(tempSignature);
					break;
			}
		}
	}

	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

	@Override
	public void processFileResponses() {
		// Nothing to do before initialisation or when no upload is pending.
		if(fileFieldData == null || fileFieldData.getUploadingFileIds().isEmpty()) {
			return;
		}

		boolean uploaded = false;
		try {
			// The preference store name is resolved reflectively
			PreferenceStore preferenceStore = new PreferenceStore(context, (String) ((Class) ClassResolver.resolve(19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 40032), 26 - (ViewConfiguration.getTapTimeout() >> 16))).getField("onTransact").get(null));
			// Iterates over a copy so the loop is unaffected if handling a response changes the
			// uploading-id list.
			ArrayList<String> fileServerMap = new ArrayList<>(fileFieldData.getUploadingFileIds());
			for(String fileId : fileServerMap) {
				String response = preferenceStore.getProperty(fileId, (String) null);
				// Ids with no stored response are skipped.
				if(response == null || response.isEmpty()) {
					continue;
				}

				Gson gson = new Gson();
				ServerResponse fileUploadResponse;
				if (gson instanceof Gson) {
					Gson tempGson = (Gson) gson;
					fileUploadResponse = GsonInstrumentation.fromJson(gson, response, ServerResponse.class);
				} else {
					fileUploadResponse = gson.fromJson(response, ServerResponse.class);
				}
				boolean result = handleUploadResponse(fileId, fileUploadResponse);
				// Becomes true once any response is handled successfully and then stays true.
				if(!uploaded) {
					uploaded = result;
				}
			}
		} catch(Exception e) {
			// An exception ends the loop early, yet the refresh below still runs for the responses
			// already handled.
			SerializableLogWrapper.error("Exception occurs while processing file response.\n Exception : " + e.getMessage(), "SignatureField");
		}

		notifyChanged();
		if(uploaded) {
			notifyListener();
		}
	}

	@Override
	public String getStateJson() {
		JSONObject jsonValue = new JSONObject();
		try {
			// Keys match those read by restoreState; FileFieldData is stored as a nested JSON
			// string, not as an object. On an exception, the keys written so far are still
			// returned.
			jsonValue.put("isDisabled", isDisabled());
			jsonValue.put("isHide", isHidden());
			jsonValue.put("errorMessage", getErrorMessage());
			Gson gson = new Gson();
			String fileFieldJson;
			if (gson instanceof Gson) {
				Gson tempGson = (Gson) gson;
				fileFieldJson = GsonInstrumentation.toJson(gson, fileFieldData);
			} else {
				fileFieldJson = gson.toJson(fileFieldData);
			}
			jsonValue.put("FileFieldData", fileFieldJson);
		} catch (Exception e) {
			SerializableLogWrapper.error(e.getMessage(), "SignatureField");
		}
		return jsonValue instanceof JSONObject ? JSONObjectInstrumentation.toString(jsonValue) : jsonValue.toString();
	}

	private void saveFileActions() {
		try {
			FileActionProcessor fileActionProcessor = new FileActionProcessor(this.context);
			// Replays the actions saved for this form in order and then clears them; if a replay
			// throws, the clear is skipped and only a warning is logged.
			ArrayList<FileActionData> fileActionDataList = fileActionProcessor.getSavedActions(getFormId());
			if (fileActionDataList != null) {
				for (FileActionData actionData : fileActionDataList) {
					handleFileAction(actionData);
				}
			}
			fileActionProcessor.clearSavedActions(getFormId());
		} catch (Exception e) {
			Loggable.warn("Exception in handleSavedFileActionData- " + e.getMessage(), "SignatureField");
		}
	}

	@Override
	public void restoreState(String stateJson) {
		try {
			JSONObject jsonValue = new JSONObject(stateJson);
			// optBoolean and optString fall back to false and an empty string when a key is
			// missing, so a partial state leaves the field shown, not disabled and with no error.
			setHidden(jsonValue.optBoolean("isHide"));
			setDisabled(jsonValue.optBoolean("isDisabled"));
			setErrorMessage(jsonValue.optString("errorMessage"));
			Gson gson = new Gson();
			FileFieldData fileFieldData;
			if (gson instanceof Gson) {
				Gson tempGson = (Gson) gson;
				fileFieldData = GsonInstrumentation.fromJson(gson, jsonValue.optString("FileFieldData"), FileFieldData.class);
			} else {
				fileFieldData = gson.fromJson(jsonValue.optString("FileFieldData"), FileFieldData.class);
			}
            this.fileFieldData = fileFieldData;
			// Actions saved while the field was away are replayed on the restored data.
			saveFileActions();
			notifyChanged();
		} catch (Exception e) {
			SerializableLogWrapper.error(e.getMessage(), "SignatureField");
		}
	}

	private void updateProgress(String fileId, int progress) {
		SerializableLogWrapper.debug("Inside FileFormField.updateProgress to update file progress with fileId : " + fileId, "SignatureField");
		// Only the progress number changes, with no refresh afterwards; unknown ids are ignored.
		AttachedFile attachedFile = FileFieldHelper.findFileById(fileFieldData.getAttachedFiles(), fileId);
		if(attachedFile == null) {
			return;
		}

		attachedFile.setProgress(progress);
	}

	private void handleFileActionIntent(Intent intent) {
		FileActionData actionData = intent.getParcelableExtra("FileActionData");
		handleFileAction(actionData);
	}

	private void handleFileAction(FileActionData action) {
		if(action == null) {
			return;
		}

		// A null action is ignored, and action types not listed here have no effect.
		switch(action.getActionType()) {
			case ADD_ERROR_FILE_ID:
				addFileIdAndNotify(action.getAttachedFile().getId());
				break;
			case ADD_UPLOADING_FILE_ID:
				addFileId(action.getAttachedFile().getId());
				break;
			case UPDATE_FILE_DATA_AFTER_COMPRESSION:
				updateFile(action.getAttachedFile());
				break;
			case ADD_ATTACHED_FILE:
				insertFile(action.getAttachedFile(), action.getFileIndex());
				break;
			case REMOVE_ATTACHED_FILE:
				deleteFile(action.getAttachedFile());
				break;
			case REARRANGE_ATTACHED_FILE:
				reorderFile(action.getFromIndex(), action.getToIndex());
				break;
			case ADD_RE_UPLOADING_ATTACHED_FILE:
				moveFile(action.getAttachedFile());
				break;
			case ADD_ERROR_FILE_ID_ON_PROCESSING_FAILURE:
				// The file's path, status and error are copied in before the processor removes it.
				updateFile(action.getAttachedFile());
				removeFile(action.getAttachedFile());
				break;
		}
	}

	private void removeFile(AttachedFile file) {
		new FileActionProcessor(context).removeFile(fileFieldData, file.getId(), false);
		notifyChanged();
	}

	private void updateFile(AttachedFile file) {
		// Null or unknown files are ignored. Every entry whose id matches gets the new path,
		// upload status and upload error, and no refresh follows.
		if(file == null || FileFieldHelper.findFileById(fileFieldData.getAttachedFiles(), file.getId()) == null) {
			return;
		}

		for(AttachedFile attachedFile : fileFieldData.getAttachedFiles()) {
			if(attachedFile.getId().equals(file.getId())) {
				attachedFile.setFilePath(file.getFilePath());
				attachedFile.setUploadStatus(file.getUploadStatus());
				attachedFile.setUploadError(file.getUploadError());
			}
		}
	}

	private boolean handleUploadResponse(String fileId, ServerResponse response) {
		return new FileActionProcessor(context).processUploadResponse(fileFieldData, fileId, response);
	}

	private void addFileIdAndNotify(String fileId) {
		// Keeps the error-id list free of nulls and duplicates.
		if(fileId == null || fileFieldData.getErrorFileIds().contains(fileId)) {
			return;
		}

		fileFieldData.getErrorFileIds().add(fileId);
		notifyChanged();
	}

	private void insertFile(AttachedFile file, int fileIndex) {
		// Files already present by id are skipped.
		if(file == null || FileFieldHelper.findFileById(fileFieldData.getAttachedFiles(), file.getId()) != null) {
			return;
		}

		// An index of -1 appends; any other index inserts at that position and shifts later files.
		if(fileIndex == -1) {
			fileFieldData.getAttachedFiles().add(file);
		} else {
			fileFieldData.getAttachedFiles().add(fileIndex, file);
		}

		notifyChanged();
	}

	private void addFileId(String fileId) {
		// Adds the id at most once and does nothing when the list is missing; unlike most
		// handlers, it does not refresh.
		if(fileFieldData.getUploadingFileIds() != null && !fileFieldData.getUploadingFileIds().contains(fileId)) {
			fileFieldData.getUploadingFileIds().add(fileId);
		}
	}

	private void reorderFile(int sourceIndex, int targetIndex) {
		// -1 on either side means no move.
		if(sourceIndex != -1 && targetIndex != -1) {
			FileFieldHelper.reorderFiles(sourceIndex, targetIndex, fileFieldData.getAttachedFiles());
		}
	}

	private void deleteFile(AttachedFile file) {
		// Among the file actions, only removal also notifies the listener.
		FileFieldHelper.removeFile(fileFieldData, file.getId());
		notifyChanged();
		notifyListener();
	}

	private void moveFile(AttachedFile file) {
		FileFieldHelper.updateFile(fileFieldData, file);
		notifyChanged();
	}

	/**
	 * Same sequence as initWithEndpoint, but without entity names or extras and always with
	 * CUSTOM_FIELD_SET.
	 */
	public void initFromEndpoint(FormEndpoint endpoint, String fileFieldApiKey, int fileFieldFormTypeId, int fileFieldSourceTypeId, boolean isEventAttachment) {
		FileFieldMetaData metaData = FileFieldHelper.buildMetadata(endpoint, fileFieldApiKey, fileFieldFormTypeId, fileFieldSourceTypeId, isEventAttachment);
		if(metaData == null) {
			return;
		}
		initFileData(endpoint, metaData, OperationType.CUSTOM_FIELD_SET);
		updateValue();
		ensureEnabled();
		notifyFileDataReceivers();
	}

	private void notifyFileDataReceivers() {
		// Each child receives this field's fileFieldData reference; an element implementing both
		// interfaces gets only setData.
		if (getProcessor() != null && getProcessor().getChildren() != null) {
			for (FormElement element : getProcessor().getChildren()) {
				if (element instanceof FileDataReceiver) {
					((FileDataReceiver) element).setData(fileFieldData);
				} else if (element instanceof FileDataWithStateReceiver) {
					((FileDataWithStateReceiver) element).setDataWithState(fileFieldData);
				}
			}
		}
	}

	private void ensureEnabled() {
		// Only disables; it never re-enables a disabled field.
		if(!fileFieldData.canAddFiles()) {
			setDisabled(true);
		}
	}

	private void initFileData(FormEndpoint endpoint, FileFieldMetaData metaData, OperationType type) {
		// Replaces any earlier data. The uploading and error id lists start empty, fileCount is
		// fixed at the initial number of attached files, and canAddFiles is decided from that
		// count, the metadata's file limit and the form's maximum.
		fileFieldData = new FileFieldData();
		metaData.setFieldKey(getFieldKey());

		ArrayList<String> fileServerMap = new ArrayList<>();
		ArrayList<String> errorFileList = new ArrayList<>();
		ArrayList<AttachedFile> attachedFileList = createAttachedFiles(endpoint);

		FileActionProcessor processor = new FileActionProcessor(context);
		boolean canAddFiles = processor.canAddFiles(attachedFileList.size(), metaData.getFileLimit(), endpoint.getFormSettings().getMaxFiles());

		fileFieldData.setFieldName(fieldName);
		fileFieldData.setCanAddFiles(canAddFiles);
		fileFieldData.setUploadingFileIds(fileServerMap);
		fileFieldData.setAttachedFiles(attachedFileList);
		fileFieldData.setErrorFileIds(errorFileList);
		fileFieldData.setMetaData(metaData);
		fileFieldData.setFileCount(attachedFileList.size());
		fileFieldData.setOperationType(type);
	}

	private ArrayList<AttachedFile> createAttachedFiles(FormEndpoint endpoint) {
		ArrayList<AttachedFile> attachedFileList = new ArrayList<>();
		// Create mode starts with no files, whatever the endpoint holds.
		if(mode == FormMode.Create) {
			return attachedFileList;
		}

		if(endpoint == null || endpoint.getFileIds() == null) {
			return attachedFileList;
		}

		// Each comma-separated entry becomes one file marked UPLOADED_ON_SERVER, with a fresh
		// random local id and the server id looked up in the built map; for "a.jpg,b.jpg", two
		// files are created.
		String[] fileUrls = endpoint.getFileIds().split(",");
		HashMap<String, String> fileServerMap = FileFieldHelper.buildFileMap(endpoint.getFileIds(), endpoint.getFileMap());

		for(String fileUrl : fileUrls) {
			String id = UUID.randomUUID().toString();
			attachedFileList.add(new AttachedFile(id, fileUrl, null, fileServerMap.get(fileUrl), UploadStatus.UPLOADED_ON_SERVER, 0, UploadError.NO_ERROR, null, true));
		}

		return attachedFileList;
	}

	private void updateValue() {
		value = FileFieldHelper.serializeFiles(fileFieldData);
	}

	private void notifyListener() {
		synchronized (this) {
			if(getListener() != null) {
				getListener().onFieldChanged(this);
			}
		}
	}

	private void notifyChanged() {
		synchronized (this) {
			// Recomputes and publishes value under the field's lock.
			refresh();
		}
	}

	private void refresh() {
		updateValue();
		setValue((String) null);
	}

	public FileFieldData getFileFieldData() {
		return fileFieldData;
	}

	@Override
	public String getValue() {
		return value;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setMode(FormMode mode) {
		this.mode = mode;
	}
}
