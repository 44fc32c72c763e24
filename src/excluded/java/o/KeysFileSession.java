/*
 * Immutable value object filled from a JsonSource when it is constructed. Five fields come from
 * static JsonSource getters; enabled and fileBuilder are always set to null. Equality and hashing
 * go through ResultComparator over the same seven positions, with null literals where enabled and
 * fileBuilder sit. Nothing changes after construction, so a session's hash stays stable while it
 * is used as a map key or set member.
 */
package o;

public final class KeysFileSession
{
	
	
    private final SourceInfo sourceInfo;
    private final ThreadInfo threads;
    private final FileRef lockFirst;

    public final SourceInfo getSourceInfo() {
        return this.sourceInfo;
    }

  

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also returns false for null, so a null argument never reaches the field
        // comparisons.
        if (!(o instanceof KeysFileSession)) {
            return false;
        }
        final KeysFileSession session = (KeysFileSession) o;
        if (!ResultComparator.equal(this.sourceInfo, session.sourceInfo)) {
            return false;
        }
        final Boolean triStateScope = session.enabled;

        if (!ResultComparator.equal((Object)null, (Object)null)) {
            return false;
        }
        
        if (!ResultComparator.equal(this.active, session.active)) {
            return false;
        }
        final FileBuilder builder = session.fileBuilder;
        if (!ResultComparator.equal((Object) null, (Object) null)) {
            return false;
        }
        
        if (!ResultComparator.equal(this.threads, session.threads)) {
            return false;
        }
        if (!ResultComparator.equal(this.lockFirst, session.lockFirst)) {
            return false;
        }
        
        if (!ResultComparator.equal(this.lockSecond, session.lockSecond)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Values are passed in the same order that equals checks them, with null in the enabled
        // and fileBuilder positions, so both methods cover the same seven slots.
        return ResultComparator.hash(this.sourceInfo, (Object) null, this.active, (Object) null, this.threads, this.lockFirst, this.lockSecond);
    }
    
    
    
    
	private final Boolean enabled;
    private final Boolean active;
    private final FileBuilder fileBuilder;
	private final FileRef lockSecond;

    /**
     * Each stored value is read through its own JsonSource getter; sessionState is accepted but
     * not stored.
     */
    KeysFileSession(final JsonSource json, final SessionState sessionState) {
        super();
        
        this.sourceInfo = JsonSource.getSourceInfo(json);
        this.enabled = null;
        
        this.active = JsonSource.getActive(json);
        this.fileBuilder = null;

        this.threads = JsonSource.getThreads(json);
        
        this.lockFirst = JsonSource.getLockFirst(json);

        this.lockSecond = JsonSource.getLockSecond(json);
    }

  
    public final ThreadInfo getThreads() {
        return this.threads;
    }

    public final FileRef getLockFirst() {
        return this.lockFirst;
    }

  

    public final Boolean getActive() {
        return this.active;
    }

  

    public final FileRef getLockSecond() {
        return this.lockSecond;
    }

  
}
