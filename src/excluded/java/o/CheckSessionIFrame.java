/*
 * Holds an array of routes and a status string; only routes has a getter.
 */
package o;

public class CheckSessionIFrame {
    private setDisplayValuesSupported[] routes;
    private String status;

    public setDisplayValuesSupported[] getRoutes() {
        return this.routes;
    }
}
