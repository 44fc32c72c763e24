/*
 * Lookup contract that maps extensions, names and numeric ids to FileTypeEntry objects.
 */
package o;

public interface FileTypeRegistry {
    FileTypeEntry findByExtension(String extension);

    FileTypeEntry findByName(String name);

    FileTypeEntry fromId(long id);

    long toId(FileTypeEntry entry);

    void clear();
}
