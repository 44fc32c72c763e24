package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Joins a file, an optional second file and an optional message, e.g. "a -> b: msg"; null parts
 * are simply left out.
 */
public final class FileLabels {

    public static final String format(final File file, final File file2, final String s) {
        return build(file, file2, s);
    }

    private static final String build(final File file, final File file2, final String str) {
        final StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": " + str);
        }
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }

}
