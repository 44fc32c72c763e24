package com.brilerel.app.leadsNew.defaultLeadForm;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilerel.app.R;

import common.BaseActivity;

/**
 * The screen that adds a lead ("IsEdit" false, in the work area "WorkArea") or edits one ("IsEdit"
 * true, with "leadId" and "prospect"); its toolbar says which, and the back button closes it. The
 * form's fields, the text scanner and the contact import stay hidden.
 */
public class AddEditDefaultLeadFormActivity extends BaseActivity {
    TextView toolBarTv;
    ImageView textRecognitionIcon;
    ImageView importContactIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_default_lead_form);
        ButterKnife.bind(this);
        toolBarTv.setText(getIntent().getBooleanExtra("IsEdit", false) ? R.string.edit_lead : R.string.add_lead);
    }

    void onScannerIvClick() {
    }

    void onImportContactClick() {
    }

    void onBackClick() {
        onBackPressed();
    }
}
