/*
 * Accepts a value whose numeric form is at most the stored limit; for example "2.5" passes a limit
 * of "3", while "3.1" fails.
 */
package o;

//-- ValueRules
public class MaxValueRule implements ValueRule {

    private String Name;
    private String Version;

    public MaxValueRule(String n, String v) {
        Name = n;
        Version = v;
    }

    @Override
    public String getName() {
        return Name;
    }

    @Override
    public boolean isValid(String value) {
        if (value == null) {
            return false;
        } else {
            boolean isValid = false;
            try {
                if (Double.parseDouble(value) <= Double.parseDouble(Version)) {
                    isValid = true;
                }
            } catch (Exception ex) {
                return false;
            }
            return isValid;
        }
    }
}
