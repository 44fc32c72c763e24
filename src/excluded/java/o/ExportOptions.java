package o;

public class ExportOptions {

  /**
   * The field stays null until setExcludeCsv is called; the annotation carries the name
   * "Exclude_CSV".
   */
  @SessionLifecycleClient$sendLifecycleEvents$1$invokeSuspend$$inlined$sortedBy$1
  @SessionTag(value = "Exclude_CSV")
  private String excludeCSV = null;

  public void setExcludeCsv(String excludeCSV) {
    this.excludeCSV = excludeCSV;
  }
}
