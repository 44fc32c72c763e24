/*
 * Read-only holder of a display name and an array of IClockSkewManager entries.
 */
package o;

public class JWSBuilder$Claims {
  private String DisplayName;
  
  private IClockSkewManager[] Fields;
  
  public IClockSkewManager[] onMessageChannelReady() {
    return this.Fields;
  }
  
  public String onNavigationEvent() {
    return this.DisplayName;
  }
}
