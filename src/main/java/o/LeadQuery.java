package o;

/**
 * The body of a filtered lead search: the paging and condition, the columns to return and the
 * change filter.
 */
public class LeadQuery {
    private QueryParams Parameter;
    private SearchRequest.ColumnSelection Columns;
    private QueryFilter Filter;

    public void add(QueryParams parameter) {
        this.Parameter = parameter;
    }

    public void add(SearchRequest.ColumnSelection columns) {
        this.Columns = columns;
    }

    public void add(QueryFilter filter) {
        this.Filter = filter;
    }
}
