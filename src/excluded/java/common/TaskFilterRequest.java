/*
 * Holds the criteria of a task filter request: date range, status, type, overdue switches,
 * completion dates, a lookup name and value pair, paging position and search text. Every field but
 * AdvancedSearchText is marked Exposed and given a JsonKey name. Values are filled in through
 * setters, and statusCode is the only one that can be read back.
 */
package common;

public class TaskFilterRequest {
    @Exposed
    @JsonKey(value = "From")
    private String from;
    @Exposed
    @JsonKey(value = "StatusCode")
    private String statusCode;
    @Exposed
    @JsonKey(value = "To")
    private String to;
    @Exposed
    @JsonKey(value = "TypeName")
    private String typeName;
    @Exposed
    @JsonKey(value = "ExcludeOwnerCondition")
    private String excludeOwnerCondition;
    /**
     * Boolean objects rather than primitives, so each flag can stay null, unset, instead of
     * defaulting to false.
     */
    @Exposed
    @JsonKey(value = "IncludeOnlyOverdue")
    private Boolean includeOnlyOverdue;
    @Exposed
    @JsonKey(value = "IncludeOverdue")
    private Boolean includeOverdue;
    @Exposed
    @JsonKey(value = "Position")
    private PagingPosition position;
    @Exposed
    @JsonKey(value = "CompletedOnFrom")
    private String completedOnFrom;
    @Exposed
    @JsonKey(value = "CompletedOnTo")
    private String completedOnTo;
    @Exposed
    @JsonKey(value = "LookupName")
    private String lookupName;
    @Exposed
    @JsonKey(value = "LookupValue")
    private String lookupValue;
    /**
     * Unlike every other field it has no Exposed or JsonKey annotation, so it carries no key name
     * even though it has a setter.
     */
    private String AdvancedSearchText;
    @Exposed
    @JsonKey(value = "SearchText")
    private String searchText;

    /**
     * Setters assign the argument as given; null is accepted and clears the field.
     */
    public void setIncludeOverdue(final Boolean includeOverdue) {
        this.includeOverdue = includeOverdue;
    }

    public void setLookupName(final String lookupName) {
        this.lookupName = lookupName;
    }

    public void setLookupValue(final String lookupValue) {
        this.lookupValue = lookupValue;
    }

    public void setFrom(final String from) {
        this.from = from;
    }

    public void setTo(final String to) {
        this.to = to;
    }

    /**
     * The only getter; every other field is write-only from outside.
     */
    public String getStatusCode() {
        return this.statusCode;
    }

    public void setStatusCode(final String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public void setExcludeOwnerCondition(final String excludeOwnerCondition) {
        this.excludeOwnerCondition = excludeOwnerCondition;
    }

    public void setIncludeOnlyOverdue(final Boolean includeOnlyOverdue) {
        this.includeOnlyOverdue = includeOnlyOverdue;
    }

    public void setAdvancedSearchText(final String advancedSearchText) {
        this.AdvancedSearchText = advancedSearchText;
    }

    public void setPosition(final PagingPosition position) {
        this.position = position;
    }

    public void setCompletedOnFrom(final String completedOnFrom) {
        this.completedOnFrom = completedOnFrom;
    }

    public void setCompletedOnTo(final String completedOnTo) {
        this.completedOnTo = completedOnTo;
    }

    public void setSearchText(final String searchText) {
        this.searchText = searchText;
    }
}
