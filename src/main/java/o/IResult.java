/*
 * Holds entity type metadata such as names and created and modified stamps, but exposes only the
 * type id and status code for reading and has no setters.
 */
package o;

public class IResult {
    private String EntityTypeId;
    private String EntityTypePluralName;
    private String EntityTypeName;
    private String CreatedOn;
    private String CreatedBy;
    private String ModifiedOn;
    private String ModifiedBy;
    private int StatusCode;
    private boolean InUse;

    public String getEntityTypeId() {
        return EntityTypeId;
    }

    public int getStatusCode(){
        return StatusCode;
    }
}
