package o;

/**
 * Detects the Android runtime by its Java vendor.
 */
public final class AospDetector {

  /**
   * Returns whether the "java.vendor" system property names the Android Project.
   */
  public static boolean isAosp() {
    // Returns false when the property is missing, since equals(null) is false.
    String vendor = System.getProperty("java.vendor");
    return "The Android Project".equals(vendor);
  }

}
