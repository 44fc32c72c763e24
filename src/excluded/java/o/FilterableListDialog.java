package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class FilterableListDialog {

    private Context context;

    public FilterableListDialog(Context context) {
        this.context = context;
    }

    /**
     * Shows a searchable list; submit posts the selection and the visible items, then dismisses.
     */
    public void show(final List<String> items, final ArrayList<String> selectedItems, final ResultCallback callback, final int requestCode) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_filterable_list, null, false);
        dialog.setView(view);

        final ListView listView = view.findViewById(R.id.listView);
        final FilterableListAdapter adapter = new FilterableListAdapter(context, items);
        listView.setAdapter(adapter);
        final TextView submitButton = view.findViewById(R.id.tvSubmit);
        final EditText etFilter = view.findViewById(R.id.etFilter);

        etFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke refilters the adapter, so the submitted items follow the latest
                // filter text.
                adapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    SelectionPayload payload = new SelectionPayload();
                    // The caller's selectedItems list is read at submit time, not when the dialog
                    // opens, so later changes to it are included.
                    payload.setSelectedItems(selectedItems.toArray(new String[selectedItems.size()]));

                    boolean addedSearchTextAsFilterItem = false;
                    ArrayList<String> filterItems = adapter.getFilteredItems();
                    // When the filter matches nothing, the typed text itself is sent as the only
                    // item.
                    if (filterItems.size() > 0) {
                        payload.setItems(filterItems.toArray(new String[filterItems.size()]));
                    } else {
                        payload.setItems(new String[] {etFilter.getText().toString()});
                        addedSearchTextAsFilterItem = true;
                    }

                    // Sending free text needs the feature preference; without it a toast is shown
                    // and the dialog stays open.
                    if (addedSearchTextAsFilterItem &&
                            !Preferences.getInstance().forContext(context).isEnabled()) {
                        if (!Preferences.getInstance().forContext(context).isEnabled()) {
                            Toast.makeText(context,
                                    ResourceUtils.getString(context, R.string.message_feature_not_enabled,
                                            Messages.getMessage(context, MessageKeys.DEFAULT)), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Gson gson = new Gson();
                        String json = GsonInstrumentation.toJson(gson, payload);
                        String authorizationToken;
                        // Resolves a helper class at runtime and calls its static method with the context
                        try {
                            Object[] args = {context};
                            authorizationToken = (String) ((Class) ClassTable.lookup(9
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (Color.rgb(0, 0, 0) + 16777216),
                                    AndroidCharacter.getMirror('0') - 31))
                                    .getMethod("getInterfaceDescriptor", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps failures, so the underlying cause is rethrown when
                            // present so callers see the real error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The context must be an Activity here or this cast throws.
                        RequestTask asyncTask = new RequestTask(authorizationToken, true, ((Activity) context), requestCode);
                        asyncTask.callback = callback;
                        asyncTask.setBody(json);
                        AsyncTaskInstrumentation.execute((AsyncTask) asyncTask, new Void[0]);
                        // Dismissed only after the request starts; the disabled-feature path keeps
                        // the dialog up.
                        dialog.dismiss();
                    }
                } catch (Throwable thrown) {
                    // Checked throwables escape as-is through the generic rethrow, without
                    // wrapping.
                    throw rethrowUnchecked(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        dialog.show();
    }
}
