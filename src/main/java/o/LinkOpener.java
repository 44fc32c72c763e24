/*
 * Callback that opens a link chosen by an integer id.
 */
package o;

public interface LinkOpener {
    void openLink(int id);
}
