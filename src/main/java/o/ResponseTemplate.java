/*
 * Mutable holder for a template: an id, a name, a value, a type number, and two flags marking it
 * as the default for missed or unanswered calls. Fields start at zero, false and null until they
 * are set.
 */
package o;

public class ResponseTemplate {
    private int id;
    private boolean isDefaultForMissedCalls;
    private boolean isDefaultForUnansweredCalls;
    private String name;
    /**
     * A plain int with no range enforced by this class.
     */
    private int templateType;
    private String value;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isDefaultForMissedCalls() {
        return this.isDefaultForMissedCalls;
    }

    public void setDefaultForMissedCalls(boolean isDefaultForMissedCalls) {
        this.isDefaultForMissedCalls = isDefaultForMissedCalls;
    }

    public void setDefaultForUnansweredCalls(boolean isDefaultForUnansweredCalls) {
        this.isDefaultForUnansweredCalls = isDefaultForUnansweredCalls;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }
}
