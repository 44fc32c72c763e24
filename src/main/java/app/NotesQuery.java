package app;

import com.brilerel.app.models.Prospect;

/**
 * Whose notes to list: the kind of record, and the lead or the opportunity.
 */
public class NotesQuery {
    private NoteEntityType entityType;
    private Prospect prospect;
    private String opportunityId;

    public void setEntityType(NoteEntityType entityType) {
        this.entityType = entityType;
    }

    public void setProspect(Prospect prospect) {
        this.prospect = prospect;
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }
}
