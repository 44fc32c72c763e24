/*
 * Says whether a request loads the next page or starts a new search.
 */
package o;

public enum PageAction {
    Next_Page,
    New_Search
}
