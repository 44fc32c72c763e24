/*
 * Package-private BaseEntry subclass that adds nothing but an empty public no-argument
 * constructor.
 */
package app;

class PlainEntry extends BaseEntry {
    public PlainEntry() {
    }
}
