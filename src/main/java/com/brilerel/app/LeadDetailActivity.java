package com.brilerel.app;

import android.os.Bundle;

import common.BaseActivity;

/**
 * The lead detail screen that the lead lists, tasks, activities and notifications open with the
 * lead in the "prospect" extra; it shows the lead detail layout.
 */
public class LeadDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_detail);
    }
}
