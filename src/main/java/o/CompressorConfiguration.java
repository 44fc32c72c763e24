/*
 * Mutable holder of search settings: entity type, column selections, sort order, paging, quick and
 * advanced search strings, activity and opportunity filters, and two include options. Each has its
 * own setter that stores the value without checks, and the class has no getters.
 */
package o;

public class CompressorConfiguration {
    private String ActivityEvent;
    private String ActivityOnlyConditions;
    private String AdvancedSearch;
    private String OpportunitySalesGroup;
    private SearchRequest.ColumnSelection ParentOpportunityColumns;
    private String ParentOpportunityEvent;
    private String QuickSearch;
    private SearchRequest.PagingInfo Paging;
    /**
     * Until set, Columns and Sorting are null, EntityType and IncludeAccessDetailsForOpportunities
     * are 0, and IncludeActivityOwnerColumn is false. The remaining strings, selections and paging
     * are also null.
     */
    private SearchRequest.ColumnSelection Columns = null;
    private int EntityType = 0;
    private SearchRequest.SortOrder Sorting = null;
    private boolean IncludeActivityOwnerColumn = false;
    private int IncludeAccessDetailsForOpportunities = 0;

    public void setActivityOnlyConditions(String activityOnlyConditions) {
        this.ActivityOnlyConditions = activityOnlyConditions;
    }

    public void setOpportunitySalesGroup(String opportunitySalesGroup) {
        this.OpportunitySalesGroup = opportunitySalesGroup;
    }

    public void setEntityType(int entityType) {
        this.EntityType = entityType;
    }

    public void setParentOpportunityEvent(String parentOpportunityEvent) {
        this.ParentOpportunityEvent = parentOpportunityEvent;
    }

    public void setIncludeActivityOwnerColumn(boolean includeActivityOwnerColumn) {
        this.IncludeActivityOwnerColumn = includeActivityOwnerColumn;
    }

    /**
     * The passed ColumnSelection reference is stored as given, so later changes to that object
     * show here.
     */
    public void setColumns(SearchRequest.ColumnSelection columnSet) {
        this.Columns = columnSet;
    }

    public void setSorting(SearchRequest.SortOrder sortInfo) {
        this.Sorting = sortInfo;
    }

    public void setPaging(SearchRequest.PagingInfo pagingInfo) {
        this.Paging = pagingInfo;
    }

    public void setAdvancedSearch(String advancedSearch) {
        this.AdvancedSearch = advancedSearch;
    }

    public void setQuickSearch(String quickSearch) {
        this.QuickSearch = quickSearch;
    }

    public void setActivityEvent(String activityEvent) {
        this.ActivityEvent = activityEvent;
    }

    public void setParentOpportunityColumns(SearchRequest.ColumnSelection columnSet) {
        this.ParentOpportunityColumns = columnSet;
    }

    /**
     * Stored as an int, so any value is kept as passed, not only 0 or 1.
     */
    public void setIncludeAccessDetailsForOpportunities(int includeAccessDetailsForOpportunities) {
        this.IncludeAccessDetailsForOpportunities = includeAccessDetailsForOpportunities;
    }
}
