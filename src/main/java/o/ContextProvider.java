package o;

/**
 * The screen a flow runs for, as a header field keeps it.
 */
public class ContextProvider {
}
