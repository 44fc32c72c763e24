/*
 * A SortOption whose label is the constructor's message and whose value is always null.
 */
package o;

public class HttpError extends SortOption {

    private String message;

    public HttpError(String message) {
        this.message = message;
    }

    @Override
    public String getLabel() {
        return message;
    }

    @Override
    public String getValue() {
        return null;
    }
}
