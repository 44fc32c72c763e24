package o;

import android.net.Uri;

/**
 * Content provider URIs are fixed authority strings. They are public and not final, so any code
 * can reassign them.
 */
public class ProviderUris {
    public static Uri callLogUri = Uri.parse("content://com.brilerel.nextgen.callsmstracker.CallLogProvider");
    public static Uri logFileUri = Uri.parse("content://com.brilerel.nextgen.callsmstracker.LogFileProvider");
    public static Uri recordingListUri = Uri.parse("content://com.brilerel.nextgen.callsmstracker.RecordingListProvider");
    public static Uri recordingStatusUri = Uri.parse("content://com.brilerel.nextgen.callsmstracker.RecordingStatusProvider");
    public static Uri smsLogUri = Uri.parse("content://com.brilerel.nextgen.callsmstracker.SMSLogProvider");
}
