package o;

/**
 * Fixed resource ids for one RouteStateFlags variant. The flag query always returns true.
 */
public class JSONArrayInstrumentation implements RouteStateFlags {
  @Override
  public boolean ICustomTabsCallback() {
    return true;
  }
  
  @Override
  public int asBinder() {
    return 2131559273;
  }
  
  @Override
  public int extraCallback() {
    return 2131559271;
  }
  
  @Override
  public int extraCallbackWithResult() {
    return 2131559270;
  }
  
  @Override
  public int onMessageChannelReady() {
    return 2131559275;
  }
  
  @Override
  public int onNavigationEvent() {
    return 2131559269;
  }
  
  @Override
  public int onPostMessage() {
    return 2131559272;
  }
}
