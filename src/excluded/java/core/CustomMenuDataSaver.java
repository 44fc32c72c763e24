/*
 * Saves a custom menu payload through the repository singleton only when it is a non-null String
 * and the session is valid; otherwise it returns false.
 */
package core;

import android.content.Context;

public class CustomMenuDataSaver implements DataSaver {
    @Override
    public boolean save(Context context, Object obj) {
        if (obj == null || !CommonUtils.isSessionValid(context) || !(obj instanceof String)) {
            return false;
        }
        return CustomMenuRepository.getInstance().save(context, (String) obj);
    }
}
