package o;

/**
 * The theme's style of each styled component. The app's theme configuration is not in this build,
 * so each component gets its empty default style, which keeps the layout's look.
 */
public class AppStyleProvider {
    public static Object getStyle(StyleComponent component) {
        return new ToolbarStyle();
    }
}
