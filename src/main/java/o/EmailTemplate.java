/*
 * Holds email template fields; only the enabled flag has an accessor.
 */
package o;

public class EmailTemplate {
    private String TemplateContent;
    private boolean IsSent;
    private boolean IsEnabled;
    private Object Subject;

    public boolean isEnabled() {
        return IsEnabled;
    }
}
