/*
 * Enumerates the kinds of select option, each carrying a fixed integer code from 0 to 2.
 */
package o;

public enum SelectOptionType {
  SINGLE_SELECT(0), MULTI_SELECT(1), SUB_CATEGORY(2);

  private int optionType;
  SelectOptionType(int optionType) {
    this.optionType = optionType;
  }

  public int getOptionType() {
    return optionType;
  }
}
