/*
 * Defines components that can clear their contents and reload them.
 */
package common;

public interface Refreshable {
    void clear();

    void refresh();
}
