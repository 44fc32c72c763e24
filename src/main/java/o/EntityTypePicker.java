package o;

import android.app.AlertDialog;
import android.content.Context;

import common.EntityLabels;
import common.LabelForm;
import common.StringResources;

/**
 * Asks which entity a call is associated with: an opportunity or a lead.
 */
public final class EntityTypePicker {
    private final Context context;

    public EntityTypePicker(Context context) {
        this.context = context;
    }

    public void show(EntityTypeListener listener) {
        EntityType[] types = {EntityType.OPPORTUNITY, EntityType.LEAD};
        CharSequence[] labels = {StringResources.fromXML(context, com.brilerel.app.R.string.opportunity), EntityLabels.get(context, LabelForm.Default)};
        new AlertDialog.Builder(context)
                .setItems(labels, (dialog, which) -> listener.onEntitySelected(types[which]))
                .setOnCancelListener(dialog -> listener.onDismissed())
                .show();
    }
}
