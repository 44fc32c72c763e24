package o;

import com.brilerel.app.models.Prospect;

import java.util.List;

/**
 * The lead rows waiting to be sent: the leads, their ids as a quoted, comma-separated list for
 * an IN clause, and the oldest change among them.
 */
public class ProspectBatch {
    private final List<Prospect> prospects;
    private final String idList;
    private final String modifiedSince;

    public ProspectBatch(List<Prospect> prospects, String idList, String modifiedSince) {
        this.prospects = prospects;
        this.idList = idList;
        this.modifiedSince = modifiedSince;
    }

    public List<Prospect> getProspects() {
        return prospects;
    }

    public String getIdList() {
        return idList;
    }

    public String getModifiedSince() {
        return modifiedSince;
    }
}
