package o;

import com.brilerel.app.models.Prospect;

/**
 * A lead field row: the lead it names (its value is the lead's name), whether that lead is linked
 * to the record, and whether it is still active and not deleted; only a linked, active lead opens.
 */
public class Lead extends FieldItem {
    private final Prospect prospect;
    private final boolean linked;
    private boolean active = true;
    private boolean deleted;

    public Lead(String key, Prospect prospect, boolean linked) {
        super(key);
        this.prospect = prospect;
        this.linked = linked;
    }

    public Prospect getProspect() {
        return prospect;
    }

    public boolean isLinked() {
        return linked;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
