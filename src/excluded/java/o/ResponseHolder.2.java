package o;

public final class ResponseHolder {

    /**
     * Filled from the response field named AggregationResponse.
     */
    @ResponseKey(name = "AggregationResponse")
    private ProductName aggregationResponse;


    /**
     * Returns the aggregation response.
     *
     * @return the aggregation response
     */
    public final ProductName getAggregationResponse() {
        // Null when the response had no such field.
        return aggregationResponse;
    }
}
