package com.brilerel.app.models.activity;

import com.brilerel.app.models.location.LatLong;

/**
 * What the activity form is opened with: the lead's id and name and the lead's location.
 */
public class ActivityFormLaunchData {
    private String prospectId;
    private String prospectName;
    private LatLong location;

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
            data.prospectName = prospectName;
            return this;
        }

        public Builder setLocation(LatLong location) {
            data.location = location;
            return this;
        }

        public ActivityFormLaunchData build() {
            return data;
        }
    }
}
