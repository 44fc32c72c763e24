package o;

/**
 * A stage change for several leads at once: the field to set and the leads' ids, set-only.
 */
public class BulkUpdateRequest {

    private RequestPrompt Field;
    private String[] ProspectIds;

    public void setField(RequestPrompt field) {
        this.Field = field;
    }

    public void setProspectIds(String[] prospectIds) {
        this.ProspectIds = prospectIds;
    }
}
