/*
 * Tracks whether something has been released. The only concrete subclass is obtained through
 * create() and keeps the flag in a volatile field. checkNotReleased() throws IllegalStateException
 * once setReleased(true) has been called. Calling setReleased(false) clears the flag again.
 */
package o;

public abstract class LocationResult
{
    public static LocationResult create() {
        return new Impl();
    }
    
    private LocationResult() {}
    
    abstract void setReleased(final boolean released);
    
    public abstract void checkNotReleased();
    
    static class Impl extends LocationResult
    {
        /**
         * Volatile so that a release marked on one thread is seen by checkNotReleased on another.
         */
        private volatile boolean released;
        
        Impl() {
            super();
        }
        
        @Override
        public void checkNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
        
        @Override
        public void setReleased(final boolean released) {
            this.released = released;
        }
    }
}
