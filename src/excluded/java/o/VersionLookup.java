/*
 * Declares a Source that reports a version string, and an Impl that reads it through its source.
 */
package o;

public interface VersionLookup
{
    public static class Impl extends LookupBase<Source>
    {
        public String getVersion() {
            return this.getSource().getVersion();
        }
    }
    
    @Deprecated
    public interface Source extends Versioned
    {
        String getVersion();
    }
}
