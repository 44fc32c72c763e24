package com.brilerel.app.Accounts.accountsnew.accountList.actions;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brilerel.app.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import common.BaseActivity;

/**
 * Changes one field ("schemaTOChange": "Stage" or "OwnerId") of the accounts named in
 * "companyNameList", of the account type "companyTypeId". For the stage it lists the stages of
 * "stageFieldOptions" (the account type's stage options as JSON, each with its "Value") to pick
 * one, filtered by the search field. Its submit does nothing.
 */
public class UpdateAccountInBulkActivity extends BaseActivity {
    ListView listView;

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_account_in_bulk);
        ButterKnife.bind(this);
        ArrayList<String> options = new ArrayList<>();
        if ("Stage".equals(getIntent().getStringExtra("schemaTOChange"))) {
            options = parseStages(getIntent().getStringExtra("stageFieldOptions"));
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, options);
        listView.setAdapter(adapter);
    }

    private static ArrayList<String> parseStages(String json) {
        ArrayList<String> stages = new ArrayList<>();
        if (json == null) return stages;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                stages.add(array.getJSONObject(i).optString("Value"));
            }
        } catch (JSONException ignored) {
        }
        return stages;
    }

    void onSubmitButtonClick() {
    }

    void onTextChanged(CharSequence text, int start, int before, int count) {
        adapter.getFilter().filter(text);
    }
}
