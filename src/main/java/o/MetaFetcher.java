package o;

/**
 * Fetches one kind of metadata (form layouts, menus, activity types) from the server and hands
 * the JSON to a saver; tells when it last saved.
 */
public interface MetaFetcher {
    /**
     * True when the metadata was fetched and saved.
     */
    boolean fetch(MetaSaver saver);

    long getLastSavedTime();
}
