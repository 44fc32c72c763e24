package o;

/**
 * Accepts every input: accepts returns true for any long.
 */
public class ResponseData implements RouteOutputNode {
    @Override // o.RouteOutputNode
    public boolean accepts(long value) {
        return true;
    }
}
