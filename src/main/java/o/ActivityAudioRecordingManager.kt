/*
 * Runs the audio-recording flow for one activity and keeps it saved in a "PendingRecording" store.
 * Validation, a begin dialog and an optional countdown come first. Limit, call and permission
 * checks then gate a RecordingHandle, whose listener callbacks on this class add each
 * RecordingData to recordingSteps and save the state on IO coroutines. Later, uploadRecordings
 * turns files into attachments and linkAttachments ties them to metaData.activityId, after which
 * the stored row is deleted. saveState, deletePendingRecording and loadPendingRecording lock on
 * the instance, and pendingRecordingId is the key shared by the store and the preferences.
 */
package o

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import app.BaseDialog
import app.RecordingListDialog
import app.ResultCallback
import common.DialogUtils
import common.StringResources.fromXML
import o.AppLogger.log
import o.AppLogger as DbLogger
import androidx.fragment.app.FragmentManager
import com.brilerel.app.R
import com.brilerel.app.models.Attachment
import com.brilerel.app.models.FileData
import com.brilerel.app.models.UploadResult
import com.brilerel.app.models.activityRecording.PendingRecording
import com.brilerel.app.models.activityRecording.RecordingActivityMetaData
import com.brilerel.app.models.activityRecording.RecordingData
import com.brilerel.app.models.activityRecording.RecordingStepsData
import com.brilerel.app.models.activityRecording.UploadAudioData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import o.AarUploadResult as UploadOutcome
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Only Builder.build can create an instance, because both constructors are private. Every
 * notification to the caller goes through the optional callback, so a manager built without one
 * runs silently.
 */
class ActivityAudioRecordingManager private constructor() : RecorderListener {
    /**
     * Keeps the ValidationTask created by validateAar so that execute() runs on the stored task.
     */
    private var binding: ValidationTask? = null

    /*
         Recording Attributes
    */
    private var recordingHandle: RecordingHandle? = null
    /**
     * Every use is null-safe, so with no callback each outcome is dropped.
     */
    private var callback: RecordingCallback? = null
    /**
     * Supplies the RecordingConfig. When it is null, recording uses mic and speaker, and
     * collectRecordingData returns an empty map.
     */
    private var builderProvider: ConfigProvider<RecordingConfig>? = null
    private lateinit var context: Context

    /**
     * Created on first access through recordingDialog and reused afterwards.
     */
    private var pendingRecordingDialog: RecordingListDialog? = null
    /**
     * Built once on the first showBeginRecordingDialog call, so its listener and message are fixed
     * from then on.
     */
    private var beginRecordingDialog: BeginRecordingDialog? = null
    /**
     * Holds the request that is in progress so that onRequestPermissionsResult and
     * onActivityResult have a target. It is set back to null on grant or denial.
     */
    private var permissionDialog: PermissionRequest? = null
    /**
     * Non-null only when state came from storage (Builder or restoreFromDb). saveState reads it to
     * choose between setting createdAt and setting updatedAt.
     */
    private var pendingRecording: PendingRecording? = null

    /*
         Pending Recording Attributes
     */
    private var metaData: RecordingActivityMetaData? = null
    /**
     * After addRecordingData or a restore, this is the same list object as
     * recordingSteps.recordingDataList. Its size drives the recording limit and recordingCount.
     */
    private var uploadedRecordings: MutableList<RecordingData> = ArrayList()
    /**
     * Key of the stored row and of the "PendingRecordingId" preference. A new session gets a
     * random UUID, which is replaced by the stored id when built from, or restored from, a pending
     * recording.
     */
    private var pendingRecordingId: String = java.util.UUID.randomUUID().toString()
    /**
     * The steps object written by saveState. It holds both the recording list and the
     * upload/attachment data.
     */
    private var recordingSteps: RecordingStepsData = RecordingStepsData()


    /**
     * When it is null, the countdown is skipped and recording starts at once.
     */
    private var fragmentManager: FragmentManager? = null
    private val startTimeMillis: Long = 9


    /**
     * Copies the builder's fields first. A supplied pendingRecording then overrides the id, the
     * metadata and the steps, so its metadata wins over the builder's metaData.
     */
    private constructor(builder: Builder) : this() {
        context = builder.context
        metaData = builder.metaData
        callback = builder.callback
        builderProvider = builder.configProvider
        fragmentManager = builder.fragmentManager

        this.pendingRecording = builder.pendingRecording.also {
            it?.let {
                pendingRecordingId = it.pendingRecordingId
                metaData = it.recordingActivityMetaData
                recordingSteps = it.recordingStepsData
                // A stored null list leaves uploadedRecordings as the default empty list, so
                // recordingCount stays 0.
                if (it.recordingStepsData.recordingDataList != null) {
                    uploadedRecordings = it.recordingStepsData.recordingDataList
                }
            }
        }

    }


//Utility

