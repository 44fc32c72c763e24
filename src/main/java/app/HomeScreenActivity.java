package app;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilerel.app.R;
import com.brilerel.app.models.homepages.OpportunityWidgetField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.BaseActivity;
import o.ApiResult;
import o.CacheRecord;
import o.FieldKey;
import o.HomePageSettings;
import o.LoadState;
import o.MicrosoftStsAccountCredentialAdapter;
import o.OpportunityType;

/**
 * The home screen, opened from the home screen menu with the selected home screen
 * ("intent_extra_selected_home_screen"), which it shows; with none selected it shows its title.
 * Where the user has opportunity types, the page holds the opportunity widget: the picked type's
 * opportunities of the user counted by status and stage, one row per figure; a tapped figure
 * opens the opportunity list through the widget, and a tap on the widget's title offers the
 * types to pick from.
 */
public class HomeScreenActivity extends BaseActivity {
    static final String OPPORTUNITY_WIDGET_ID = "opportunity_widget";

    MicrosoftStsAccountCredentialAdapter opportunityWidget;
    private final List<OpportunityWidgetField> figures = new ArrayList<>();
    private final List<String> figureTexts = new ArrayList<>();
    private ArrayAdapter<String> figureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        String selected = getIntent().getStringExtra("intent_extra_selected_home_screen");
        ((TextView) findViewById(R.id.home_screen_title)).setText(selected != null ? selected : getString(R.string.home_screen));

        MicrosoftStsAccountCredentialAdapter widget = new MicrosoftStsAccountCredentialAdapter(this,
                OPPORTUNITY_WIDGET_ID, null, null, null, false);
        List<OpportunityType> options = widget.availableOptions();
        if (options.isEmpty()) {
            return;
        }
        opportunityWidget = widget;
        widget.selectOption(HomePageSettings.INSTANCE.getSelection(this, OPPORTUNITY_WIDGET_ID), options.get(0).getKey());
        findViewById(R.id.home_widget).setVisibility(View.VISIBLE);
        ListView list = findViewById(R.id.home_widget_figures);
        figureAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, figureTexts);
        list.setAdapter(figureAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> widget.onItemSelected(figures.get(position), position));
        findViewById(R.id.home_widget_title).setOnClickListener(view -> pickOption(options));
        widget.setDefaultImpl(new CacheRecord(record -> {
            showWidget(record.getLoadState());
            return null;
        }));
        widget.refreshIfNeeded();
    }

    /** Offers the widget's opportunity types; the picked one is handed to the widget by its id. */
    private void pickOption(List<OpportunityType> options) {
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = options.get(i).getPluralName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> opportunityWidget.onItemSelected(options.get(which).getId())).show();
    }

    private void showWidget(LoadState state) {
        OpportunityType option = opportunityWidget.getSelectedOption();
        ((TextView) findViewById(R.id.home_widget_title)).setText(option != null ? option.getPluralName() : null);
        ApiResult<HashMap<FieldKey, List<OpportunityWidgetField>>> result = opportunityWidget.getFetchResult();
        figures.clear();
        figureTexts.clear();
        String message = null;
        if (state != LoadState.FETCHED || result == null) {
            message = getString(R.string.loading);
        } else if (result.getError() != null) {
            message = result.getError().getMessage();
        } else if (result.getData() != null) {
            for (FieldKey key : new FieldKey[]{FieldKey.STATUS, FieldKey.STAGE}) {
                List<OpportunityWidgetField> fields = result.getData().get(key);
                if (fields != null) {
                    for (OpportunityWidgetField field : fields) {
                        figures.add(field);
                        figureTexts.add(field.getTitle() + ": " + field.getValue());
                    }
                }
            }
        }
        ((TextView) findViewById(R.id.home_widget_state)).setText(message);
        figureAdapter.notifyDataSetChanged();
    }
}
