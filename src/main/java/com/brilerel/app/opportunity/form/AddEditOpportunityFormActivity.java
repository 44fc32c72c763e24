package com.brilerel.app.opportunity.form;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilerel.app.R;

import common.BaseActivity;
import common.StringResources;

/**
 * The screen that adds an opportunity of a type, or edits one ("isEdit", with "opportunityID"). It
 * is opened with the type's event code and name ("opportunityEventCode", "opportunityTypeName"),
 * the lead ("prospectID") and the form work area ("workArea": 97 to add, 98 to edit), and its
 * toolbar says which. The text scanner of its toolbar stays hidden.
 */
public class AddEditOpportunityFormActivity extends BaseActivity {
    TextView toolBarTv;
    ImageView textRecognitionIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_opportunity_form);
        ButterKnife.bind(this);
        String typeName = getIntent().getStringExtra("opportunityTypeName");
        boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
        toolBarTv.setText(StringResources.getFormattedString(this,
                isEdit ? R.string.msg_edit_opportunity_title : R.string.msg_add_opportunity_title,
                typeName == null ? "" : typeName));
        textRecognitionIcon.setVisibility(View.GONE);
    }

    void onScannerIvClick() {
    }

    void handleBackButton() {
        onBackPressed();
    }
}
