package o;

import java.util.Date;

/**
 * What the server says about the last change of leads that were changed on the device too.
 */
public final class LeadModifications {
    private LeadModifications() {
    }

    public static final class ModifiedLeadInfo {
        private final Date modifiedOn;
        private final String modifiedBy;
        private final String modifiedByName;

        public ModifiedLeadInfo(Date modifiedOn, String modifiedBy, String modifiedByName) {
            this.modifiedOn = modifiedOn;
            this.modifiedBy = modifiedBy;
            this.modifiedByName = modifiedByName;
        }

        public Date getModifiedOn() {
            return modifiedOn;
        }

        public String getModifiedBy() {
            return modifiedBy;
        }

        public String getModifiedByName() {
            return modifiedByName;
        }
    }
}
