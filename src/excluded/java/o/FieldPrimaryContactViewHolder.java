/*
 * Loads an entity's primary contacts synchronously and returns the first one; it returns null when
 * the result is missing, has code 1, carries an error, or is empty.
 */
package o;

import android.content.Context;

import java.util.List;

public class FieldPrimaryContactViewHolder {
	public PrimaryContact getPrimaryContact(Context context, String entityId) {
		ContactSource source = new ContactSource(context, entityId);
		ContactLoader task = new ContactLoader(context, entityId, source);

		ActionResult<PrimaryContact> result = task.load();
		if (result != null && result.getCode() != 1 && result.getError() == null) {
			List<PrimaryContact> list = result.getResults();
			if (list != null && !(list.size() == 0)) {
				return list.get(0);
			}
		}
		return null;
	}
}
