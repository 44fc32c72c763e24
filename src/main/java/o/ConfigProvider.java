package o;

/**
 * Hands out the current configuration of type T.
 */
public interface ConfigProvider<T> {
    T getConfig();
}
