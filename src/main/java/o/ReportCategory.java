/*
 * Holds a report category. Only the category id and name have getters, so the remaining fields
 * cannot be read from outside the class.
 */
package o;

public class ReportCategory {
    private String Category;
    private String CategoryID;
    private String Description;
    private String IconURL;
    private String NumberOfReports;
    private String ReportList;

    public String getCategoryID() {
        return this.CategoryID;
    }

    public String getCategory() {
        return this.Category;
    }
}
