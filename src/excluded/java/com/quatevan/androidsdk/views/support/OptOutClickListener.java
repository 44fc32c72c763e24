/*
 * Click listener that, on any click, calls optOut on the SurveyFragment it was built with and
 * ignores the clicked view.
 */
package com.quatevan.androidsdk.views.support;

import android.view.View;

class OptOutClickListener implements View.OnClickListener {
    final SurveyFragment surveyFragment;

    OptOutClickListener(SurveyFragment surveyFragment) {
        this.surveyFragment = surveyFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.surveyFragment.optOut();
    }
}
