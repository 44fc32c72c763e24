/*
 * Form rule action that unhides one tab, matched by id, and can restore it. The constructor
 * records the tab's hidden state at creation. apply makes matching tabs visible, reapply ignores
 * its value and repeats apply, and unapply writes the recorded state back. The enabled state is
 * fixed at true, and setEnabled has no effect.
 */
package o;

import com.brilerel.app.models.forms.Form;
import com.brilerel.app.models.forms.FormTab;

import core.RuleAction;

public class ShowTabAction implements RuleAction {

    private Form form;
    private String tabId;
    private boolean wasOriginallyHidden = false;
    private String tabName = null;

    public ShowTabAction(Form form, String tabId) {
        this.form = form;
        this.tabId = tabId;
        // Requires a non-null form with a non-null tab list, because captureOriginalVisibility
        // iterates it without checks.
        captureOriginalVisibility(form, tabId);
    }

    @Override
    public void apply() {
        AppLogger.log("inside apply action", "ShowTabAction");
        if (form != null && form.getFormTabs() != null) {
            for (FormTab tab : this.form.getFormTabs()) {
                // Every tab with this id is affected, not just the first.
                if (tab.getTabId().equals(tabId)) {
                    AppLogger.log("in apply action " + tabId + "isAlreadyHidden " + tab.isHidden(), "ShowTabAction");
                    if (tab.isHidden()) {
                        tab.setHidden(false);
                    }
                }
            }
        }
    }

    @Override
    public void unapply() {
        if (form != null && form.getFormTabs() != null) {
            for (FormTab tab : this.form.getFormTabs()) {
                if (tab.getTabId().equals(tabId)) {
                    AppLogger.log("un applying action " + tabId + " is original hidden " + wasOriginallyHidden, "ShowTabAction");
                    // Restores the recorded state. A tab that was hidden at construction is shown
                    // by apply and hidden again here.
                    tab.setHidden(wasOriginallyHidden);
                }
            }
        }
    }

    @Override
    public FormField getStatus() {
        return null;
    }

    @Override
    public void reapply(String value) {
        AppLogger.log("re applying action ", "ShowTabAction");
        apply();
    }

    @Override
    public void setEnabled(Boolean action) {

    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public String getTabId() {
        return tabId;
    }

    private void captureOriginalVisibility(Form form, String tabId){
        for (FormTab tab : form.getFormTabs()) {
            if (tab.getTabId().equals(tabId)) {
                 // If several tabs share the id, the last one's state is kept. With no match, the
                 // flag stays false, so unapply would show the tab.
                 wasOriginallyHidden = tab.isHidden();
            }
        }
    }
}
