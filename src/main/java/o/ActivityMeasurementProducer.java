/*
 * Fixed settings sections, each pairing a section id with the ordered ids of its items. The
 * setters change the enum constant itself, so every user of that constant sees the change for the
 * rest of the process.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public enum ActivityMeasurementProducer {
    /**
     * Lists from Arrays.asList and Collections.singletonList cannot grow or shrink, and adding or
     * removing throws UnsupportedOperationException; to change a section's items, replace the
     * whole list with setSectionItemIds.
     */
    GRID("grid", Arrays.asList(new String[]{"Sync", "Set Home Screen"})),
    PERSONALIZE("personalize", Collections.singletonList("SMS Templates")),
    PREFERENCE("preference", Arrays.asList(new String[]{"Set Language", "Call and SMS", "Notifications", "Offline", "Tags", "Leaves", "Other Details", "Logout"})),
    APP_VERSION_AND_COPYRIGHT("app_version_and_copyright", Collections.singletonList("app_version_and_copyright"));
    
    private String sectionId;
    private List<String> sectionItemIds;

    private ActivityMeasurementProducer(String sectionId, List<String> sectionItemIds) {
        this.sectionId = sectionId;
        this.sectionItemIds = sectionItemIds;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final List<String> getSectionItemIds() {
        return this.sectionItemIds;
    }

    public final void setSectionId(String sectionId) {
        Intrinsics.checkNotNullParameter(sectionId, "<set-?>");
        this.sectionId = sectionId;
    }

    public final void setSectionItemIds(List<String> sectionItemIds) {
        Intrinsics.checkNotNullParameter(sectionItemIds, "<set-?>");
        this.sectionItemIds = sectionItemIds;
    }
}
