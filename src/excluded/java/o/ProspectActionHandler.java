/*
 * Contract for prospect operations, each offered for a single prospect and for a list, with delete
 * variants scoped to a ProspectGroup. Every method except onActivityResult takes an ErrorCallback,
 * and handleMenuAction alone returns a value.
 */
package o;

import android.content.Intent;
import android.view.MenuItem;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: Defines operations which may be performed on Prospects.
 */
public interface ProspectActionHandler {

    /**
     * Receives an LSError describing a failed operation.
     */
    interface ErrorCallback {
        void onError(LSError error);
    }

    void deleteProspect(Prospect prospect, ErrorCallback callback);

    void deleteProspects(ArrayList<Prospect> prospects, ErrorCallback callback);

    void deleteProspectFrom(ProspectGroup group, Prospect prospect, ErrorCallback callback);

    void deleteProspectsFrom(ProspectGroup group, ArrayList<Prospect> prospects, ErrorCallback callback);

    void saveProspect(Prospect prospect, ErrorCallback callback);

    void saveProspects(ArrayList<Prospect> prospects, ErrorCallback callback);

    /**
     * Receives a request code, result code and Intent in the shape Android delivers activity
     * results.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void updateProspect(Prospect prospect, HashMap<String, String> valueMap, ErrorCallback callback);

    /**
     * The caller supplies the success, error and failed maps, so their contents after the call
     * depend on the implementation.
     */
    boolean handleMenuAction(MenuItem item,
                             Map<String, ActionStatus> successSet,
                             Map<String, ActionStatus> errorSet,
                             HashMap<String, HashMap<String, String>> failedSet,
                             ArrayList<Prospect> prospects,
                             ErrorCallback callback);

    void addProspect(Prospect prospect, ErrorCallback callback);

    void addProspects(ArrayList<Prospect> prospects, ErrorCallback callback);

    void fetchProspect(Prospect prospect, ErrorCallback callback);
    void fetchProspectList(ArrayList<Prospect> prospects, ErrorCallback callback);
    /**
     * fetchProspects takes a group and a Prospect used as a filter instead of a list.
     */
    void fetchProspects(ProspectGroup group, Prospect filter, ErrorCallback callback);

    void updateProspectFields(Prospect prospect, HashMap<String, String> fields, ErrorCallback callback);

}
