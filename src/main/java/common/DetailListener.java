package common;

/**
 * Handed to the lead and opportunity detail adapters by the page that shows them.
 */
public interface DetailListener {
}
