/*
 * Handles a list action over opportunities. setResponseModes must be called first; otherwise
 * handle only stores the callback and shows nothing. With response modes set, handle joins the
 * items' ids into key-values and shows an ActionOptionsPicker built from the response modes'
 * options. A selected action is started through ActionLauncher. A matching activity result then
 * reports an empty ActionResult to the stored callback.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.opportunity.Opportunity;

import java.util.ArrayList;
import java.util.List;

public class OpportunityRequestHandler implements ListActionHandler<Opportunity> {
    
    private int requestCode;
    private Context context;
    private ListActionHandler.Callback<Opportunity> listener;
    private ActionDefinition responseModes;
    /**
     * Passed to the picker as its listener; a selected action launches with soName's id, name,
     * detail type and detail value plus soChar, and a requested action is ignored.
     */
    private ActionListener cardViewHolder = new ActionListener() {
        @Override
        public void onActionSelected(String soChar, ActionDefinition soName, int soVersion) {
            ActionLauncher actionLauncher = new ActionLauncher();
            actionLauncher.launch(context, soName.getId(), soName.getName(), soName.getDetails().getType(), soChar,
                    soName.getDetails().getValue());
            
        }
        
        @Override
        public void onActionRequested(String title, int request, ActionModule responseModesSupportedModule, String onNavEventName) {
        
        }
    };
    
    public OpportunityRequestHandler(int requestCode, Context context) {
        this.requestCode = requestCode;
        this.context = context;
    }
    
    
    @Override
    public void handle(List<Opportunity> opportunityList, ListActionHandler.Callback<Opportunity> listener) {
        this.listener = listener;
        // Without response modes there are no options to offer, so the stored callback is kept and
        // nothing is shown.
        if (responseModes == null) {
            return;
        }
        List<KeyValue> keyValues = buildKeyValues(opportunityList);
        ActionOptionsPicker optionsPicker = new ActionOptionsPicker(cardViewHolder, responseModes.getDetails().getOptions(), keyValues, context, responseModes);
        optionsPicker.show();
    }
    
    // Joins the lead and opportunity ids of all items into comma separated values.
    private List<KeyValue> buildKeyValues(List<Opportunity> opportunities) {
        List<KeyValue> keyValues = new ArrayList<>();
        for (Opportunity opportunity : opportunities) {
            KeyValue leadKeyValue = findKeyValue(keyValues, "leadId");
            if (leadKeyValue == null) {
                keyValues.add(new KeyValue("leadId", opportunity.getLeadId()));
            } else {
                leadKeyValue.setValue(leadKeyValue.getValue() + "," + opportunity.getLeadId());
            }
            KeyValue opportunityIdKeyValue = findKeyValue(keyValues, "opportunityId");
            if (opportunityIdKeyValue == null) {
                keyValues.add(new KeyValue("opportunityId", opportunity.getOpportunityId()));
            } else {
                opportunityIdKeyValue.setValue(opportunityIdKeyValue.getValue() + "," + opportunity.getOpportunityId());
            }
        }
        return keyValues;
    }
    
    /**
     * Linear search that returns the first entry whose key equals keyToFind, or null when the list
     * is null, empty or has no match.
     */
    private KeyValue findKeyValue(List<KeyValue> keyValueList, String keyToFind) {
        if (keyValueList == null || keyValueList.size() == 0) {
            return null;
        }
        for (KeyValue keyValue : keyValueList) {
            if (keyValue.getKey().equals(keyToFind)) {
                return keyValue;
            }
        }
        
        return null;
    }
    
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for other request codes are ignored; a matching one expects handle to have
        // stored a callback already.
        if (this.requestCode == requestCode) {
            listener.onResult(new ActionResult<>(null, null));
        }
    }
    
    public void setResponseModes(ActionDefinition responseModes) {
        this.responseModes = responseModes;
    }
}
