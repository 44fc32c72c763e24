/*
 * Wraps one fixed string as a ValueHolder. isTrue tests its argument, not the held value, and only
 * exact lowercase "true" passes.
 */
package o;

public class StringValueHolder
    implements ValueHolder
{

    private String value;

    @Override
    public String getValue()
    {
        return value;
    }

    @Override
    public boolean isTrue(String s)
    {
        return s != null && s.equals("true");
    }

    public StringValueHolder(String s)
    {
        value = s;
    }
}
