/*
 * Exposes a ValueEncoder through SettingsSpiCall, passing the encoder's size and the flags to
 * super and reading each index from the encoder.
 */
package o;

final class Encodable extends SettingsSpiCall {


    Encodable(ValueEncoder encoder, int flags) {
        super(encoder.size(), flags);
        this.values = encoder;
    }

    private final ValueEncoder values;

    @Override
    protected final Object onNavigationEvent(int index) {
        return this.values.get(index);
    }
}
