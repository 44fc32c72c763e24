/*
 * Syncs metadata into a store and reports its last sync time.
 */
package o;

public interface MetadataFetcher {

    boolean syncMetadata(MetadataStore store);

    long getLastSavedTime();
}
