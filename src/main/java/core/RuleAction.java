/*
 * Contract for one effect of a rule that can be applied, undone and reapplied.
 */
package core;

import o.FormField;

public interface RuleAction {
    void apply() ;

    FormField getStatus();

    boolean isEnabled() ;

    void reapply(String value) ;

    void setEnabled(Boolean enabled) ;

    void unapply() ;
}
