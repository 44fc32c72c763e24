package o;

/**
 * Provides API client instances.
 */
public interface ApiInstanceProvider {
    /**
     * Implementations supply the client info typed by RequestMap.
     */
    ClientInfo<RequestMap> getApiInstance();
}
