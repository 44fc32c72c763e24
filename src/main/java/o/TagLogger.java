/*
 * Android logging wrapper that gates each message on the level set for its own tag and prepends an
 * optional prefix.
 */
package o;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class TagLogger {

    /**
     * Longest tag the constructor accepts.
     */
    private static final int MAX_TAG_LENGTH = 23;

    private final String tag;
    private final String messagePrefix;

    public TagLogger(String tag) {
        this(tag, null);
    }

    /**
     * Returns msg unchanged when there is no prefix, else prefix followed by msg, e.g. "[x] " and
     * "hi" give "[x] hi".
     */
    private final String withPrefix(String msg) {
        return messagePrefix == null ? msg : messagePrefix.concat(msg);
    }

    /**
     * The level is checked against this logger's tag, while the message is written under the tag
     * argument.
     */
    public void debug(String tag, String msg) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, withPrefix(msg));
        }
    }

    public void warn(String tag, String msg) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, withPrefix(msg));
        }
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(this.tag, level);
    }

    public void verbose(String tag, String msg) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, withPrefix(msg));
        }
    }

    public void error(String tag, String msg) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, withPrefix(msg));
        }
    }

    /**
     * Rejects a null tag or one longer than 23 characters; an empty prefix is stored as null so
     * withPrefix skips it.
     */
    public TagLogger(String tag, String messagePrefix) {
        super();
        Intrinsics.checkNotNull(tag, "log tag cannot be null");
        Preconditions.checkArgument(
                tag.length() <= MAX_TAG_LENGTH,
                "tag \"%s\" is longer than the %d character maximum",
                tag, MAX_TAG_LENGTH);
        this.tag = tag;
        if (messagePrefix != null && messagePrefix.length() > 0) {
            this.messagePrefix = messagePrefix;
        } else {
            this.messagePrefix = null;
        }

    }

    public void error(String tag, String msg, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, withPrefix(msg), throwable);
        }
    }
}
