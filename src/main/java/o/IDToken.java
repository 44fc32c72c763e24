package o;

/**
 * A field of an account activity form, found by its key.
 */
public class IDToken {
    private String Key;

    public String getKey() {
        return Key;
    }
}
