/*
 * Holds an overall Progress together with a map of putRequestQueryParams entries, storing both as
 * passed with no copy or null check.
 */
package o;

import com.brilerel.app.models.metaSync.Progress;
import java.util.HashMap;

public class putRequestIdHeader
{
    private final Progress overAllProgress;
    private final HashMap<String, putRequestQueryParams> batchProgressHashMap;
    
    public putRequestIdHeader(final Progress overAllProgress, final HashMap<String, putRequestQueryParams> batchProgressHashMap) {
        this.overAllProgress = overAllProgress;
        this.batchProgressHashMap = batchProgressHashMap;
    }
    
    public Progress getOverAllProgress() {
        return this.overAllProgress;
    }
    
    /**
     * The same map instance is returned, so entries a caller adds or removes are seen by every
     * other holder of this object.
     */
    public HashMap<String, putRequestQueryParams> getBatchProgressHashMap() {
        return this.batchProgressHashMap;
    }
}
