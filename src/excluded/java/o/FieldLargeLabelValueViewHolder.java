package o;

/**
 * Registration point for activity detail callbacks.
 */
public interface FieldLargeLabelValueViewHolder {
	public void addListener(ActivityDetailViewHolder.Callback listener);
	public void removeListener(ActivityDetailViewHolder.Callback listener);
}
