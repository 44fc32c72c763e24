/*
 * Base for a section of items identified by a required, non-null section identifier. It holds a
 * list of items that can be replaced, and each subclass supplies the environment.
 */
package o;

import java.util.ArrayList;

public abstract class UnknownAuthority {
    private final String sectionIdentifier;
    /**
     * Null until setItems is called; getItems returns this same list object.
     */
    private ArrayList<isSameCloudAsAuthority> items;

    public abstract Environment getEnvironment();

    public UnknownAuthority(String sectionIdentifier) {
        licenseKey.checkNotNull(sectionIdentifier, "sectionIdentifier");
        this.sectionIdentifier = sectionIdentifier;
    }

    public final ArrayList<isSameCloudAsAuthority> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<isSameCloudAsAuthority> items) {
        this.items = items;
    }
}
