/*
 * Enumerates model types, each carrying a fixed integer from 0 to 3 returned by getValue.
 */
package o;

public enum ModelType implements ProtoEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    private final int value;

    private ModelType(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
