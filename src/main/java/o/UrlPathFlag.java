/*
 * Holds one boolean flag read through isEnabled; nothing in this class assigns it.
 */
package o;

public class UrlPathFlag
{
    private boolean IsEnable;
    
    public boolean isEnabled() {
        return this.IsEnable;
    }
}
