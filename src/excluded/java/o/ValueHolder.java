/*
 * Holds one KeyValue created when the class is initialized and returned by getInstance.
 */
package o;

final class ValueHolder {
	private static final KeyValue instance;
	
	static KeyValue getInstance() {
		return ValueHolder.instance;
	}
	
	static {
		instance = new KeyValue();
	}
}
