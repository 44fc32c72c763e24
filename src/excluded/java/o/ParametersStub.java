/*
 * Implements KeyParameters with no fields or constructor of its own.
 */
package o;

public final class ParametersStub implements KeyParameters {
    @Override
    public final ParametersSpec getParameters() {
        throw null;
    }
}
