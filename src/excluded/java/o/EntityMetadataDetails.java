/*
 * Plain data holder for one entity's metadata: ids, names, activity flags, a field list and two
 * layouts. Only the two layout fields have readers here; the rest have no accessor in this class.
 */
package o;

public class EntityMetadataDetails {
  private int ActivityEvent;
  
  private String ActivityEventPluralName;
  
  private String ActivityEventType;
  
  private boolean AllowPreDatedActivity;
  
  private boolean AuditActivity;
  
  private String DisplayName;
  
  private boolean EnableActivityDetails;
  
  private int EntityType;
  
  private java.util.List<Object> Fields;
  
  private IPlatformUtil FormLayout;
  
  private String ID;
  
  private int IsEditable;
  
  private generateSignedJWT LockActivity;
  
  private String Name;
  
  private int RelatedEntityType;
  
  private LayoutSpec VCardFormLayout;
  
  private boolean isActive;
  
  public LayoutSpec extraCallback() {
    return this.VCardFormLayout;
  }
  
  public IPlatformUtil onNavigationEvent() {
    return this.FormLayout;
  }
}
