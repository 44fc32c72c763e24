package com.brilerel.app.activityForm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.views.SlidingTabLayout;

import common.BaseActivity;

/**
 * The screen that adds a sales activity to a lead ("intent_prospect_id"), of an event type
 * ("intent_activity_event_code"), or edits one ("intent_is_edit", with "intent_activity_id"); its
 * toolbar says which, and the cross closes it. The form's tabs, attachments, text scanner and
 * submit stay hidden.
 */
public class AddEditActivityActivity extends BaseActivity {
    SlidingTabLayout slidingTabLayout;
    TextView toolbarTitle;
    Toolbar mToolbar;
    ViewPager mViewPager;
    TextView mSubmitTv;
    View mTransparentLayout;
    ProgressBar mSubmitProgressBar;
    LinearLayout mErrorLayout;
    TextView mErrorTv;
    ImageView mAddAttachmentIv;
    ImageView textRecognitionIcon;
    LinearLayout mSubmitButtonLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_activity);
        ButterKnife.bind(this);
        toolbarTitle.setText(getIntent().getBooleanExtra("intent_is_edit", false)
                ? R.string.edit_activity : R.string.add_activity);
    }

    void onTransparentLayoutClick() {
    }

    void onAddAttachmentClick() {
    }

    void onScannerIvClick() {
    }

    void onSaveClick() {
    }

    void onCrossClick() {
        onBackPressed();
    }
}
