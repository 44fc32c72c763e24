package o;

import java.util.List;

/**
 * The form of an account activity type: its id and its fields.
 */
public class AccountActivityForm {
    private String Id;
    private List<IDToken> Fields;

    public String getId() {
        return Id;
    }

    public List<IDToken> getFields() {
        return Fields;
    }
}
