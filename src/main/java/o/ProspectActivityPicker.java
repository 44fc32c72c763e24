package o;

import android.app.AlertDialog;
import android.content.Context;

import com.brilerel.app.models.opportunity.Opportunity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ResultCallback;
import core.CacheRepository;
import core.CachedItem;

/**
 * Asks which of a lead's opportunities (its prospect activities kept on the device, in the offline
 * opportunity list table, the device's copy over the server's) a call is associated with. The pick comes back as a map holding its
 * "ProspectActivityId" and "ActivityEvent"; closing the picker gives null.
 */
public final class ProspectActivityPicker {
    private final Context context;
    private final String prospectId;
    private final ResultCallback<? super HashMap<String, String>> callback;

    public ProspectActivityPicker(Context context, String prospectId, ResultCallback<? super HashMap<String, String>> callback) {
        this.context = context;
        this.prospectId = prospectId;
        this.callback = callback;
    }

    public void show() {
        List<Opportunity> opportunities = new ArrayList<>();
        for (CachedItem<Opportunity> item : new CacheRepository<>(context, "TableOpportunityListOfflineEntity", Opportunity.class, new Gson()).getAll()) {
            Opportunity opportunity = item.getModified();
            if (opportunity == null) {
                opportunity = item.getOriginal();
            }
            if (opportunity != null && prospectId != null && prospectId.equals(opportunity.getProspectId())) {
                opportunities.add(opportunity);
            }
        }
        CharSequence[] names = new CharSequence[opportunities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = opportunities.get(i).getOpportunityName();
        }
        new AlertDialog.Builder(context)
                .setTitle(com.brilerel.app.R.string.opportunity)
                .setItems(names, (dialog, which) -> {
                    HashMap<String, String> picked = new HashMap<>();
                    picked.put("ProspectActivityId", opportunities.get(which).getProspectActivityId());
                    picked.put("ActivityEvent", opportunities.get(which).getActivityEvent());
                    callback.onResult(picked);
                })
                .setOnCancelListener(dialog -> callback.onResult(null))
                .show();
    }
}
