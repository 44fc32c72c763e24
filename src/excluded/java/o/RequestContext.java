/*
 * Exposes access, action and properties values through getters. Nothing in the class assigns them.
 */
package o;

public class RequestContext {
	private AccessInfo Access;
	private ActionInfo Action;
	private PropertiesInfo Properties;

	public ActionInfo getAction ( ) {
		return Action;
	}

	public AccessInfo getAccess ( ) {
		return Access;
	}

	public PropertiesInfo getProperties ( ) {
		return Properties;
	}
}
