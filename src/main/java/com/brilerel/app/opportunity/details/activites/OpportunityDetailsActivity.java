package com.brilerel.app.opportunity.details.activites;

import android.os.Bundle;

import common.BaseActivity;

/**
 * The opportunity details screen: it opens for the opportunity its opener names (the extras
 * opportunity_id, prospect_id, opportunity_name, opportunity_name_alias, opportunity_type_name,
 * opportunity_type_event_code and associated_prospect) and is titled with its name; it shows no
 * detail tabs or rows.
 */
public class OpportunityDetailsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("opportunity_name");
        setTitle(name != null ? name : getIntent().getStringExtra("opportunity_name_alias"));
    }
}
