package o;

public final class SyntaxOptionBuilder extends setValue {

  private SyntaxOptionBuilder() {
    super(setItemTextAppearance.zzb_4);
  }

  // The argument is not used; the stored value is always 0.
  public final SyntaxOptionBuilder setIntValue(int endPaddingAdjustment) {
    // Runs before each write to the built object, as in every setter here.
    onPostMessage();
    setItemTextAppearance.access$5100(
        (setItemTextAppearance) extraCallbackWithResult, 0);
    return this;
  }

  /**
   * Writes straight into the setItemTextAppearance held in extraCallbackWithResult, and returns
   * this for chaining.
   */
  public final SyntaxOptionBuilder setMessageValue(zzrs$zzb filePath) {
    onPostMessage();
    ((setItemTextAppearance) extraCallbackWithResult).zze = filePath;
    return this;
  }

  // Constructor variant taking an unused marker argument.
  /* package */ SyntaxOptionBuilder(setNavigationItemSelectedListener snapdragonOutput) {
    super(setItemTextAppearance.zzb_4);
  }
}
