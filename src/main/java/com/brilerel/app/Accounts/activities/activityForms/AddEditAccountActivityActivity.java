package com.brilerel.app.Accounts.activities.activityForms;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilerel.app.R;

import common.BaseActivity;

/**
 * The screen that adds an activity of a type ("ActivityEventCode", "ActivityName") to an account
 * ("AccountId") or edits one ("AccountIsEdit", with "ActivityId"); its toolbar says which, and the
 * back button closes it. The text scanner stays hidden.
 */
public class AddEditAccountActivityActivity extends BaseActivity {
    TextView toolBarTv;
    ImageView textRecognitionIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_account_activity);
        ButterKnife.bind(this);
        toolBarTv.setText(getIntent().getBooleanExtra("AccountIsEdit", false)
                ? R.string.edit_activity : R.string.add_activity);
    }

    void handleBackButton() {
        onBackPressed();
    }

    void onScannerIvClick() {
    }
}
