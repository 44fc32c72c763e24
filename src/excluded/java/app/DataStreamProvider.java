/*
 * Supplies a stream of DataItem values on request.
 */
package app;

public interface DataStreamProvider {
    DataStream<DataItem> getDataStream();
}
