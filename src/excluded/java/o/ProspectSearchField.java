/*
 * Field that holds a prospect id as its value and shows that prospect's display value in an
 * EditText. Tapping it opens SearchDialog seeded with the current id and the search factory, and a
 * pick comes back through onProspectSelected. setValue resolves an id to a prospect: it fetches
 * from the server on a background thread when online and looks the id up locally otherwise. Every
 * path that fills in a prospect notifies the registered ValueListeners with its display value, not
 * its id.
 */
package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.forms.leadSearch.LeadSearchFactory;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.List;

public class ProspectSearchField extends FormField implements SearchDialog.Listener {

    private String value = "";
    private Prospect prospect;
    /**
     * Listeners are only appended, so a listener added twice is notified twice.
     */
    private List<ValueListener> listeners = new ArrayList<>();
    private LeadSearchFactory searchFactory;

    public interface ValueListener {
        void onValueChanged(String value);
    }

    public ProspectSearchField(Context context, String label, String hint) {
        super(context, label, hint, 0);
        initView();
    }

    public void addValueListener(ValueListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setError(String message) {
        ((EditText) view).setError(message);
    }

    public void initView() {
        view = FieldInflater.inflate(label, context, new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                FragmentManager fm = ((BaseActivity) context).getSupportFragmentManager();
                SearchDialog dialog = new SearchDialog();
                dialog.setListener(ProspectSearchField.this);
                // The dialog starts from the stored id and uses whatever factory setSearchFactory
                // last supplied.
                dialog.setQuery(currentValue());
                dialog.setSearchFactory(searchFactory);
                dialog.show(fm, "search");
            }
        });
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        // Null or empty input is ignored, leaving the previous id and prospect in place.
        if (value == null || value.isEmpty()) { return; }
        // The id is stored before the lookup, so it stays even when no prospect is found.
        this.value = value;
        if (NetworkUtil.isOnline(context)) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(Strings.format(context, R.string.generic_fetching_data, Messages.progressText(context, Source.Default)));
            progressDialog.show();

            // The server call runs off the main thread. Both outcomes are posted back with
            // runOnUiThread because they touch views and the progress dialog, which needs the
            // context to be an Activity.
            Thread networkThread = new Thread() {
                public void run() {
                    final Prospect fetched = ProspectRepository.fetchFromServer(ProspectSearchField.this.value, context);
                    // On failure the prospect is cleared, so getProspect returns null while
                    // getValue still returns the requested id.
                    if (fetched == null) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                prospect = null;
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(context, Strings.format(context, R.string.error_retrieving_contact, Messages.errorText(context, Source.Default)), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                prospect = fetched;
                                ((EditText) view).setText(prospect.getValue());
                                // Dismisses only if the dialog is still showing, since it may have
                                // been closed in the meantime.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                for (ValueListener listener : listeners) { listener.onValueChanged(prospect.getValue()); }
                            }
                        });
                    }
                }
            };
            networkThread.start();
        } else {
            // The offline lookup runs synchronously on the caller's thread and shows no progress
            // dialog.
            prospect = ProspectRepository.findLocal(value, context);
            if (prospect == null) { Toast.makeText(context, Strings.format(context, R.string.error_retrieving_contact_offline, Messages.errorText(context, Source.Default)), Toast.LENGTH_SHORT).show(); }

            // Text and listeners are updated only when a local prospect with a display value was
            // found.
            if (prospect != null && prospect.getValue() != null) {
                ((EditText) view).setText(prospect.getValue());
                for (ValueListener listener : listeners) { listener.onValueChanged(prospect.getValue()); }
            }
        }
    }

    public void setProspect(Prospect prospect) {
        this.prospect = prospect;
        this.value = prospect.getId();
        if (this.prospect != null && this.prospect.getValue() != null) {
            ((EditText) view).setText(this.prospect.getValue());
            for (ValueListener listener : listeners) {
                listener.onValueChanged(this.prospect.getValue());
            }
        }
    }

    public void setProspectValues(String id, String value) {
        if (id == null || id.isEmpty()) { return; }
        // Builds the prospect directly from the given id and display value, with no server or
        // local lookup.
        Prospect pr = new Prospect();
        pr.setId(id);
        pr.setValue(value);
        this.prospect = pr;
        this.value = id;
        ((EditText) view).setText(value);
        for (ValueListener listener : listeners) { listener.onValueChanged(prospect.getValue()); }
    }

    @Override
    public String getId() {
        // The id is the field's value, so getId and getValue return the same string.
        return getValue();
    }

    public String currentValue() {
        return value;
    }

    @Override
    public void onProspectSelected(Prospect prospect) {
        this.prospect = prospect;
        // Stores the picked prospect's id as the value, while the EditText shows its display
        // value.
        this.value = prospect.getId();
        ((EditText) view).setText(prospect.getValue());
        for (ValueListener listener : listeners) {
            listener.onValueChanged(prospect.getValue());
        }
    }

    public void setReadOnly(boolean readOnly) {
        super.setFieldEnabled(!readOnly);
    }

    public void setSearchFactory(LeadSearchFactory factory) {
        this.searchFactory = factory;
    }

    @Override
    public void setEnabledState(boolean isEnabled) {
        // Only the text color changes here.
        if(isEnabled) {
            ((EditText) view).setTextColor(context.getResources().getColor(R.color.appPrimaryText));
        } else {
            ((EditText) view).setTextColor(context.getResources().getColor(R.color.text_hint));
        }
    }

    public Prospect getProspect() {
        return prospect;
    }
}
