package o;

/**
 * Accepts every input: onNavigationEvent returns true for any long.
 */
public class ResponseData implements RouteOutputNode {
    @Override // o.RouteOutputNode
    public boolean onNavigationEvent(long value) {
        return true;
    }
}
