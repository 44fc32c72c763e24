/*
 * Implements BaseHarvestable with fixed answers: both checkAccess forms and isAllowed return true,
 * and isBlocked returns false, whatever key is given.
 */
package o;

public final class LSDatabase implements BaseHarvestable
{
    @Override
    public boolean checkAccess(final String key) {
        return true;
    }
    
    @Override
    public boolean isBlocked() {
        return false;
    }
    
    @Override
    public boolean isAllowed() {
        return true;
    }
    
    @Override
    public boolean checkAccess() {
        return true;
    }
}
