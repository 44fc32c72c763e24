/*
 * Declares nineteen methods, each taking no arguments and returning a String. An implementer must
 * supply every one of these values.
 */
package o;

public interface closeDialog {
   String ICustomTabsCallback();

   String ICustomTabsCallback$Default();

   String ICustomTabsCallback$Stub ();

   String ICustomTabsCallback$Stub$Proxy();

   String asBinder();

   String asInterface();

   String extraCallback ();

   String extraCallbackWithResult();

   String extraCommand();

   String getDefaultImpl();

   String getInterfaceDescriptor();

   String mayLaunchUrl();

   String newSession();

   String onMessageChannelReady();

   String onNavigationEvent();

   String onPostMessage();

   String onRelationshipValidationResult();

   String onTransact();

   String setDefaultImpl ();
}
