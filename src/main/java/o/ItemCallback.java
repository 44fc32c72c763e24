package o;

/**
 * What a list item hands its row's events to; the items only keep and pass it on.
 */
public interface ItemCallback<T> {
}
