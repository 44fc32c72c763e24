/*
 * Shows the details of one activity on a screen that hosts a DetailsFragment under a toolbar.
 * onCreate first reads the activity data and a DetailGeneratorFactory from the launching Intent.
 * It then adds a fragment built from that factory and the activity id, and finally sets the title.
 * The extras must be read first because the fragment and title steps both use the fields they
 * fill.
 */
package com.brilerel.app.activityDetails.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.activityDetails.factories.DetailGeneratorFactory;
import com.brilerel.app.models.activityDetails.ActivityDetailData;

import common.BaseActivity;
import common.DetailsFragment;
import common.StringResolver;

public class ActivityDetailSystemActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private ActivityDetailData activityDetail;
    private DetailGeneratorFactory detailGeneratorFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail_system);

        ButterKnife.bind(this);

        readExtras(getIntent());
        setupFragment();
        updateTitle();
    }

    private void updateTitle() {
        String title;
        // Falls back to a fixed resolved string when there is no activity data or its name is
        // empty; otherwise the title is the name, a space and a second resolved string.
        if (activityDetail != null && !TextUtils.isEmpty(activityDetail.getActivityName())) {
            title = activityDetail.getActivityName() + " " + StringResolver.getString(this, 2131886716);
        } else {
            title = StringResolver.getString(this, 2131888421);
        }

        toolbarTitle.setText(title);
    }

    private void setupFragment() {
        // After a configuration change the fragment manager restores the existing fragment under
        // this tag, so adding it again would stack a second copy in the container.
        if (getSupportFragmentManager().findFragmentByTag("DetailsFragment") != null)
            return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, DetailsFragment.newInstance(detailGeneratorFactory, activityDetail.getActivityId()), "DetailsFragment");
        transaction.commit();
    }

    private void readExtras(Intent intent) {
        // With a null intent both fields stay null.
        if (intent == null)
            return;

        activityDetail = intent.getParcelableExtra("activityDetail");
        detailGeneratorFactory = intent.getParcelableExtra("activityDetailGenerator");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick
    void onBackButtonClick() {
        onBackPressed();
    }
}
