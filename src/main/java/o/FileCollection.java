package o;

/**
 * Has no members.
 */
public final class FileCollection
{
}
