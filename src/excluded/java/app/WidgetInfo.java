package app;

/**
 * Holds the values of one widget, read only through its getters.
 */
public final class WidgetInfo {
    private String type;
    /**
     * This field is used to refer contains widget identifier
     */
    private String widgetId;
    /**
     * This field is used to refer type of widget
     */
    private String widgetType;
    private String displayType;
    private WidgetMetaValue metavalue;

    public final String getType() {
        return type;
    }

    public final String getWidgetId() {
        return widgetId;
    }

    public final String getWidgetType() {
        return widgetType;
    }

    /**
     * Maps the field named metavalue; the getter name is getMetaValue.
     */
    public final WidgetMetaValue getMetaValue() {
        return metavalue;
    }

}
