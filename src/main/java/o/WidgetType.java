package o;

/**
 * The kinds of home screen widget, as WidgetFactory resolves them from the widget's type name.
 */
public enum WidgetType {
    FUEL,
    SPEEDOMETER,
    LABEL,
    TASK_LIST,
    LAUNCHER,
    WEB_VIEW_STANDARD,
    WEB_VIEW_EXTENDED,
    BANNER_WIDGET_SQUARE,
    BANNER_WIDGET_WIDE,
    LEAD_LIST,
    LEAD_SHORTCUT,
    OPPORTUNITY_WIDGET,
    KEY_LEAD_METRICS,
    SMART_VIEW_COUNTER,
    DISTANCE_TRAVELLED
}
