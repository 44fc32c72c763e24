/*
 * Holds one string, AfterKey, which can be set but never read.
 */
package o;

public class HttpStartEvent
{

    private String AfterKey;

    public HttpStartEvent()
    {
    }

    public void setAfterKey(String afterKey)
    {
        AfterKey = afterKey;
    }
}
