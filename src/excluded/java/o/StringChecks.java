/*
 * Static string helper; isNullOrEmpty returns true for null or zero-length input, while
 * whitespace-only strings count as non-empty.
 */
package o;

import java.util.logging.Logger;

/**
 * Simple checks for strings.
 */
final class StringChecks {

  static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  private static final Logger LOG = Logger.getLogger(StringChecks.class.getName());
  private static final ConfigHolder CONFIG = new ConfigHolder(null);

  private StringChecks() {}
}