    fun collectRecordingData(localData: List<RecordingData>?): HashMap<String, String>? {
        // There are three possible results. The map is empty when there is no config or no
        // recordings. It is null when the first start time is -1, when either time field name is
        // blank, or when an exception is thrown. Otherwise it maps the configured field names to
        // UTC "yyyy-MM-dd HH:mm:ss" times plus optional durations.
        val config = builderProvider?.config
        val recordingFieldValues = HashMap<String, String>()

        if (config != null && uploadedRecordings.isNotEmpty()) {
            // The start time always comes from the first recording in list order, even when that
            // recording appears in localData.
            val startTime = uploadedRecordings[0].recordingStartTime
            if (startTime != -1L) {
                try {

                    if (!config.recordingStartTimeField.isNullOrEmpty() && !config.recordingEndTimeField.isNullOrEmpty()) {
                        recordingFieldValues[config.recordingStartTimeField] =
                            getDateInUtcTimeZone(
                                startTime,
                                "yyyy-MM-dd HH:mm:ss"
                            )

                        // Recordings contained in localData are skipped. Duration sums the rest,
                        // and endTime ends up as the last non-skipped recording's end. Example:
                        // A(60s) and B(30s) with localData=[B] give duration 60 and A's end time.
                        // If every recording is skipped, endTime stays 0.
                        var duration = 0L
                        var endTime = 0L
                        for (it in uploadedRecordings) {
                            if (localData != null && localData.contains(it))
                                continue
                            duration += it.recordingDurationInSeconds
                            endTime = it.recordingEndTime
                        }
                        recordingFieldValues[config.recordingEndTimeField] =
                            getDateInUtcTimeZone(
                                endTime,
                                "yyyy-MM-dd HH:mm:ss"
                            )

                        // The plain and decimal duration fields are independent; each is written
                        // only when its field name is configured.
                        if (config.recordingDurationField != null) {
                            recordingFieldValues[config.recordingDurationField] =
                                DurationConverter.formatDuration(duration).toString()
                        }

                        if (config.recordingDurationDecimalField != null) {
                            recordingFieldValues[config.recordingDurationDecimalField] =
                                DurationConverter.formatDecimalDuration(duration).toString()
                        }

                        return recordingFieldValues
                    }

                } catch (e: Exception) {
                    // ignored, the recording fields are treated as unavailable
                }

            }
            // Reached when the start time is -1, when a time field name is blank, or after a
            // caught exception, so a partly filled map is discarded.
            return null
        }

        // Reached only with no config or no recordings, so an empty map is returned instead of
        // null.
        return recordingFieldValues
    }

    val title: String?
        get() = metaData?.activityName

    /**
     * The request is built from the event code and the config's supportedValue. A success result
     * with no error opens the begin dialog. A result carrying an error reports VALIDATION_FAILED
     * with that result, and onFinish reports VALIDATION_FAILED with null.
     */
    fun validateAar() {
        log("validating aar validations", TAG)
        binding = ValidationTask.Builder(context).setRequest(
            ValidationVersion().build(metaData?.eventCode, builderProvider?.config?.supportedValue)
        ).setListener(object : ValidationListener {
            override fun onSuccess(result: ClientInfo<Boolean>) {
                if (result.error != null) {
                    log("aar validation failed", TAG)
                    callback?.onValidationFailed(
                        ValidationFailure.VALIDATION_FAILED,
                        result
                    )
                    return
                }
                showBeginRecordingDialog()
            }

            override fun onFinish() {
                log("in onFinish, aar validation failed", TAG)
                callback?.onValidationFailed(
                    ValidationFailure.VALIDATION_FAILED,
                    null
                )
            }
        }).build()
        binding?.execute()
    }

    /**
     * Counts the entries kept in the list, including any whose upload has not happened yet.
     */
    val recordingCount: Int
        get() = uploadedRecordings.size


    //Recording Controller

    private fun startRecordingIfAllowed() {
        // The checks run in a fixed order: recording limit, then incoming call, then permissions.
        // The first one that fails reports to the callback and stops.
        if (!canAddRecording()) {
            log(
                "recording limit reached, can't add recording",
                TAG
            )
            callback?.onValidationFailed(
                ValidationFailure.RECORDINGS_LIMIT_REACHED,
                null
            )
            return
        }

        if (IncomingCallState.isCallRunning) {
            log(
                "incoming call, can't add recording",
                TAG
            )
            callback?.onValidationFailed(
                ValidationFailure.INCOMING_CALL_RUNNING,
                null
            )
            return
        }

        // Both RECORD_AUDIO and phone-state access must be granted. Otherwise a permission request
        // is made, and a grant calls this method again.
        if (hasPermissions()) {
            // A new recorder is created only when none exists, so calling again while recording
            // does nothing.
            if (recordingHandle == null) {
                log("starting recording", TAG)
                val config = builderProvider?.config
                // Without a config, both the mic and speaker flags default to true. This instance
                // is passed as the RecorderListener, so the handle's events arrive in the
                // overrides below.
                recordingHandle =
                    RecordingHandle.createRecorder(
                        context,
                        startTimeMillis,
                        config?.useMic ?: true,
                        config?.useSpeaker ?: true,
                        this
                    )

                recordingHandle?.start()
            }


        } else {
            log(
                "permission not granted, can't add recording",
                TAG
            )
            requestPermissions()
        }
    }

