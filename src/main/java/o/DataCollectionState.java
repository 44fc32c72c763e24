/*
 * Single-method callback interface; implementers carry out their action in execute().
 */
package o;

public interface DataCollectionState
{
    void execute();
}
