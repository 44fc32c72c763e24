package o;

import android.content.Context;
import android.view.View;

import common.ViewFinder;

/**
 * Binds data to a view built for it (a panel, a row): bind with the data, or with the listener
 * that the view reports to; each returns the binder. Some _ViewBinding classes also call
 * ViewFinder's lookups under this name.
 */
public interface ViewBinder {
    ViewBinder bind(Context context, Object data);

    ViewBinder bind(Object data);

    static View findRequiredView(View source, int id, String who) {
        return ViewFinder.findRequiredView(source, id, who);
    }

    static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return ViewFinder.findRequiredViewAsType(source, id, who, cls);
    }
}
