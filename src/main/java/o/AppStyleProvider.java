package o;

/**
 * The theme's style of each styled component. No theme configuration is kept, so
 * each component gets its empty default style, which keeps the layout's look.
 */
public class AppStyleProvider {
    public static Object getStyle(StyleComponent component) {
        return new ToolbarStyle();
    }
}
