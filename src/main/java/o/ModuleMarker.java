package o;

/**
 * Marks a module class by its type alone; it has no members.
 */
public interface ModuleMarker {
}
