/*
 * Lists the form actions; each constant carries a fixed label that getActionName returns
 * unchanged.
 */
package o;

public enum FormAction {
    FORM_DEFINITION("FormDefinition"),
    FORM_SUBMISSION("FormSubmission"),
    MAIL_MERGE("MailMerge"),
    FORM_LOAD("FormLoad");

    private final String actionName;

    FormAction(String actionName) {
        this.actionName = actionName;
    }

    public final String getActionName() {
        return this.actionName;
    }
}
