/*
 * Data holder whose form type is set through setScheme; Sections has no setter in this class.
 */
package o;

import java.util.List;

public class AuthScheme {
    private List<AuthSection> Sections;
    private String FormType;

    public void setScheme(String str) {
        this.FormType = str;
    }

    public List<AuthSection> getSections() {
        return this.Sections;
    }
}
