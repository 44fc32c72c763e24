package o;

/**
 * The list options the opportunity list screens hand their list; the list reads nothing of them.
 */
public class SortMappings {
}
