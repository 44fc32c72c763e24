/*
 * Helpers for building comma-separated question-mark placeholder lists in a StringBuilder.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderUtil {
  public static final String[] EMPTY_STRINGS = new String[0];

  public static final StringBuilder newBuilder() {
    return new StringBuilder();
  }

  public static final void appendPlaceholders(StringBuilder builder, int count) {
    Intrinsics.checkNotNull(builder, "builder");
    // A count of 3 appends "?,?,?"; a count of zero or less appends nothing.
    for (int i = 0; i < count; i++) {
      builder.append("?");
      if (i < count - 1) {
        builder.append(",");
      }
    }
  }
}
