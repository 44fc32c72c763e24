/*
 * Adds only a public no-argument constructor to stringAttributesByKey.
 */
package o;

class stringAttributesLength extends stringAttributesByKey {
    public stringAttributesLength() {
    }
}
