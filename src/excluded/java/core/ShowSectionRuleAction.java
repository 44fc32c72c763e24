/*
 * Form rule action that shows one named section. The constructor records whether that section was
 * hidden, apply un-hides matching sections, and unapply restores the recorded flag. reapply
 * ignores its argument and calls apply again. setEnabled does nothing, isEnabled always returns
 * true, and getStatus returns null.
 */
package core;

public class ShowSectionRuleAction implements RuleAction {
    private com.brilerel.app.models.forms.Form form;
    private String sectionName;
    private String lastSectionName = null;
    /**
     * Holds the hidden flag of the last section whose name matched when the object was built. It
     * stays false if none matched.
     */
    private boolean originallyHidden;

    public ShowSectionRuleAction(com.brilerel.app.models.forms.Form form, String sectionName) {
        this.form = form;
        this.sectionName = sectionName;
        // Runs before any apply, so the saved flag reflects the form as built and not as changed
        // by this rule. It walks form.getTabs() without the null checks that apply uses, so form
        // and its tabs must be non-null here.
        captureOriginalState(form, sectionName);
    }

    @Override
    public void setEnabled(Boolean enabled) { // No-op
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void apply() {
        LogUtils.log("inside apply action", "ShowSectionRuleAction");
        if (form != null && form.getTabs() != null) {
            boolean isAlreadyHidden = false;
            for (com.brilerel.app.models.forms.FormTab formTab : form.getTabs()) {
                for (com.brilerel.app.models.forms.FormSection formSection : formTab.getSections()) {
                    // equals is called on the section's name, so each section needs a non-null
                    // name. Every section with that name, in every tab, is affected.
                    if (formSection.getName().equals(sectionName)) {
                        isAlreadyHidden = formSection.isHidden();
                        LogUtils.log("in apply action " + sectionName + "isAlreadyHidden " + isAlreadyHidden, "ShowSectionRuleAction");

                        if (isAlreadyHidden)
                            formSection.setHidden(false);
                    }
                }
            }
        }
    }

    @Override
    public void unapply() {
        if (form != null && form.getTabs() != null) {
            for (com.brilerel.app.models.forms.FormTab formTab : form.getTabs()) {
                for (com.brilerel.app.models.forms.FormSection formSection : formTab.getSections()) {
                    if (formSection.getName().equals(sectionName)) {
                        LogUtils.log("un applying action " + sectionName + " isOriginalHidden " + originallyHidden, "ShowSectionRuleAction");
                        // All matching sections get the same saved flag, even if their flags
                        // differed when the object was built.
                        formSection.setHidden(originallyHidden);
                    }
                }
            }
        }
    }

    @Override
    public void reapply(String lastSectionName) {
        LogUtils.log("re applying action ", "ShowSectionRuleAction");
        apply();
    }

    @Override
    public RuleActionStatus getStatus() {
        return null;
    }

    public String getSectionName() {
        return sectionName;
    }

    private void captureOriginalState(com.brilerel.app.models.forms.Form form, String sectionName) {
        for (com.brilerel.app.models.forms.FormTab formTab : form.getTabs()) {
            for (com.brilerel.app.models.forms.FormSection formSection : formTab.getSections()) {
                if (formSection.getName().equals(sectionName)) {
                    originallyHidden = formSection.isHidden();
                }
            }
        }
    }
}
