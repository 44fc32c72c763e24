/*
 * Hides one form tab, matched by tab id, as a RuleAction with no bound field, so RuleEvaluator
 * keys it by getTabId. The constructor records the tab's hidden flag before any rule runs. apply
 * and reapply set the tab hidden, and unapply puts back that recorded flag rather than simply
 * showing the tab.
 */
package core;

import o.AppLogger;
import o.FormField;
import com.brilerel.app.models.forms.FormTab;

public class HideTabAction implements RuleAction {
    private com.brilerel.app.models.forms.Form form;
    /**
     * Defaults to true, which is the value kept when no tab with the id is found at construction.
     */
    private boolean originallyHidden = true;
    private String pendingId = null;
    private String tabId;

    public HideTabAction(com.brilerel.app.models.forms.Form form, String tabId) {
        this.form = form;
        this.tabId = tabId;
        readOriginalState(form, tabId);
    }

    @Override
    public void apply() {
        AppLogger.debug("inside apply action", "HideTabAction");
        if (this.form == null || this.form.getFormTabs() == null) {
            AppLogger.debug("Either tab or form is null", "HideTabAction");
            return;
        }
        for (FormTab tab : this.form.getFormTabs()) {
            // Every tab sharing the id is hidden, not only the first.
            if (tab.getTabId().equals(this.tabId)) {
                AppLogger.debug("in apply action " + this.tabId + "isAlreadyHidden " + tab.isHidden(), "HideTabAction");
                if (!tab.isHidden()) {
                    tab.setHidden(true);
                }
            }
        }
    }

    @Override
    public void unapply() {
        if (!(this.form == null || this.form.getFormTabs() == null)) {
            for (FormTab tab : this.form.getFormTabs()) {
                if (tab.getTabId().equals(this.tabId)) {
                    AppLogger.debug("un applying action " + this.tabId + "is Already hidden " + this.originallyHidden, "HideTabAction");
                    tab.setHidden(this.originallyHidden);
                }
            }
        }
    }

    @Override
    public void reapply(String newValue) {
        // The value argument is ignored.
        apply();
    }

    @Override
    public boolean isEnabled() {
        // Fixed at true; enabling cannot be switched off.
        return true;
    }

    @Override
    public void setEnabled(Boolean enabled) {
    }

    public String getTabId() {
        return this.tabId;
    }

    private void readOriginalState(com.brilerel.app.models.forms.Form form, String tabId) {
        if (form != null) {
            if (form.getFormTabs() != null) {
                for (FormTab tab : form.getFormTabs()) {
                    if (tab.getTabId().equals(tabId)) {
                        // With duplicate ids, the last matching tab decides the recorded flag.
                        this.originallyHidden = tab.isHidden();
                    }
                }
            }
        }
    }

    @Override
    public FormField getStatus() {
        return null;
    }
}
