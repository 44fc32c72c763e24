/*
 * List adapter that shows prospects through a row binder built by configureRows, which must run
 * before any row is drawn or selectable is changed. Each row may get an extra-field map looked up
 * by prospect id. Row events come back through ProspectRowListener: checks and star toggles are
 * relayed to a StateListener, a sync-error tap opens a confirmation dialog that can delete the
 * prospect or open its edit form, and an info tap shows a details dialog. Selection is kept as a
 * sparse map of positions holding only selected entries.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.brilerel.app.leadsNew.defaultLeadForm.AddEditDefaultLeadFormActivity;
import com.brilerel.app.models.Prospect;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ProspectListAdapter extends BaseAdapter implements ProspectRowListener {

    /**
     * Only positions currently selected are stored; unselecting deletes the entry, which keeps
     * getSelectedCount equal to size().
     */
    private SparseBooleanArray selected = new SparseBooleanArray();
    private Context context;
    /**
     * The adapter works directly on the list passed in; addProspects, clear and removeItem change
     * that same list.
     */
    private ArrayList<Prospect> prospects;
    private ProspectRowBinder<Prospect> rowBinder;
    private boolean selectable;
    /**
     * Keyed by prospect id; each value is the extra-field map passed to the binder for that row.
     */
    private HashMap<String, HashMap<String, String>> extraFields;

    private StateListener listener;

    public interface StateListener {
        void onStarChanged(int position, boolean newAction);

        void onItemChecked(int position, boolean newAction);

        void onCleared();
    }

    public ProspectListAdapter(Context context, ArrayList<Prospect> prospects,
                               StateListener listener, boolean selectable, HashMap<String, HashMap<String, String>> extraFields) {
        this.context = context;
        this.prospects = prospects;
        this.listener = listener;
        this.selectable = selectable;
        this.extraFields = extraFields;

    }

    @Override
    public int getCount() {
        return prospects.size();
    }

    @Override
    public Object getItem(int position) {
        return prospects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Positions past the end of the list return the recycled view untouched rather than
        // binding a row.
        if (position < prospects.size()) {
            // A prospect without an entry in extraFields is bound with null extra fields.
            if (extraFields.containsKey(prospects.get(position).getProspectId())) {
                return rowBinder.bindView(position, convertView,
                        parent, prospects.get(position), extraFields.get(prospects.get(position).getProspectId()));
            } else {
                return rowBinder.bindView(position, convertView,
                        parent, prospects.get(position), null);
            }
        } else {
            return convertView;
        }
    }

    /**
     * Passes this adapter as the row listener and the selection map to the factory; rowBinder
     * stays null until this runs.
     */
    public void configureRows(DateFormatter dateFormatter, HashMap<String, LinkLoader> linkLoaders) {
        this.rowBinder = new ProspectRowFactory(this, selectable, selected, dateFormatter, linkLoaders)
                .create(context);
    }

    @Override
    public void onCheckChanged(int position, boolean selected) {
        this.listener.onItemChecked(position, selected);
    }

    @Override
    public void onStarClicked(int position) {
        Prospect prospect = this.prospects.get(position);

        // The analytics event is chosen from the state before the action: a starred lead logs the
        // unstar event.
        final boolean originalAction = prospect.isStarred();
        if (originalAction) {
            MyTask.getInstance().logEvent("leadList_card_unstarLeadIcon_click",
                    "");
        } else {
            MyTask.getInstance().logEvent("leadList_card_starLeadIcon_click",
                    "");
        }
        // The context is cast to Activity, so the adapter must be built with one. On error the
        // message is toasted and nothing changes; on success the listener gets
        // prospect.isStarred() read after the action, then the list redraws.
        new LeadActionBuilder(LeadActionType.STARRED_UN_STARRED)
                .build((Activity) this.context).execute(prospect, statusInfo -> {
                    if (statusInfo.getError() != null) {
                        String errorMessage = statusInfo.getError().getErrorMessage();
                        Toast.makeText(this.context, errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        this.listener.onStarChanged(position, prospect.isStarred());
                        notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onErrorClicked(int position) {
        confirmAction(prospects.get(position), position);
    }

    @Override
    public void onInfoClicked(int position) {
        showInfoDialog(position);
    }

    /**
     * The button labels depend on the sync error text: a message containing "Lead data is last
     * modified by", one equal to "This lead has been deleted from the server", or any other
     * message each get their own label pair.
     */
    private void confirmAction(Prospect prospect, int itemPosition) {

        String positiveText = context.getResources().getString(2131886444).toUpperCase();
        String negativeText;
        if (prospect.getSyncErrorMessage().contains("Lead data is last modified by")) {
            positiveText = context.getResources().getString(2131886726).toUpperCase();
            negativeText = context.getResources().getString(2131888002).toUpperCase();
        } else if (prospect.getSyncErrorMessage().equals("This lead has been deleted from the server")) {
            negativeText = context.getResources().getString(2131886683).toUpperCase();
        } else {
            negativeText = context.getResources().getString(2131886775).toUpperCase();
        }

        showDialog(prospect, negativeText, positiveText, itemPosition);
    }

    private void showDialog(Prospect prospect, String positiveText, String negativeText, int itemPosition) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // The positive button deletes the prospect when the message says it was
                    // deleted from the server, and otherwise opens the edit form.
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        if (prospect.getSyncErrorMessage().equals("This lead has been deleted from the server")) {
                            removeFromServer(prospect.getProspectId(), itemPosition);
                        } else {
                            openEditForm(prospect);
                        }
                        break;
                    // The negative button only acts on the "last modified by" conflict, deleting
                    // the prospect and telling the listener via onCleared; for other messages it
                    // just dismisses.
                    case DialogInterface.BUTTON_NEGATIVE:
                        if (prospect.getSyncErrorMessage().contains("Lead data is last modified by")) {
                            removeFromServer(prospect.getProspectId(), itemPosition);
                            ProspectListAdapter.this.listener.onCleared();
                        }
                        dialog.dismiss();
                        break;
                }

            }
        };
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.context);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle(context.getResources().getString(2131886654));
        dialogBuilder.setMessage(prospect.getSyncErrorMessage());
        dialogBuilder.setPositiveButton(positiveText, onClickListener);
        dialogBuilder.setNegativeButton(negativeText, onClickListener);
        dialogBuilder.show();
    }

    /**
     * Deletes the prospect by id through DbOperations, which is opened first, then drops the row
     * at the given position; the position must still point at that prospect.
     */
    private void removeFromServer(String prospectId, int position) {

        DbOperations dbOperations = DbOperations.getInstance(ProspectListAdapter.this
                .context);
        dbOperations.open();
        dbOperations.deleteProspect(prospectId);
        removeItem(position);
    }

    private void openEditForm(Prospect prospect) {

        Intent editLead = new Intent(context, AddEditDefaultLeadFormActivity.class);
        Gson gson = new Gson();
        String json = prospect.getFieldsJson();

        Type hashMapType = new GenericType<HashMap<String, String>>() {
        }.getType();
        HashMap<String, String> hashMap = gson.fromJson(json, hashMapType);
        // Gson returns null for null or empty JSON, so a fresh map is used then; the fixed keys
        // below are always written over whatever the JSON held.
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }

        hashMap.put("ProspectId", prospect.getProspectId());
        hashMap.put("FirstName", prospect.getFirstName());
        hashMap.put("LastName", prospect.getLastName());
        hashMap.put("EmailAddress", prospect.getEmailAddress());
        hashMap.put("QualityScore01", prospect.getQualityScore());

        hashMap.put("EngagementScore", prospect.getEngagementScore());

        // The starred flag is stored as the string "1" or "0".
        if (prospect.isStarred()) {
            hashMap.put("IsStarredLead", "1");

        } else {
            hashMap.put("IsStarredLead", "0");
        }

        hashMap.put("Phone", prospect.getPhone());
        hashMap.put("Mobile", prospect.getMobile());
        hashMap.put("Source", prospect.getSource());
        hashMap.put("ProspectActivityName_Max", prospect.getLastActivityName());
        hashMap.put("ProspectActivityDate_Max", prospect.getLastActivityDate());
        // Both timestamps use a 12-hour pattern with an AM/PM marker.
        hashMap.put("ModifiedOn", prospect.getModifiedOn("MM/dd/yyyy hh:mm:ss a"));
        hashMap.put("CreatedOn", prospect.getCreatedOn("MM/dd/yyyy hh:mm:ss a"));
        hashMap.put("ProspectStage", prospect.getProspectStage());
        hashMap.put("OwnerIdName", prospect.getOwnerName());
        hashMap.put("OwnerId", prospect.getOwnerId());
        hashMap.put("DoNotCall", String.valueOf(prospect.getDoNotCall()));
        hashMap.put("DoNotEmail", String.valueOf(prospect.getDoNotEmail()));
        hashMap.put("ProspectAutoId", prospect.getProspectAutoId());

        // Request code 1 is used, so the result comes back to the hosting activity's
        // onActivityResult; the prospect itself must be Parcelable for the cast.
        editLead.putExtra("leadId", prospect.getProspectId());
        editLead.putExtra("prospect", (Parcelable) prospect);
        editLead.putExtra("fieldSchemaValueMap", hashMap);
        editLead.putExtra("IsEdit", true);
        ((Activity) context).startActivityForResult(editLead, 1);


    }

    /**
     * Updates the binder too, so configureRows must have run first.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        this.rowBinder.setSelectable(selectable);
    }

    private void showInfoDialog(Integer position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        View root = LayoutInflater.from(context).inflate(2131558708, null, false);
        final TextView header = (TextView) root.findViewById(2131363054);
        final TextView subHeader = (TextView) root.findViewById(2131363053);
        final TextView infoDetails = (TextView) root.findViewById(2131363055);
        final ImageView flagView = (ImageView) root.findViewById(2131363052);
        // Flag JSON is parsed for FlagDisplayColor; bad JSON, a missing key or an unparseable
        // color leaves the flag view's default background.
        String flagInfo = prospects.get(position).getFlagJson();

        try {
            JSONObject jsonObject = new JSONObject(flagInfo);
            flagView.setBackgroundColor(Color.parseColor(jsonObject.getString("FlagDisplayColor")));
        } catch (Exception e) {

        }
        header.setText(prospects.get(position).getDisplayName());
        subHeader.setText(prospects.get(position).getSubtitle());

        infoDetails.setText(ProspectInfoFormatter.format(prospects.get(position).getBasicInfo(),
                prospects.get(position).getDisplayName(), context));
        builder.setView(root);
        builder.show();

    }

    /**
     * Appends to the current list and redraws; a null list is ignored.
     */
    public void addProspects(List<Prospect> prospects) {
        if (prospects != null) {
            this.prospects.addAll(prospects);
            notifyDataSetChanged();
        }
    }

    /**
     * Entries with the same prospect id replace older ones; rows are not redrawn here.
     */
    public void addExtraFields(HashMap<String, HashMap<String, String>> extraFields) {
        if (extraFields != null) {
            this.extraFields.putAll(extraFields);
        }
    }

    /**
     * Clears prospects only; extra fields and selection stay until clearExtraFields or
     * clearSelection.
     */
    public void clear() {
        prospects.clear();
        notifyDataSetChanged();
    }

    public void clearExtraFields() {
        extraFields.clear();
    }

    /**
     * An absent position reads as false, so the first toggle selects it.
     */
    public void toggleSelection(int position) {
        setSelected(position, !selected.get(position));
    }

    public void clearSelection() {
        this.selected.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {

        return selected.size();
    }

    private void setSelected(int position, boolean selected) {
        if (selected) {
            this.selected.put(position, selected);
        } else {
            this.selected.delete(position);
        }
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions are ignored; the prospect's extra fields are dropped first, while its
     * id can still be read from the list.
     */
    public void removeItem(final int prospectPosition) {
        if (prospectPosition < prospects.size()) {
            removeExtraFieldsFor(prospects.get(prospectPosition).getProspectId());
            prospects.remove(prospectPosition);
            notifyDataSetChanged();
        }

    }

    private void removeExtraFieldsFor(String prospectID) {
        extraFields.remove(prospectID);
    }

}
