package o;

public class ApiResponse {
    private Integer ExpiryInMin;
    private Integer Length;
    private String Message;
    private ProvidersResponse MultipleProvidersResponse;
    private String Status;

    /**
     * Returns an Integer that stays null unless set, and unboxing that null to int throws.
     */
    public Integer getLength() {
        return this.Length;
    }

    public String getStatus() {
        return this.Status;
    }

    public ProvidersResponse getMultipleProvidersResponse() {
        return this.MultipleProvidersResponse;
    }
}
