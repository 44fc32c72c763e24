/*
 * RouteStateFlags implementation that always reports active and answers each other getter with a
 * fixed int constant, so no result depends on state.
 */
package o;

public class JSONArrayInstrumentation implements RouteStateFlags {
  @Override
  public boolean isActive() {
    return true;
  }
  
  @Override
  public int getState() {
    return 2131559273;
  }
  
  @Override
  public int getMode() {
    return 2131559271;
  }
  
  @Override
  public int getStatus() {
    return 2131559270;
  }
  
  @Override
  public int getPriority() {
    return 2131559275;
  }
  
  @Override
  public int getType() {
    return 2131559269;
  }
  
  @Override
  public int getCount() {
    return 2131559272;
  }
}
