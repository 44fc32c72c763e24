/*
 * Holds activity-code fields, special fields and lead field names, with no accessors.
 */
package app;

public class FieldGroups {
    private ActivityCodeField[] ActivityCodeFields;
    private SpecialField[] SpecialFields;
    private String[] LeadFields;
}
