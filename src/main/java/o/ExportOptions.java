/*
 * Gson model holding one string serialized under the key Exclude_CSV. It starts null and has only
 * a setter.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExportOptions {

  @Expose
  @SerializedName(value = "Exclude_CSV")
  private String excludeCSV = null;

  public void setExcludeCsv(String excludeCSV) {
    this.excludeCSV = excludeCSV;
  }
}
