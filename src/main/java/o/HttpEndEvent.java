/*
 * Plain mutable holder for a lookup condition: a name, an operator, and either a single value or a
 * list of values. All fields start null. The name and operator can be set but not read back
 * through this class.
 */
package o;

import java.util.List;

public class HttpEndEvent {

    private String LookupName;
    private String GroupOperator;
    private String LookupValue;
    private List<String> LookupValues;
    private String Operator;

    public HttpEndEvent() {

    }

    public void setLookupName(String lookupName) {
        LookupName = lookupName;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public List<String> getLookupValues() {
        return LookupValues;
    }

    /**
     * The list is stored and returned by reference, so changes made through either side are seen
     * by both.
     */
    public void setLookupValues(List<String> lookupValues) {
        LookupValues = lookupValues;
    }

    public String getLookupValue() {
        return LookupValue;
    }

    public void setLookupValue(String lookupValue) {
        LookupValue = lookupValue;
    }
}
