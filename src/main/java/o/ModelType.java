/*
 * Lists the kinds of model a value can be tagged with, including UNKNOWN.
 */
package o;

public enum ModelType {

    UNKNOWN,

    BASE,

    TRANSLATE,

    ENTITY_EXTRACTION,

    CUSTOM,

    DIGITAL_INK,

    TOXICITY_DETECTION
}
