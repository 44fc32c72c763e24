package com.brilerel.app.models.activity;

import com.brilerel.app.models.location.LatLong;

/**
 * What the activity form is opened with: the lead's id; its name and location are taken and not
 * kept.
 */
public class ActivityFormLaunchData {
    private String prospectId;

    public String getProspectId() {
        return prospectId;
    }

    public static class Builder {
        private final ActivityFormLaunchData data = new ActivityFormLaunchData();

        public Builder setProspectId(String prospectId) {
            data.prospectId = prospectId;
            return this;
        }

        public Builder setProspectName(String prospectName) {
            return this;
        }

        public Builder setLocation(LatLong location) {
            return this;
        }

        public ActivityFormLaunchData build() {
            return data;
        }
    }
}
