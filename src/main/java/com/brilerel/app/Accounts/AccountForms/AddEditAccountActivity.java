package com.brilerel.app.Accounts.AccountForms;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilerel.app.R;

import common.BaseActivity;

/**
 * The screen that adds an account ("AccountId" is the account type, "AccountName" its name) or
 * edits one ("AccountIsEdit", with "AccountId" the account); its toolbar says which, and the cross
 * closes it. The text scanner stays hidden.
 */
public class AddEditAccountActivity extends BaseActivity {
    TextView toolBarTv;
    ImageView backBtn;
    ImageView textRecognitionIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_account);
        ButterKnife.bind(this);
        toolBarTv.setText(getIntent().getBooleanExtra("AccountIsEdit", false)
                ? R.string.edit_account : R.string.add_account);
    }

    void handleBackButton() {
        onBackPressed();
    }

    void onScannerIvClick() {
    }
}
