/*
 * A single-constant enum marking a form as a sub-form.
 */
package o;

public enum FormKind {
    SUB_FORM
}
