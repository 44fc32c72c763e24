/*
 * Holds a report-category list with a status and a status reason; the getters return the stored
 * references as they are, and the status reason has no getter.
 */
package common;

import o.ReportCategory;

public class ReportCategoriesResponse {
    private java.util.List<ReportCategory> ReportCategoryList;
    private String Status;

    private String StatusReason;

    /**
     * Obtains Status.
     *
     * @return String Status
     */
    public String getStatus() {
        return Status;
    }

    /**
     * Obtains ReportCategoryList.
     *
     * @return List<ReportCategory> ReportCategoryList
     */
    public java.util.List<ReportCategory> getReportCategoryList() {
        return ReportCategoryList;
    }
}
