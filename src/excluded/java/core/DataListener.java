/*
 * Single-method callback interface that hands an EditInfo to its implementer.
 */
package core;

public interface DataListener {
    void onDataReceived(EditInfo editInfo);
}
