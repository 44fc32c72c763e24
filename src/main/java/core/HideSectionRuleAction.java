/*
 * Hides one form section, found by id across every tab, as a RuleAction whose target is a section
 * rather than a field. The constructor records the section's hidden flag. apply and reapply only
 * ever set the section hidden, while unapply puts back the recorded flag, so a section that was
 * hidden before the rule ran stays hidden after the rule is undone. getStatus returns null, which
 * makes RuleEvaluator key this action by getSectionId.
 */
package core;

import o.AppLogger;
import o.FormField;
import com.brilerel.app.models.forms.FormSection;
import com.brilerel.app.models.forms.FormTab;

public class HideSectionRuleAction implements RuleAction {
    private com.brilerel.app.models.forms.Form form;
    /**
     * Defaults to true, which is the value kept when no section with the id is found at
     * construction.
     */
    private boolean originallyHidden = true;
    private String pendingId = null;
    private String sectionId;

    public HideSectionRuleAction(com.brilerel.app.models.forms.Form form, String sectionId) {
        this.form = form;
        this.sectionId = sectionId;
        readOriginalState(form, sectionId);
    }

    @Override
    public void apply() {
        AppLogger.debug("inside apply action", "HideSectionRuleAction");
        if (this.form == null || this.form.getFormTabs() == null) {
            AppLogger.debug("Either tab or form is null", "HideSectionRuleAction");
            return;
        }
        for (FormTab tab : this.form.getFormTabs()) {
            for (FormSection sec : tab.getFormSections()) {
                // Every section with a matching id is hidden, in any tab, not just the first one
                // found.
                if (sec.getSectionId().equals(this.sectionId)) {
                    AppLogger.debug("in apply action " + this.sectionId + "isAlreadyHidden " + sec.isHidden(), "HideSectionRuleAction");
                    if (!sec.isHidden()) {
                        sec.setHidden(true);
                    }
                }
            }
        }
    }

    @Override
    public void unapply() {
        if (!(this.form == null || this.form.getFormTabs() == null)) {
            for (FormTab tab : this.form.getFormTabs()) {
                for (FormSection sec : tab.getFormSections()) {
                    if (sec.getSectionId().equals(this.sectionId)) {
                        AppLogger.debug("un applying action section id is " + this.sectionId + "is original hidden " + this.originallyHidden, "HideSectionRuleAction");
                        // The flag recorded at construction is restored, so undoing never shows a
                        // section that started out hidden.
                        sec.setHidden(this.originallyHidden);
                    }
                }
            }
        }
    }

    @Override
    public void reapply(String newVal) {
        AppLogger.debug("re applying action ", "HideSectionRuleAction");
        // The new value is ignored; reapplying just hides the section again.
        apply();
    }

    @Override
    public boolean isEnabled() {
        // Always reports enabled, and setEnabled below has no effect.
        return true;
    }

    @Override
    public void setEnabled(Boolean enabled) {
    }

    public String getSectionId() {
        return this.sectionId;
    }

    private void readOriginalState(com.brilerel.app.models.forms.Form form, String sectionId) {
        if (form != null) {
            if (form.getFormTabs() != null) {
                for (FormTab tab : form.getFormTabs()) {
                    for (FormSection section : tab.getFormSections()) {
                        if (section.getSectionId().equals(sectionId)) {
                            // If the id matches in several tabs, the flag of the last match is the
                            // one kept.
                            this.originallyHidden = section.isHidden();
                        }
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
