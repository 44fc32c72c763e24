/*
 * Lists entity families, each tied to a fixed integer code returned by getEntityFamily. The codes
 * are not contiguous: for example, GDPR is 110 and OpportunityAuditActivities is 201.
 */
package o;

public enum EntityFamily {
    Tasks(100),
    Notes(101),
    Activity(102),
    CAR(103),
    Visits(104),
    AuditActivities(105),
    ActivityChangeLogs(106),
    GDPR(110),
    OpportunityAuditActivities(201),
    OpportunityNotes(202),
    OpportunityChangeLogs(204),
    DeleteAuditActivities(205);
    int entityFamily;
    EntityFamily(int entityFamily) {
        this.entityFamily = entityFamily;
    }

    public int getEntityFamily() {
        return this.entityFamily;
    }
}
