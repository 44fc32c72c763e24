/*
 * Writes Android log lines under the PlayCore tag, each built as a fixed per-instance prefix, then
 * " : ", then the message. Each level method first asks Log.isLoggable, so formatting happens only
 * for enabled levels. It returns 0 when the level is disabled, or else the value from the matching
 * Log call.
 */
package o;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PlayCoreLogger {
    private final String logPrefix;

    // Every message is prefixed with the process UID and PID followed by the given tag.
    public PlayCoreLogger(String tag) {
        int myUid = Process.myUid();
        int myPid = Process.myPid();
        StringBuilder prefixBuilder = new StringBuilder(39);
        prefixBuilder.append("UID: [");
        prefixBuilder.append(myUid);
        prefixBuilder.append("]  PID: [");
        prefixBuilder.append(myPid);
        prefixBuilder.append("] ");
        String processPrefix = prefixBuilder.toString();
        // String.valueOf turns a null tag into the text "null", so the empty-prefix branch below
        // is taken only for an empty tag.
        String tagText = String.valueOf(tag);
        if(tagText.length() != 0) {
            this.logPrefix = processPrefix.concat(tagText);
        }
        else {
            this.logPrefix = new String(processPrefix);
        }
    }

    private static String formatMessage(String prefix, String message, Object[] args) {
        // With no args the message is used literally, so a lone "%" never causes a format error.
        if(args.length > 0) {
            try {
                // Example: prefix "UID: [10001]  PID: [42] Tag", message "got %d" and args {3}
                // give "UID: [10001]  PID: [42] Tag : got 3".
                message = String.format(Locale.US, message, args);
            }
            catch(IllegalFormatException e) {
                // A bad pattern is logged, then kept unformatted with the args appended; for
                // example, "x=%d" with {"a"} becomes "x=%d [a]".
                StringBuilder errorBuilder = new StringBuilder(String.valueOf(message).length() + 23);
                errorBuilder.append("Unable to format ");
                errorBuilder.append(message);
                String errorMessage = errorBuilder.toString();
                Log.e("PlayCore", errorMessage, e);

                String joinedArgs = TextUtils.join(", ", args);
                StringBuilder fallbackBuilder = new StringBuilder(String.valueOf(message).length() + 3 + String.valueOf(joinedArgs).length());
                fallbackBuilder.append(message);
                fallbackBuilder.append(" [");
                fallbackBuilder.append(joinedArgs);
                fallbackBuilder.append("]");
                message = fallbackBuilder.toString();
            }
        }

        // String.valueOf in the capacity sums keeps a null prefix or message from throwing; such a
        // value is appended as "null".
        StringBuilder resultBuilder = new StringBuilder(String.valueOf(prefix).length() + 3 + String.valueOf(message).length());
        resultBuilder.append(prefix);
        resultBuilder.append(" : ");
        resultBuilder.append(message);
        return resultBuilder.toString();
    }

    public final int debug(String message, Object... args) {
        // When the tag is not loggable at that level nothing is formatted and 0 is returned.
        return !Log.isLoggable("PlayCore", Log.DEBUG) ? 0 : Log.d("PlayCore", PlayCoreLogger.formatMessage(this.logPrefix, message, args));
    }

    public final int error(String message, Object... args) {
        // Both error overloads use the same gate.
        return !Log.isLoggable("PlayCore", Log.ERROR) ? 0 : Log.e("PlayCore", PlayCoreLogger.formatMessage(this.logPrefix, message, args));
    }

    /**
     * The throwable is passed to Log.e so its stack trace is logged after the formatted message.
     */
    public final int error(Throwable throwable, String message, Object... args) {
        return !Log.isLoggable("PlayCore", Log.ERROR) ? 0 : Log.e("PlayCore", PlayCoreLogger.formatMessage(this.logPrefix, message, args), throwable);
    }

    public final int info(String message, Object... args) {
        return !Log.isLoggable("PlayCore", Log.INFO) ? 0 : Log.i("PlayCore", PlayCoreLogger.formatMessage(this.logPrefix, message, args));
    }

    public final int warn(String message, Object... args) {
        return !Log.isLoggable("PlayCore", Log.WARN) ? 0 : Log.w("PlayCore", PlayCoreLogger.formatMessage(this.logPrefix, message, args));
    }
}
