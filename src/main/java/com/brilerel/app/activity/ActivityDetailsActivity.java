package com.brilerel.app.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brilerel.app.R;
import com.brilerel.app.activityDetails.factories.DetailGeneratorFactory;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import common.BaseActivity;
import common.DetailsFragment;
import o.ActivityBroker;
import o.ActivityDetailsActivityNewBinding;
import o.ActivityType;

/**
 * The details of one activity by its id ("activity_id_notification"), as a notification opens
 * it: the activity kept on the device under that id, its fields as the detail list shows a custom
 * activity's. No id, or one that the device doesn't keep, shows no field.
 */
public class ActivityDetailsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDetailsActivityNewBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_details_activity_new, null, false);
        setContentView(binding.getRoot());
        if (savedInstanceState != null) {
            return;
        }
        String activityId = getIntent().getStringExtra("activity_id_notification");
        ActivityHistoryData activity = null;
        if (activityId != null) {
            ActivityBroker broker = ActivityBroker.getInstance(this);
            broker.open();
            try {
                activity = broker.getActivityDetails(activityId);
            } finally {
                broker.close();
            }
        }
        DetailGeneratorFactory factory = activity == null ? null
                : new DetailGeneratorFactory(ActivityType.CUSTOM_ACTIVITY, activity);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, DetailsFragment.newInstance(factory, activityId), "DetailsFragment")
                .commit();
    }
}
