package o;

/**
 * Enumeration to help file chooser
 */
public enum ImageSource {
  /**
   * launchSource handles only these values. A new constant would hit its default branch and launch
   * nothing.
   */
  CAMERA,
  GALLERY
}