    /**
     * The dialog is refreshed with the current list. Clicking the frame tries to start a
     * recording, and clicking the image only closes the dialog.
     */
    fun showRecordingsDialog() {
        val dialog = recordingDialog
        dialog.listener = object : BaseDialog.DialogListener {
            override fun onFrameClick() {
                startRecordingIfAllowed()
                dialog.dismissDialog()
            }

            override fun onImageClick() {
                dialog.dismissDialog()
            }
        }
        dialog.onCreateDialog(context).show()
    }

    private fun showCountdownDialog() {
        log("showing countdown dialog fragment", TAG)
        val counterDialog = CounterDialogFragment.newInstance(3, 1, -1)
        // When the countdown finishes, it calls the same gated start used everywhere else, so the
        // limit, call and permission checks still apply.
        counterDialog.setOnCountdownFinished { startRecordingIfAllowed() }
        val manager = fragmentManager
        if (manager != null) {
            counterDialog.show(manager, "CounterDialogFragment")
        } else {
            startRecordingIfAllowed()
        }
    }

    private fun canAddRecording(): Boolean {
        // The limit is 20 entries: 19 recordings allow another one, while 20 block it and hide the
        // add frame in the list dialog.
        return uploadedRecordings.size < 20
    }

    private val recordingDialog: RecordingListDialog
        get() {
            // Lazily created and then reused. The data and the frame visibility are refreshed on
            // every access.
            if (pendingRecordingDialog == null) {
                pendingRecordingDialog =
                    RecordingListDialog()
            }
            pendingRecordingDialog!!.setRecordingData(uploadedRecordings)
            pendingRecordingDialog!!.setFrameVisible(canAddRecording())
            return pendingRecordingDialog!!
        }

    /**
     * Calls cancel() on the current handle, if there is one.
     */
    fun cancelRecordingDialog() {
        recordingHandle?.cancel()
    }

    /**
     * Calls stop() on the current handle, if there is one.
     */
    fun cancelPendingDialog() {
        recordingHandle?.stop()
    }

    fun startFromUi() {
        startRecordingIfAllowed()
    }

    /**
     * The handle's current data is stored and saved as soon as recording starts, so the entry
     * exists in the store before it stops. A later addRecordingData with the same path replaces
     * it.
     */
    override fun onStarted() {
        log("new recording starting", TAG)
        callback?.onStarted()

        // save recording locally
        addRecordingData(recordingHandle?.recordingData)
        saveAsPendingRecordingAsync()
    }

    override fun onError(metaData: RecordingErrorHolder) {
        callback?.onError(metaData)
    }

    override fun onStopped(metaData: RecordingErrorHolder) {
        callback?.onStopped(metaData)
    }

    /**
     * The handle is cleared first so the next start can create a new recorder. The final data
     * replaces the entry with the same path, is saved, and then onDone is reported.
     */
    override fun onRecordingStopped(data: RecordingData?) {
        log("onRecordingStopped", TAG)
        recordingHandle = null
        addRecordingData(data)
        saveAsPendingRecordingAsync()
        callback?.onDone()
    }

