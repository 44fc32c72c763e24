package o;

/**
 * The list options the opportunity list screens hand their list; nothing of them is read in this
 * build.
 */
public class SortMappings {
}
