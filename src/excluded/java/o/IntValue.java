/*
 * Subclass of BaseValue that adds nothing beyond a public no-argument constructor.
 */
package o;

class IntValue extends BaseValue {
    public IntValue() {
    }
}
