/*
 * Immutable record of a territory's id, name, color code and model. Each field carries a
 * SerializedKey annotation naming the key it maps to.
 */
package o;

import app.SerializedKey;
import kotlin.jvm.internal.Intrinsics;

public final class EventRecord {
    @SerializedKey(name = "colorCode")
    private String colorCode;
   @SerializedKey(name = "territoryId")
   private String territoryId;
    @SerializedKey(name = "territoryModel")
    private String territoryModel;
    @SerializedKey(name = "territoryName")
    private String territoryName;

   /**
    * Only territoryId is checked for null. The argument order is territoryId, territoryName,
    * colorCode, territoryModel, which differs from the order the fields are declared in.
    */
   public EventRecord(String territoryId, String territoryName, String colorCode, String territoryModel) {
      Intrinsics.checkNotNullParameter(territoryId, "territoryId");
      this.territoryId = territoryId;
      this.territoryName = territoryName;
      this.colorCode = colorCode;
      this.territoryModel = territoryModel;
   }

   public final String getTerritoryId() {
      return territoryId;
   }

   public final String getTerritoryName() {
      return territoryName;
   }

   public final String getColorCode() {
      return colorCode;
   }

   public final String getTerritoryModel() {
      return territoryModel;
   }
}
