/*
 * Final class with no declared members, leaving only its default constructor.
 */
package o;

public final class FileSystemCleaner {

}
