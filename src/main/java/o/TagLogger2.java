/*
 * Android logger bound to one tag that prepends an optional bracketed prefix to each message. The
 * constructor builds the prefix and probes Log.isLoggable once to find the lowest enabled level.
 * verbose and debug check that cached level, while info, warn, error and wtf pass straight to Log.
 * formatMessage is shared by every method that takes a message.
 */
package o;

import android.util.Log;

import java.util.Locale;

public class TagLogger2 {
    private final TagLogger delegate;
    /**
     * Lowest level from VERBOSE to ASSERT that Log.isLoggable accepted for the tag, or ASSERT + 1
     * when none did.
     */
    private final int loggableLevel;
    private final String prefix;
    private final String tag;

    public TagLogger2(String tag, String... prefixTags) {
        int length = prefixTags.length;
        if (length == 0) {
            this.prefix = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < length; i++) {
                String prefixTag = prefixTags[i];
                // A comma goes before each tag after the first, judged by the buffer having grown
                // past the opening bracket. For example, tags {"net","io"} give "[net,io] ".
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(prefixTag);
            }
            sb.append("] ");
            this.prefix = sb.toString();
        }
        this.tag = tag;
        this.delegate = new TagLogger(this.tag);
        // The scan stops at the first enabled level. If the tag is set to INFO, levels 2 and 3
        // fail, so loggableLevel becomes 4 and verbose and debug stay silent.
        int level = Log.VERBOSE;
        while (true) {
            if (level > Log.ASSERT) {
                break;
            } else if (Log.isLoggable(this.tag, level)) {
                break;
            } else {
                level++;
            }
        }
        this.loggableLevel = level;
    }

    protected String formatMessage(String message, Object... formatArgs) {
        String formatted;
        // Without arguments the message is used verbatim, so a literal % is not read as a format
        // specifier. Locale.US keeps number formatting the same across device locales.
        if (formatArgs == null || formatArgs.length <= 0) {
            formatted = message;
        } else {
            formatted = String.format(Locale.US, message, formatArgs);
        }
        return this.prefix.concat(formatted);
    }

    /**
     * True when level is at or above the cached threshold. With a threshold of 4, isLoggable(3) is
     * false.
     */
    public boolean isLoggable(int level) {
        return this.loggableLevel <= level;
    }

    public void verbose(String message, Object... formatArgs) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(this.tag, formatMessage(message, formatArgs));
        }
    }

    public void debug(String message, Object... formatArgs) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(this.tag, formatMessage(message, formatArgs));
        }
    }

    public void info(String message, Object... formatArgs) {
        Log.i(this.tag, formatMessage(message, formatArgs));
    }

    public void warn(String message, Object... formatArgs) {
        Log.w(this.tag, formatMessage(message, formatArgs));
    }

    public void error(String message, Object... formatArgs) {
        Log.e(this.tag, formatMessage(message, formatArgs));
    }

    public void error(String message, Throwable error, Object... formatArgs) {
        Log.e(this.tag, formatMessage(message, formatArgs), error);
    }

    public void wtf(String message, Throwable error, Object... formatArgs) {
        Log.wtf(this.tag, formatMessage(message, formatArgs), error);
    }

    /**
     * This overload logs the throwable alone, with no prefix.
     */
    public void wtf(Throwable error) {
        Log.wtf(this.tag, error);
    }
}
