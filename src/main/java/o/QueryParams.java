/*
 * Carries a page index and a where string, settable only through setters; the constructor is
 * package-private.
 */
package o;

public class QueryParams {
    private int PageIndex;
    private String Where;

    QueryParams() {
    }

    public void setPage(int page) {
        this.PageIndex = page;
    }

    public void setWhere(String where) {
        this.Where = where;
    }
}
