/*
 * Enum whose one constant carries the sub-category string "WorkArea", returned by getSubCategory.
 */
package o;

public enum DataController
{
    WORK_AREA("WorkArea");
    
    private final String subCategory;
    
    private DataController(final String subCategory) {
        this.subCategory = subCategory;
    }
    
    public final String getSubCategory() {
        return this.subCategory;
    }
}
