/*
 * A form element that groups a titled list of fields, with an expanded flag, and reports element
 * type 0.
 */
package app;

import java.util.List;

public class FieldGroup extends FormElement {
    private List<FormField> fields;
    private String title;
    /**
     * Defaults to false, so a new group is not expanded until setExpanded(true).
     */
    private boolean expanded = false;

    public List<FormField> getFields() {
        return this.fields;
    }

    public void setFields(List<FormField> list) {
        this.fields = list;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getElementType() {
        return 0;
    }
}
