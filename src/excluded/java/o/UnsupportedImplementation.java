/*
 * Implementation whose isSupported always answers false and whose static helper throws whenever it
 * is called.
 */
package o;

final class UnsupportedImplementation extends BaseImplementation
{
    public UnsupportedImplementation(final ImplementationConfig config) {
        super(config);
    }
    
    /**
     * The String return type is never reached, since every call ends in a SecurityException.
     */
    static final String unsupportedCall(final String s, final String s2) {
        throw new SecurityException("This implementation should not be used.");
    }
    
    @Override
    protected final boolean isSupported() {
        return false;
    }
}
