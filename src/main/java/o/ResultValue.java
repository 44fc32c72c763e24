/*
 * Read-only holder of a result status, type and message; Message has no getter.
 */
package o;

public class ResultValue {

    private String Status;
    private String Type;
    private String Message;

    /**
     *
     * @return
     * The Status
     */
    public String getStatus() {
        return Status;
    }

    /**
     *
     * @return
     * The Type
     */
    public String getType() {
        return Type;
    }

}
