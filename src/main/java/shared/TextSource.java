/*
 * Anything that can hand over its current text as a CharSequence.
 */
package shared;

public interface TextSource {
    CharSequence getText();
}
