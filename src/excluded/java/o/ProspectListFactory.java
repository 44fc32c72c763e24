/*
 * Returns a CustomProspectList only when both AppFeatures and ListSettings report support for the
 * context; otherwise it returns a DefaultProspectList. Either way, listId is passed on unchanged.
 */
package o;

import android.content.Context;

import java.util.ArrayList;

/**
 * Chooses the prospect list source for the given context.
 */
public final class ProspectListFactory {

    public final ProspectSource<ArrayList<com.brilerel.app.models.Prospect>> create(Context context, String listId) {
        ParameterChecks.checkNotNull(context, "context");
        if (AppFeatures.isCustomListSupported(context)
                && ListSettings.isCustomListEnabled(context)) {
            return new CustomProspectList(context, listId);
        } else {
            return new DefaultProspectList(context, listId);
        }
    }
}
