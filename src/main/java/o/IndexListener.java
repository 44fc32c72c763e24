/*
 * Callback that receives the new index whenever an index changes.
 */
package o;

public interface IndexListener {

    void onIndexChanged(int index);

}
