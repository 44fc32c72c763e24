/*
 * Data holder with To, Success and Message fields; Message has no getter.
 */
package o;

public class TelemetryAggregationAdapter {
    private String To;
    private boolean Success;
    private String Message;

    public String getTo() {
        return To;
    }

    public boolean isSuccess() {
        return Success;
    }
}
