/*
 * Lets callers add and remove tab callback listeners.
 */
package o;

public interface FieldLargeLabelValueViewHolder {
	public void addListener(ActivityDetailViewHolder.ICustomTabsCallback listener);
	public void removeListener(ActivityDetailViewHolder.ICustomTabsCallback listener);
}
