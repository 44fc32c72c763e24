package core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordingLinker {
    private Context context;
    private static final Object LOCK = new Object();

    public RecordingLinker(Context context) {
        this.context = context;
        if (getLastProcessedCallId(this.context) == -2) {
            initializeLastProcessedCallId(this.context);
        }
    }

    private static void initializeLastProcessedCallId(Context context) {
        AppLogger.debug("No last call id found in sp, updating it with most recent call", "RecordingLinker");
        Cursor cursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            cursor = contentResolver.query(CallLogUris.CALL_LOG, null, null, null, "date DESC");
        } catch (Exception e) {
            AppLogger.error("Exception in initializeLastProcessedCallId " + e.getMessage(), "RecordingLinker");
        }
        if (cursor == null) {
            return;
        }
        String lastCallId;
        if (cursor != null && cursor.getCount() != 0) {
            int columnIndex = cursor.getColumnIndex("");
            cursor.moveToFirst();
            lastCallId = cursor.getString(columnIndex);
        } else {
            lastCallId = "-1";
        }
        setLastProcessedCallId(lastCallId, context);
    }

    // Returns -2 when no valid id is stored.
    private static long getLastProcessedCallId(Context context) {
        long j = -2;
        String storedValue = new PreferenceStore(context, "lsMasterServiceSharedPreference").getString("lastProcessedCallLogRowIdSPKey");
        if (storedValue != null && !storedValue.isEmpty()) {
            try {
                j = Long.valueOf(storedValue).longValue();
                AppLogger.debug("Last call id: " + j, "getLastProcessedCallId");
            } catch (Exception e) {
                AppLogger.debug("exception on getLastProcessedCallId Value stored: " + storedValue + "Exception: " + new StringWriter().toString(), "getLastProcessedCallId");
            }
        }
        return j;
    }

    private static void setLastProcessedCallId(String str, Context context) {
        AppLogger.debug("Setting last processed Id: " + str, "RecordingLinker");
        new PreferenceStore(context, "lsMasterServiceSharedPreference").putString("lastProcessedCallLogRowIdSPKey", str);
    }

    public static void deleteAllRecordingCallLogs(Context context) {
        try {
            context.getContentResolver().delete(CallLogUris.RECORDING_CALL_LOGS, null, null);
        } catch (Exception e) {
            AppLogger.error("Exception in deleteAllRecordingCallLogs " + e.getMessage(), "RecordingLinker");
        }
    }

    public void linkRecording() {
        if (!CallTrackingSettings.isCallTrackingEnabled(this.context)) {
            AppLogger.error("Call tracking is turned off, call log and recording will not work.", "RecordingLinker");
            return;
        }
        AppLogger.debug("Inside RecordingLinker.linkRecording()", "RecordingLinker");
        synchronized (LOCK) {
            CallLogReader callLogReader = new CallLogReader(this.context);
            try {
                AppLogger.debug("Fetching call list based on LastProcessedCall from device CallLogs", "RecordingLinker");
                List<CallLogEntry> calls = callLogReader.getCallsAfter(getLastProcessedCallId(this.context));
                if (calls == null) {
                    AppLogger.debug("No calls found on fetching call list based on LastProcessedCall from device CallLogs", "RecordingLinker");
                    return;
                }
                RecordingSyncManager.getInstance(this.context).refresh();
                AppLogger.debug("Fetching recording list from device db", "RecordingLinker");
                List<RecordingCallLog> recordings = getRecordingCallLogs();
                if (recordings == null) {
                    AppLogger.debug("Recording list retrieved from db is null ", "RecordingLinker");
                } else {
                    AppLogger.debug("Number of recordings present in db = " + recordings.size(), "RecordingLinker");
                }
                for (CallLogEntry call : calls) {
                    String str = "In linkRecording  :PhoneNumber = " + call.getPhoneNumber() + "" + call.getId() + ", duration = " + call.getDuration() + ", time = " + call.getTimestamp() + ", direction : " + call.getDirection();
                    FileLogger.write(this.context, str, "RecordingLinker");
                    CallDetails callDetails = findCallDetails(this.context, call.getId());
                    int duration = call.getDuration();
                    int direction = call.getDirection();
                    int isOutgoing;
                    int callStatus;
                    // Types 3 and 1002 are stored with zero duration, so their recordings are discarded.
                    if (direction == 2 || direction == 9 || direction == 100 || direction == 1001) {
                        isOutgoing = 1;
                        callStatus = call.getDuration() == 0 ? 1 : 0;
                    } else if (direction == 3 || direction == 1002) {
                        duration = 0;
                        isOutgoing = 0;
                        callStatus = 1;
                    } else if (direction == 5) {
                        isOutgoing = 0;
                        callStatus = 5;
                    } else {
                        isOutgoing = 0;
                        callStatus = 0;
                    }
                    String recordingPath = getRecordingPath(recordings, call.getId());
                    if (duration == 0) {
                        discardRecording(recordingPath);
                        recordingPath = null;
                    }
                    AppLogger.debug("Recording path for phoneNumber : " + call.getPhoneNumber() + "" + recordingPath, "RecordingLinker");
                    AppLogger.debug("Calling LeadActivityHelper.createPhoneCallActivityInDatabase()", "RecordingLinker");
                    LeadActivityHelper.createPhoneCallActivityInDatabase(this.context, null, call.getPhoneNumber(), duration, recordingPath, isOutgoing, callStatus, null, new Date(call.getTimestamp()), callDetails);
                }
                if (calls != null && !calls.isEmpty()) {
                    AppLogger.debug("Setting Last Processed call Id to : " + calls.get(0).getId(), "RecordingLinker");
                    setLastProcessedCallId("" + calls.get(0).getId(), this.context);
                }
                AppLogger.debug("Deleting all recording call logs from db", "RecordingLinker");
                deleteAllRecordingCallLogs(this.context);
                CallDetailsRepository.INSTANCE.onLinkingFinished(this.context);
            } catch (Exception e) {
                AppLogger.error("Error in reading call log", "RecordingLinker");
            }
        }
    }

    private List<RecordingCallLog> getRecordingCallLogs() {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        ContentResolver contentResolver = this.context.getContentResolver();
        try {
            cursor = contentResolver.query(CallLogUris.RECORDING_CALL_LOGS, null, null, null, null);
        } catch (Exception e) {
            AppLogger.error("Exception in getRecordingCallLogs " + e.getMessage(), "RecordingLinker");
        }
        if (cursor == null) {
            return null;
        }
        try {
            while (cursor.moveToNext()) {
                try {
                    RecordingCallLog recordingCallLog = new RecordingCallLog();
                    recordingCallLog.setCallId(cursor.getInt(cursor.getColumnIndex("")));
                    recordingCallLog.setDuration((long) cursor.getInt(cursor.getColumnIndex("duration")));
                    recordingCallLog.setTimestamp(Long.parseLong(cursor.getString(cursor.getColumnIndex("timeStamp"))));
                    recordingCallLog.setPhoneNumber(cursor.getString(cursor.getColumnIndex("phoneNumber")));
                    recordingCallLog.setRecordingPath(getRecordingFile(cursor));
                    recordingCallLog.setEndMode(cursor.getInt(cursor.getColumnIndex("endMode")));
                    arrayList.add(recordingCallLog);
                } catch (Exception e2) {
                    ExceptionLogger.log("exception occur while getting records" + e2.getMessage(), "RecordingLinker");
                }
            }
            return arrayList;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private String getRecordingFile(Cursor cursor) {
        String str = null;
        try {
            int columnIndex = cursor.getColumnIndex("recordingFilePath");
            if (cursor.isNull(columnIndex)) {
                str = null;
            } else {
                str = cursor.getString(columnIndex);
            }
            int nameColumnIndex = cursor.getColumnIndex("recordingName");
            int dataColumnIndex = cursor.getColumnIndex("recordingData");
            if (dataColumnIndex != -1 && nameColumnIndex != -1) {
                if (!cursor.isNull(dataColumnIndex) && !cursor.isNull(nameColumnIndex)) {
                    String string = cursor.getString(nameColumnIndex);
                    return RecordingFiles.saveRecording(this.context, cursor.getBlob(dataColumnIndex), RecordingFiles.getRecordingsDirectory(this.context), string, MediaScanOption.NO_MEDIA);
                }
                return str;
            }
            return str;
        } catch (Exception e) {
            AppLogger.error("Exception in getRecordingFile " + e.getMessage(), "RecordingLinker");
            return str;
        }
    }

    private void discardRecording(String str) {
        try {
            StorageUtils.deleteFile(this.context, str);
        } catch (Exception e) {
        }
    }

    private String getRecordingPath(List<RecordingCallLog> list, long j) {
        AppLogger.debug("Inside RecordingLinker.getRecordingPath()", "RecordingLinker");
        if (list == null) {
            AppLogger.debug("recording list is empty", "RecordingLinker");
            return null;
        }
        for (RecordingCallLog recordingCallLog : list) {
            if (recordingCallLog.getCallId() == j) {
                return recordingCallLog.getRecordingPath();
            }
        }
        return null;
    }

    private CallDetails findCallDetails(Context context, long j) {
        if (CallDetailsFeature.isEnabled(context)) {
            return CallDetailsRepository.INSTANCE.getCallDetails(this.context, j);
        }
        return null;
    }
}
