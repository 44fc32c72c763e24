/*
 * Number backed by its string form and parsed again on each conversion. Equality and hashing
 * compare the strings, so "1" and "1.0" are unequal. Serialization writes a BigDecimal in its
 * place.
 */
package o;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class StringNumber extends Number {
  /** String representation of number */
  private final String value;

  /**
   * @param value
   *          string representation of number
   */
  public StringNumber(String value) {
    this.value = value;
  }

  /**
   * Tries int, then long truncated to int, then BigDecimal: "4294967297" gives 1 through the long
   * cast, and "1.9" gives 1 through BigDecimal.
   */
  @Override public int intValue() {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException nfe1) {
      try {
        return (int) Long.parseLong(value);
      } catch (NumberFormatException nfe2) {
        return new BigDecimal(value).intValue();
      }
    }
  }

  /**
   * Decimal text such as "2.5" falls back to BigDecimal and truncates to 2.
   */
  @Override public long longValue() {
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException nfe) {
      return new BigDecimal(value).longValue();
    }
  }

  @Override public float floatValue() {
    return Float.parseFloat(value);
  }

  @Override public double doubleValue() {
    return Double.parseDouble(value);
  }

  @Override public String toString() {
    return value;
  }

  /**
   * Replaces this object with a BigDecimal during serialization, so a deserialized copy is a
   * BigDecimal.
   */
  private Object writeReplace() throws ObjectStreamException {
    return new BigDecimal(value);
  }

  @Override public int hashCode() {
    return value.hashCode();
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof StringNumber) {
      StringNumber other = (StringNumber) obj;
      String otherValue = other.value;
      return (value == otherValue || value.equals(otherValue));
    }

    return false;
  }
}
