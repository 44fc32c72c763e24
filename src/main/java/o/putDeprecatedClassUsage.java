/*
 * Holds a single Include_CSV string that can be set but not read here.
 */
package o;

public class putDeprecatedClassUsage {
    private String Include_CSV;

    public void setInclude_CSV(String str) {
        this.Include_CSV = str;
    }
}
