/*
 * Shows a searchable list of enabled event types and lets the user pick one. onCreate builds the
 * list once from the repository and passes the adapter the code that was selected before, taken
 * from the launching intent. Each change in the search box filters the adapter. The done button
 * asks the adapter to submit its selection. onEventTypeSelected saves the chosen item's name and
 * code in preferences, sets result code 1 and finishes.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import common.BaseActivity;
import core.ResourceUtils;

public class EventTypeActivity extends BaseActivity {
    EventTypeAdapter adapter;
    ListView listView;
    Context context;
    EditText searchEditText;
    com.brilerel.app.views.FloatingActionButton doneButton;
    /**
     * Taken from the selectedEventCode intent extra; null when the caller passed none.
     */
    String selectedEventCode;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_event_type);
        this.context = this;
        initViews();
        this.selectedEventCode = getIntent().getStringExtra("selectedEventCode");
        getSupportActionBar().setTitle(ResourceUtils.getString(this.context, R.string.title_select_event_type));
        this.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTypeActivity.this.adapter.submitSelection();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The adapter has to exist before the search watcher can filter it.
        loadEventTypes();
        this.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Filters with the full current text on every change; clearing the box filters
                // with an empty string.
                EventTypeActivity.this.adapter.getFilter().filter(charSequence.toString());
            }
        });
    }

    private void initViews() {
        this.doneButton = (com.brilerel.app.views.FloatingActionButton) findViewById(R.id.event_type_done_button);
        this.listView = findViewById(R.id.activity_type_list);
        this.listView.setDivider(null);
        this.searchEditText = findViewById(R.id.search_edit_text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void loadEventTypes() {
        List<EventTypeItem> items = new ArrayList<>();
        // Only enabled types are listed, and codes are stored as strings, so code 30 becomes "30".
        for (ActivityEventType eventType : new ActivityTypeRepository(this.context).getEventTypes(AccessMode.View)) {
            if (eventType.isEnabled()) {
                EventTypeItem item = new EventTypeItem();
                // Event code 30 takes its label from the sales activity settings when they exist
                if (eventType.getCode() == 30) {
                    if (SmartViews.getInstance().getSalesActivitySettings(this.context) != null) {
                        item.setName(SmartViews.getInstance().getSalesActivitySettings(this.context).getDisplayName());
                    } else {
                        item.setName("Sales Activity");
                    }
                } else {
                    item.setName(eventType.getName());
                }
                item.setCode(eventType.getCode() + "");
                item.setEnabled(true);
                items.add(item);
            }
        }
        EventTypeAdapter eventTypeAdapter = new EventTypeAdapter(this.context, items);
        this.adapter = eventTypeAdapter;
        eventTypeAdapter.setSelectedEventCode(this.selectedEventCode);
        this.listView.setAdapter(this.adapter);
    }

    /**
     * Hides the keyboard if a view has focus. It then writes the item's name and code to a
     * preference store whose file name and keys are read from static fields of classes that
     * ClassResolver finds at run time. The result carries no data, so the choice is only available
     * through those preferences.
     */
    public void onEventTypeSelected(EventTypeItem item) {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        try {
            PreferenceStore preferenceStore = new PreferenceStore(this.context, (String) ((Class) ClassResolver.resolve(19 - KeyEvent.getDeadChar(0, 0), (char) (TextUtils.getOffsetAfter("", 0) + 40032), (ViewConfiguration.getScrollBarSize() >> 8) + 26)).getField("ICustomTabsCallback").get(null));
            char nameClassKey = (char) (40032 - (ViewConfiguration.getTapTimeout() >> 16));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            preferenceStore.putString((String) ((Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18, nameClassKey, (ViewConfiguration.getWindowTouchSlop() >> 8) + 26)).getField("getActiveNotifications").get(null), item.getName());
            char codeClassKey = (char) (40032 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            preferenceStore.putString((String) ((Class) ClassResolver.resolve(20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), codeClassKey, 26 - android.graphics.Color.red(0))).getField("getSmallIconBitmap").get(null), item.getCode());
            setResult(1, null);
            finish();
        } catch (Throwable throwable) {
            // Any reflection or storage failure is rethrown as it is, without a checked-exception
            // declaration.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
