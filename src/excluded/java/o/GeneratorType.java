/*
 * Enumerates four generator kinds, each with a fixed integer code from 0 to 3 returned by
 * getValue.
 */
package o;

public enum GeneratorType implements LogFileManager {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    private final int value;

    private GeneratorType(int value2) {
        value = value2;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