    /**
     * The handle is cleared for every error type. An unknown error shows a toast. Recorder-in-use
     * shows a dialog that cannot be dismissed and whose only button retries recording.
     * Recording-in-progress shows a cancelable alert. Other types are ignored.
     */
    override fun onRecordingError(recordingErrorType: SummaryHeaderViewHolder_ViewBinding) {
        recordingHandle = null
        log("on recording error $recordingErrorType", TAG)
        when (recordingErrorType) {
            SummaryHeaderViewHolder_ViewBinding.UNKNOWN_ERROR -> {
                Toast.makeText(
                    context,
                    fromXML(
                        context,
                        R.string.opportunity_an_unknown_error_occurred
                    ),
                    Toast.LENGTH_SHORT
                ).show()


            }
            SummaryHeaderViewHolder_ViewBinding.RECORDER_IN_USE_BY_OTHER_APP -> {
                val alertMsg = fromXML(
                    context,
                    R.string.opportunity_the_microphone_is_not_available_for_use_by_brilerel_please_make_sure_its_not_in_use_by_other_applications_including_system_calls_or_file_recording_apps_and_try_again_there_may_also_be_a_need_to_restart_the_mobile_device_to_initiate_recording
                )

                showErrorDialog(alertMsg)
            }
            SummaryHeaderViewHolder_ViewBinding.RECORDING_IN_PROGRESS -> {
                val alertMsg = fromXML(
                    context,
                    R.string.opportunity_there_is_already_a_recording_in_progress_please_stop_it
                )
                showAlert(alertMsg)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * The handle is kept here: its current segment is stored and saved, onDone is reported, and
     * then the same handle is asked for the next segment.
     */
    override fun onMaxRecordingSizeReached() {
        log("Inside onMaxRecordingSizeReached", TAG)
        addRecordingData(recordingHandle?.recordingData)
        saveAsPendingRecordingAsync()
        callback?.onDone()
        startNextRecording()
    }

    /**
     * Runs the same limit and call checks as startRecordingIfAllowed, but a failure stops the
     * running handle instead of just refusing. Permissions are not rechecked for the next segment.
     */
    private fun startNextRecording() {
        log("Inside startNextRecording", TAG)
        if (!canAddRecording()) {
            recordingHandle?.stop()
            callback?.onValidationFailed(
                ValidationFailure.RECORDINGS_LIMIT_REACHED,
                null
            )
            log(
                "startNextRecording- recording limit reached, can't add recording",
                TAG
            )
            return
        }

        if (IncomingCallState.isCallRunning) {
            recordingHandle?.stop()
            callback?.onValidationFailed(
                ValidationFailure.INCOMING_CALL_RUNNING,
                null
            )
            log(
                "startNextRecording- incoming call, can't add recording",
                TAG
            )
            return
        }

        MyTask.getInstance().logEvent(
            "AAR_Dynamic_Automatic_New_Recording_Begin",
            ""
        )
        // Continues on the existing handle rather than creating a new recorder.
        recordingHandle?.next()
    }

    /**
     * This alert can be cancelled, and its OK button has no handler beyond closing it.
     */
    private fun showAlert(alertMsg: String) {
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setMessage(alertMsg).setCancelable(true)
            .setNegativeButton(context.getString(R.string.ok), null).show()
    }

    /**
     * This dialog cannot be cancelled, so the user leaves it only through the button, which tries
     * recording again.
     */
    private fun showErrorDialog(alertMsg: String) {
        log("showErrorDialogWithBeginRecording is shown", TAG)
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setMessage(alertMsg).setCancelable(false).setNegativeButton(
                context
                    .getString(R.string.opportunity_begin_recording)
            ) { dialog: DialogInterface, which: Int ->
                onBeginRecordingClicked(dialog, which)
            }.show()
    }

    /**
     * Both parameters are ignored; the click always goes through the gated start.
     */
    private fun onBeginRecordingClicked(dialog: DialogInterface, which: Int) {
        log("Begin Recording clicked from dialog", TAG)
        startRecordingIfAllowed()
    }

    /**
     * Forwards elapsed seconds unchanged to the callback.
     */
    override fun onProgress(elapsedSeconds: Long) {
        callback?.onProgress(elapsedSeconds)
    }

//permission handling

    private fun hasPermissions(): Boolean {
        // Both permissions are required; holding only one counts as not granted.
        return hasAudio(context) && hasPhoneState(context)
    }

    private fun requestPermissions() {
        log("asking for permission", TAG)

        // Requests the same two permissions that hasPermissions checks.
        val permissions =
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        val builder = PermissionRequest.Builder(
            (context as Activity)
        ).setPermissions(*permissions)

        permissionDialog =
            builder.setCallback(
                CallbackValidator(
                    PermissionCallbackAdapter(context),
                    permissions
                )
            ).setListener(object : PermissionListener {
                // The gated start runs again and now passes the permission check.
                override fun onGranted() {
                    log("permission granted", TAG)
                    startRecordingIfAllowed()
                    permissionDialog = null
                }

                override fun onDenied() {
                    log("permission denied", TAG)
                    // Denial is reported only while no recordings exist. With earlier recordings,
                    // the session keeps going quietly.
                    if (uploadedRecordings.isEmpty()) {
                        callback?.onValidationFailed(
                            ValidationFailure.PERMISSION_DENIED,
                            null
                        )
                    }

                    permissionDialog = null
                }
            }).build()

        permissionDialog?.request()
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards the result to the active request, if there is one.
        permissionDialog?.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        permissionDialog?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The positive button shows the countdown only when no call is running; otherwise it reports
     * INCOMING_CALL_RUNNING and leaves the dialog open. The negative button closes the dialog and
     * reports BEGIN_RECORDING_DIALOG_CLOSED.
     */
    private fun showBeginRecordingDialog() {
        if (beginRecordingDialog == null) {
            val dialog = BeginRecordingDialog()
            dialog.setSize(250)
            dialog.setMessage(
                HtmlFormatter.getInstance().format(
                    context,
                    fromXML(context, R.string.begin_recording_message)
                )
            )
            dialog.setListener(object : DialogListener {
                override fun onPositive() {
                    if (!IncomingCallState.isCallRunning) {
                        showCountdownDialog()
                        dialog.dismiss()
                    } else {
                        callback?.onValidationFailed(
                            ValidationFailure.INCOMING_CALL_RUNNING,
                            null
                        )
                    }
                }

                override fun onNegative() {
                    dialog.dismiss()
                    callback?.onValidationFailed(
                        ValidationFailure.BEGIN_RECORDING_DIALOG_CLOSED,
                        null
                    )
                }
            })
            beginRecordingDialog = dialog
        }
        // prepareActivity runs only when the context is an Activity.
        if ((context as? Activity) != null) {
            DialogUtils.prepareActivity(context as Activity)
        }
        beginRecordingDialog?.createDialog(context)?.show()
    }

    /**
     * Null or empty ids are ignored. Otherwise the id is stored and saveState runs on the caller's
     * thread, which also moves the saved stage to UPLOAD_AUDIO_RECORDING.
     */
    fun updateActivityId(activityId: String?) {
        if (activityId.isNullOrEmpty()) {
            return
        }
        metaData?.activityId = activityId
        saveState()
    }

    /**
     * Linking runs even when the upload fails, so files uploaded earlier can still be linked. The
     * stored row is deleted only when both steps report success. The network and storage work runs
     * on the calling thread; showProgress calls this method on Dispatchers.IO.
     */
    private fun uploadAndLinkRecordings(): Boolean {
        val uploadOutcome = uploadRecordings()
        val linkOutcome = linkAttachments()
        if (uploadOutcome.status && linkOutcome.success) {
            deletePendingRecording()
            return true
        }
        return false
    }

    /**
     * Each call starts an unscoped IO coroutine. Overlapping saves are serialized by saveState's
     * lock.
     */
    private fun saveAsPendingRecordingAsync() {
        log("inside saveAsPendingRecordingAsync", TAG)
        CoroutineScope(Dispatchers.IO).launch {
            saveState()
        }
    }

    private fun deletePendingRecordingAsync() {
        log("inside deletePendingRecordingAsync", TAG)
        CoroutineScope(Dispatchers.IO).launch {
            deletePendingRecording()
        }
    }

    /**
     * An entry is replaced when its path matches, ignoring case. The search runs from the end, and
     * only the first match is removed before the new data is appended. Example: [a.m4a, b.m4a]
     * plus B.M4A gives [a.m4a, B.M4A].
     */
    private fun addRecordingData(data: RecordingData?) {
        if (data == null) {
            return
        }

        log("adding recording data to recording list " + data.audioFilePath, TAG)
        var dataList: ArrayList<RecordingData>? = recordingSteps.recordingDataList
        if (dataList == null) {
            dataList = ArrayList()
        }
        for (i in dataList.size - 1 downTo 0) {
            val item = dataList[i]
            if (data.audioFilePath.equals(item.audioFilePath, true)) {
                dataList.remove(item)
                break
            }
        }
        dataList.add(data)

        // Both references are pointed at the same list, which keeps recordingCount and the saved
        // steps in step.
        recordingSteps.recordingDataList = dataList
        uploadedRecordings = dataList
        // A new or updated recording marks the upload step as not completed.
        recordingSteps.uploadAudioData?.isStepCompleted = false
    }

    /**
     * For each recording, the file is skipped when it cannot be resolved or its path is already an
     * attachment. Otherwise it is uploaded, and a "Success" status adds an attachment that is
     * saved right away, so progress survives a later failure. A blank body goes to
     * noResponseRecordings, and any other status goes to failedRecordings.
     */
    fun uploadRecordings(): UploadOutcome {
        log("uploading recording files", TAG)

        val uploadedFiles = uploadedFilePaths()
        // This compares counts, not paths. Three recordings and three attachments return success
        // without any per-file check.
        if (uploadedFiles.size == uploadedRecordings.size || uploadedRecordings.isEmpty()) {
            log("all files already uploaded", TAG)
            return UploadOutcome(true, emptyList(), emptyList())
        }

        var success = true
        val failedRecordings: MutableList<RecordingData> = ArrayList()
        val noResponseRecordings: MutableList<RecordingData> = ArrayList()
        for (it in uploadedRecordings) {
            // A file that cannot be resolved is skipped without changing success.
            val file = toFileData(it) ?: continue

            if (uploadedFiles.contains(file.path)) {
                log("file already uploaded " + it.audioFilePath, TAG)
                continue
            }

            try {
                val result = uploadFile(file).upload()
                if (result.body.isNullOrEmpty()) {
                    success = false
                    noResponseRecordings.add(it)
                    log("upload recording failed " + it.audioFilePath, TAG)
                    continue
                }

                val response = JsonParser().parse(
                    result.body,
                    UploadResult::class.java
                )
                // A null response or status compares unequal, so it counts as a failure.
                if (response?.status.equals("Success")) {
                    val attachment = Attachment()
                    attachment.serverURL = response?.uploadedFile
                    attachment.fileData = file
                    attachment.name = file.name
                    attachment.isLinked = 1

                    addAttachment(attachment)
                    // The attachment is saved after each file rather than once at the end.
                    saveState()
                    log("${it.audioFilePath} file uploaded successfully ${result.body}", TAG)

                } else {
                    success = false
                    failedRecordings.add(it)
                    log("${it.audioFilePath} Exception in file upload- ${result.body}", TAG)
                }
            } catch (e: Exception) {
                // An exception clears success, but the recording is added to neither list.
                log("Exception while uploading- ${e.message}", TAG)
                success = false
                continue
            }
        }
        return UploadOutcome(success, failedRecordings, noResponseRecordings)
    }

    /**
     * Success is returned without doing anything when there are no attachments or no activity id.
     * Linking therefore waits for updateActivityId. Attachments marked isActivityCreated == 1 are
     * skipped, and a null response marks the attachment as failed.
     */
    fun linkAttachments(): LinkOutcome {
        log("linking aar recordings", TAG)

        val attachments: MutableList<Attachment>? =
            recordingSteps.uploadAudioData?.attachments
        if (attachments.isNullOrEmpty() || metaData?.activityId.isNullOrEmpty()) {
            log(
                "all files already linked or activityId is null or empty : ${metaData?.activityId}",
                TAG
            )

            return LinkOutcome(true)
        }

        var success = true
        val failedAttachments: MutableList<Attachment> = ArrayList()
        for (attachment in attachments) {
            if (attachment.isActivityCreated == 1) {
                log("file already linked " + attachment.serverURL, TAG)
                continue
            }

            // The early return above rules out a null or empty id, so the !! does not throw here.
            val command = Command(context, metaData?.activityId!!)

            if (command.createCallback(LinkerType.AUDIO_RECORDING_LINKER)
                    .onResponse(attachment) == null
            ) {
                success = false
                log("linking file failed " + attachment.serverURL, TAG)
                failedAttachments.add(attachment)
                continue
            }

            log("linked file successfully " + attachment.serverURL, TAG)
            // The link is marked and saved at once, so a rerun skips it.
            attachment.isActivityCreated = 1
            saveState()
        }
        return LinkOutcome(
            success,
            failedAttachments
        )
    }

    /**
     * Holds the same lock as deletePendingRecording and loadPendingRecording. Exceptions are
     * logged and swallowed, so callers cannot tell whether the save failed.
     */
    private fun saveState() {

        synchronized(this) {
            try {
                DbLogger.debug(" Hitting db to save data", TAG)

                val serializer = JsonParser()
                val recording = RecordingStore(
                    RecordingActivityMetaData::class.java,
                    RecordingStepsData::class.java,
                    serializer
                )

                recording.apply {
                    id = pendingRecordingId
                    // For a session not loaded from storage, pendingRecording stays null, so each
                    // save stamps createdAt with the current time.
                    if (pendingRecording == null) createdAt = Date().time
                    else updatedAt = Date().time

                    setMetaData(metaData)
                    steps = recordingSteps
                    // The saved stage depends only on whether an activity id is set: FILL_FORM
                    // without one, UPLOAD_AUDIO_RECORDING with one.
                    if (metaData?.activityId.isNullOrEmpty()) {
                        DbLogger.debug("Upload Step is completed", TAG)
                        stage = FragmentType.FILL_FORM.state

                    } else {
                        DbLogger.debug("Recording step is completed", TAG)
                        stage = FragmentType.UPLOAD_AUDIO_RECORDING.state
                    }
                }

                val dao = RecordingDao(
                    StorageProvider.provideStorage(),
                    "PendingRecording",
                    RecordingActivityMetaData::class.java,
                    RecordingStepsData::class.java,
                    serializer
                )
                // Inserts the first time this id is saved and updates after that. A created row
                // is announced on the EventBus ("Pending Recording Created").
                if (dao.find(recording.id) == null) {
                    dao.insert(recording)
                    EventBus.getInstance().post("Pending Recording Created", null)
                    log("Pending Recording Created", TAG)
                } else {
                    dao.update(recording)
                    log("Pending Recording Updated", TAG)
                }

                DbLogger.debug("Recording Data Saved", TAG)

            } catch (e: Exception) {

                DbLogger.error("Exception while saving: ${e.message}", TAG)
            }
        }
    }

    /**
     * Deletes the row keyed by pendingRecordingId and then posts "Pending Recording Deleted". A
     * thrown exception skips the event and is only logged.
     */
    fun deletePendingRecording() {
        synchronized(this) {
            try {
                DbLogger.debug("Deleting data from db", TAG)
                RecordingDao(
                    StorageProvider.provideStorage(),
                    "PendingRecording",
                    RecordingActivityMetaData::class.java,
                    RecordingStepsData::class.java,
                    JsonParser()
                ).delete(pendingRecordingId)
                EventBus.getInstance().post("Pending Recording Deleted", null)
            } catch (e: Exception) {
                DbLogger.error("Exception in Deleting: ${e.message}", TAG)
            }
        }
    }

    /**
     * The UploadAudioData and its list are created on demand. Attachments are appended without any
     * duplicate check; uploadRecordings avoids duplicates through its path check.
     */
    private fun addAttachment(attachment: Attachment) {
        log("adding attachment data to upload audio list " + attachment.serverURL, TAG)
        var uploadAudioData: UploadAudioData? = recordingSteps.uploadAudioData
        if (uploadAudioData == null) {
            uploadAudioData =
                UploadAudioData()
        }
        recordingSteps.uploadAudioData = uploadAudioData
        var attachments: ArrayList<Attachment>? = uploadAudioData.attachments
        if (attachments == null) {
            attachments = ArrayList()
        }
        attachments.add(attachment)
        recordingSteps.uploadAudioData.attachments = attachments
    }

    /**
     * Collects the fileData paths of existing attachments, which uploadRecordings matches against
     * each file's path.
     */
    private fun uploadedFilePaths(): List<String> {
        val result: MutableList<String> = ArrayList()
        val audioData = recordingSteps.uploadAudioData
        if (audioData != null) {
            val attachments: List<Attachment>? =
                audioData.attachments
            if (attachments != null) {
                for (attachment: Attachment in attachments) {
                    result.add(attachment.fileData.path)
                }
            }
        }
        return result
    }

    /**
     * Returns null when FileUtils cannot resolve the path. Otherwise the name and length are reset
     * from the file at that path.
     */
    private fun toFileData(value: RecordingData): FileData? {
        val service = FileUtils.getFileDataFromPath(context, value.audioFilePath)
        if (service != null) {
            val file = File(value.audioFilePath)
            service.name = file.name
            service.length = FileUtils.getFileSize(file.path)
        }
        return service
    }

    /**
     * Each call builds a new uploader for an activity attachment tagged with the event code.
     */
    private fun uploadFile(data: FileData): FileUploader {
        return FileUploaderFactory(
            context,
            FieldContext.ACTIVITY_ATTACHMENT,
            data,
            metaData?.eventCode,
            null
        ).fileUploader
    }

//preferences

    fun onSaveState(preferenceManager: PreferenceStore?) {
        // Writes the id under "PendingRecordingId", the key restoreState reads back.
        log(
            "saving state in sp, pending recording Id is " + pendingRecordingId,
            TAG
        )
        preferenceManager?.putString("PendingRecordingId", pendingRecordingId)
    }

    fun restoreState(preferenceManager: PreferenceStore?) {

        // A missing store or an empty stored id reports onRestored(false) at once. Otherwise the
        // row is loaded on IO and restoreFromDb reports the outcome on Main.
        log("restoring state of aar", TAG)
        if (preferenceManager == null) {
            log(
                "preferenceManager is null while restoring state",
                TAG
            )
            callback?.onRestored(ClientInfo(false))
            return
        }

        val pendingRecordingId =
            preferenceManager.getString("PendingRecordingId", "")
        if (pendingRecordingId.isNullOrEmpty()) {
            log(
                "pending recording id no found, can't restore state",
                TAG
            )
            callback?.onRestored(ClientInfo(false))
            return
        }

        // The id is set before loading, so later saves target that row even if the load finds
        // nothing.
        this.pendingRecordingId = pendingRecordingId


        CoroutineScope(Dispatchers.IO).launch {
            restoreFromDb(pendingRecordingId)
        }
    }

    /**
     * A missing row leaves the current fields unchanged. A found row replaces the metadata, the
     * steps and the list, and repairs entries with unknown durations. Any repair triggers a save,
     * and success is reported only when the stored metadata is non-null.
     */
    private suspend fun restoreFromDb(pendingRecordingId: String) {
        pendingRecording = loadPendingRecording(pendingRecordingId)
        if (pendingRecording == null) {
            log(
                "pending recording data is null in db ",
                TAG
            )
        }
        var isUpdated = false
        pendingRecording?.let {
            metaData = it.recordingActivityMetaData

            recordingSteps = it.recordingStepsData
            if (it.recordingStepsData.recordingDataList != null) {
                uploadedRecordings = it.recordingStepsData.recordingDataList
                for (data in uploadedRecordings) {
                    // The non-short-circuit or makes every recording get checked, even after one
                    // has already been updated.
                    isUpdated = isUpdated or checkRecording(data)
                }
            }
        }
        val restoredMetaData = pendingRecording?.recordingActivityMetaData

        withContext(Dispatchers.Main) {
            if (isUpdated) {
                saveAsPendingRecordingAsync()
            }
            callback?.onRestored(ClientInfo(restoredMetaData != null))
        }
    }

    companion object {
        private const val TAG = "ActivityAudioRecordingManager"
    }

    /**
     * Durations of -1 or less count as unknown. The end time becomes now and the duration is read
     * from the media, for example 125000 ms gives 125 s. An unreadable file yields -1 again, so
     * the entry is retried on the next restore while still returning true.
     */
    private fun checkRecording(data: RecordingData?): Boolean {
        if (data != null && data.recordingDurationInSeconds <= -1L) {
            data.recordingEndTime = Date().time
            data.recordingDurationInSeconds = parseTime(data.audioFilePath)
            return true
        }
        return false
    }

    /**
     * A null or empty path gives 0. A media duration of -1 is passed through unchanged.
     */
    private fun parseTime(audioFilePath: String?): Long {
        if (audioFilePath.isNullOrEmpty()) {
            return 0
        }
        val time = FileUtils.getMediaDurationFromPath(audioFilePath)
        return if (time != -1L) {
            TimeUnit.MILLISECONDS.toSeconds(time)
        } else -1L
    }

    /**
     * Converts the stored row into a PendingRecording under the instance lock. The result is null
     * when the row is absent or when loading throws.
     */
    private fun loadPendingRecording(recordingId: String): PendingRecording? {
        synchronized(this) {
            var pendingRecording: PendingRecording? = null

            log("retrieving pending recording from database", TAG)

            try {

                val dao = RecordingDao(
                    StorageProvider.provideStorage(),
                    "PendingRecording",
                    RecordingActivityMetaData::class.java,
                    RecordingStepsData::class.java,
                    JsonParser()
                )
                val recording = dao.find(recordingId) ?: return null

                pendingRecording = PendingRecording()
                pendingRecording.createdOn = recording.createdAt
                pendingRecording.pendingRecordingId = recording.id
                pendingRecording.recordingActivityMetaData = recording.getMetaData()
                pendingRecording.recordingStepsData = recording.steps
                pendingRecording.state = recording.stage
                return pendingRecording

            } catch (e: Exception) {
                log(
                    "exception while retrieving pending recording from db " + e.message,
                    TAG
                )
            }
            return pendingRecording
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled while uploading and linking run on IO. The
     * result is delivered and the dialog dismissed on Main.
     */
    fun showProgress(callback: ResultCallback<Boolean>) {
        val dialog = ProgressDialog(context)
        dialog.setMessage(fromXML(context, R.string.loading))
        dialog.setCancelable(false)
        dialog.show()

        CoroutineScope(Dispatchers.IO).launch {
            val isUploaded = uploadAndLinkRecordings()
            if (isUploaded) {
                deletePendingRecording()
            }

            withContext(Dispatchers.Main) {
                callback.onResult(isUploaded)
                dialog.dismiss()
            }
        }
    }

    /**
     * The negative button deletes the stored row in the background and reports false. The positive
     * button saves the state, shows a toast and reports true.
     */
    fun showRecordingLimit(callback: ResultCallback<Boolean>) {
        val dialog: ListenerDialog = RecordingLimitDialog()
        dialog.setListener(object : DialogListener {
            override fun onNegative() {
                deletePendingRecordingAsync()
                callback.onResult(false)
            }

            override fun onPositive() {
                saveAsPendingRecordingAsync()
                Toast.makeText(
                    context,
                    fromXML(
                        context,
                        R.string.opportunity_recording_files_removed
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                callback.onResult(true)
            }
        })
        dialog.createDialog(context).show()

    }

    /**
     * Only the context is required. Every setter is optional and returns the same builder, and
     * build passes the builder to the private constructor.
     */
    class Builder(mContext: Context) {
        val context: Context
        var metaData: RecordingActivityMetaData? = null
            private set
        var callback: RecordingCallback? = null
            private set
        var configProvider: ConfigProvider<RecordingConfig>? = null
            private set
        var pendingRecording: PendingRecording? = null
            private set
        var fragmentManager: FragmentManager? = null
            private set

        init {
            this.context = mContext
        }

        fun setMetaData(metaData: RecordingActivityMetaData?): Builder {
            this.metaData = metaData
            // The label on this expression does not change what is returned: the same builder, so
            // calls can be chained.
            return Builder@ this
        }

        fun setConfigProvider(configProvider: ConfigProvider<RecordingConfig>?): Builder {
            this.configProvider = configProvider
            return Builder@ this
        }

        fun setCallback(callbackToFragment: RecordingCallback): Builder {
            this.callback = callbackToFragment
            return Builder@ this
        }

        fun setPendingRecording(recording: PendingRecording?): Builder {
            this.pendingRecording = recording
            return Builder@ this
        }

        fun setFragmentManager(fragmentManager: FragmentManager): Builder {
            this.fragmentManager = fragmentManager
            return Builder@ this
        }

        /**
         * Each call creates a new manager from the builder's current values.
         */
        fun build(): ActivityAudioRecordingManager {
            return ActivityAudioRecordingManager(this)
        }
    }
}
