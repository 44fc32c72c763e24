/*
 * A message type built on BinderStub with one shared DEFAULT_INSTANCE, which the static block
 * creates and registers. Parsing, the method-code dispatch and the setHaloTintList builder all
 * start from that instance; the builder writes syntax_ and colorResource.
 */
package o;

public final class setHaloRadiusResource extends BinderStub {
  private setHaloRadiusResource() {
    syntax_ = Action2.ICustomTabsCallback;
  }

  Action2 syntax_;

  public final Action2 extraCommand() {
    return syntax_;
  }

  setTabRippleColorResource colorResource;

  @Override
  protected final Object extraCallback(
      int method,
      
      Object arg0, Object arg1) {
    // Dispatches on an integer code: 4 makes an empty instance, 5 a builder, and 6 returns the
    // default. Code 3 passes the default and its info to onNavigationEvent, while 2 and unknown
    // codes give null.
    switch (method) {
      case 1 : return (byte) 1;
      case 2 : return null;
      case 3 : {
        Object[] objects =
            new Object[] {
              "",
              "",
            };
        String info =
            "";
        return onNavigationEvent(
            DEFAULT_INSTANCE, info, objects);
      }
      case 4 : return new setHaloRadiusResource();
      case 5 : return new setHaloTintList(null);
      case 6 : return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
  
  
  public static setHaloRadiusResource onNavigationEvent(
      byte[] data,
      ExtensionRegistry extensionRegistry)
      throws com.google.android.gms.internal.firebase_auth_api.zzadn {
    return (setHaloRadiusResource)
        BinderStub.onMessageChannelReady(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static setHaloTintList onTransact() {
    return (setHaloTintList) DEFAULT_INSTANCE.setDefaultImpl();
  }

  static final setHaloRadiusResource DEFAULT_INSTANCE;
  static {
    setHaloRadiusResource defaultInstance = new setHaloRadiusResource();
    DEFAULT_INSTANCE = defaultInstance;
    BinderStub.extraCallbackWithResult(
        setHaloRadiusResource.class, defaultInstance);
  }
}
