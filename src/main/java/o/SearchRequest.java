/*
 * Plain holder for a search request body: column selection, paging, search text and sort order,
 * each a nested class with setters only. The capitalized field names such as Columns, Include_CSV
 * and PageIndex are what Gson uses as JSON keys by default, so renaming a field changes the
 * serialized form.
 */
package o;

public class SearchRequest {
   private SearchRequest.ColumnSelection Columns;
   private SearchRequest.PagingInfo Paging;
   private SearchRequest.SearchTextFilter SearchParameters;
   private SearchRequest.SortOrder Sorting;

   public void setColumns(SearchRequest.ColumnSelection columns) {
      this.Columns = columns;
   }

   public void setPaging(SearchRequest.PagingInfo paging) {
      this.Paging = paging;
   }

   public void setSearchParameters(SearchRequest.SearchTextFilter searchParameters) {
      this.SearchParameters = searchParameters;
   }

   public void setSorting(SearchRequest.SortOrder sorting) {
      this.Sorting = sorting;
   }

   public static class ColumnSelection {
      private String Include_CSV;

      public void setIncludeCSV(String includeCsv) {
         this.Include_CSV = includeCsv;
      }
   }

   public static class PagingInfo {
      /**
       * Page index and size are kept as strings, so callers must pass numbers as text.
       */
      private String PageIndex;
      private String PageSize;

      public void setPageIndex(String pageIndex) {
         this.PageIndex = pageIndex;
      }

      public void setPageSize(String pageSize) {
         this.PageSize = pageSize;
      }
   }

   public static class SearchTextFilter {
      private String SearchText;

      public void setSearchText(String searchText) {
         this.SearchText = searchText;
      }
   }

   public static class SortOrder {
      private String ColumnName;
      private String Direction;

      public void setColumnName(String columnName) {
         this.ColumnName = columnName;
      }

      public void setDirection(String direction) {
         this.Direction = direction;
      }
   }
}
