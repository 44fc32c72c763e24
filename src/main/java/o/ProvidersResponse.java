package o;

/**
 * The "MultipleProvidersResponse" object of an API answer; no caller reads its content.
 */
public class ProvidersResponse {
}
