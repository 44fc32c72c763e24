package o;

import java.util.ArrayList;
import java.util.List;

import common.ListItem;

/**
 * One field row of a detail or history list: its key, label, title and value as shown, the kind
 * of row (viewType), and how it shows (expanded, borders, a link, locked, mandatory); a field set
 * row holds its fields. The kinds of row set what they show in these fields.
 */
public class FieldItem implements ListItem {
    protected String key;
    protected String label;
    protected String title;
    protected String value;
    protected String displayValue;
    protected String hint;
    protected String fieldSetName;
    protected String fieldName;
    protected int viewType;
    protected boolean expanded;
    protected boolean borderVisible;
    protected boolean bottomLineVisible;
    protected boolean link;
    protected boolean disabled;
    protected boolean locked;
    protected boolean mandatory;
    protected boolean showMandatoryMark;
    protected final List<FieldItem> fields = new ArrayList<>();
    protected ExpandCollapseListener listener;

    public FieldItem() {
    }

    public FieldItem(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getHint() {
        return hint;
    }

    public String getFieldSetName() {
        return fieldSetName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isBorderVisible() {
        return borderVisible;
    }

    public void setBorderVisible(boolean borderVisible) {
        this.borderVisible = borderVisible;
    }

    public boolean isBottomLineVisible() {
        return bottomLineVisible;
    }

    public boolean isLink() {
        return link;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public boolean showMandatoryMark() {
        return showMandatoryMark;
    }

    public List<FieldItem> getFields() {
        return fields;
    }

    public ExpandCollapseListener getListener() {
        return listener;
    }

    public void setListener(ExpandCollapseListener listener) {
        this.listener = listener;
    }
}
